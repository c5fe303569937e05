/*
 * Builds a dialog that lists languages with no title bar. For each code it copies the current
 * configuration with that locale and reads langname through a context built from the copy, so the
 * device's own locale doesn't change the names. names[i] and codes[i] stay aligned by index, which
 * the tap handler relies on to map a row back to its code.
 */
package com.example.mfinity.wordsearch.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.mfinity.wordsearch.R;

import java.util.Locale;

/**
 * Lists the languages of R.array.language_codes, each by its own name (its langname), and hands
 * the picked code to the listener before closing.
 */
public class LanguageDialog extends Dialog {
    private LanguageSelectionListener languageSelectionListener;

    public interface LanguageSelectionListener {
        void selected(String code);
    }

    public LanguageDialog(Activity activity, Resources resources) {
        super(activity);
        final String[] codes = resources.getStringArray(R.array.language_codes);
        String[] names = new String[codes.length];
        for (int i = 0; i < codes.length; i++) {
            // A fresh copy on each pass, so the configuration held by resources is never changed
            // and only the locale differs.
            Configuration config = new Configuration(resources.getConfiguration());
            config.setLocale(new Locale(codes[i]));
            names[i] = activity.createConfigurationContext(config).getString(R.string.langname);
        }
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, a tap just closes the dialog.
                if (languageSelectionListener != null)
                    languageSelectionListener.selected(codes[position]);
                dismiss();
            }
        });
        // Must come before setContentView, since a Dialog accepts window features only before its
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(listView);
    }

    /**
     * Read on each tap, so it may be set at any time before the user picks.
     */
    public void setLangugeSelectionListener(LanguageSelectionListener languageSelectionListener) {
        this.languageSelectionListener = languageSelectionListener;
    }
}
