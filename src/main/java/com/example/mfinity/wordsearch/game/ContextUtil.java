package com.example.mfinity.wordsearch.game;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;

import java.util.Locale;

public class ContextUtil {

    /**
     * The resources in the saved language, falling back to "en".
     */
    public static Resources getCustomResources(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(Settings.getStringValue(context, context.getString(R.string.pref_key_language), "en")));
        return context.createConfigurationContext(config).getResources();
    }

    /**
     * Press feedback: the view shrinks a little while it is held down.
     */
    public static void buttonDown(View view) {
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
    }

    public static void buttonUp(View view) {
        view.setScaleX(1f);
        view.setScaleY(1f);
    }
}
