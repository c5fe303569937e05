/*
 * Home screen. Play, language, sound and rate taps reach the data-bound OnClickListner handler.
 * The sound flag is kept in bolVol and mirrored to the "game_sound" setting and the volume icon.
 * Back opens an exit-confirmation dialog instead of leaving. Choosing a different language saves
 * its code, re-applies the locale and restarts MainActivity in a fresh task.
 */
package com.example.mfinity.wordsearch.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.customview.LanguageDialog;
import com.example.mfinity.wordsearch.data.Settings;
import com.example.mfinity.wordsearch.databinding.ActivityMainBinding;
import com.example.mfinity.wordsearch.game.ContextUtil;
import com.example.mfinity.wordsearch.game.SoundPlayer;

import java.util.Locale;

public class MainActivity extends BaseActivity {

    ActivityMainBinding binding;
    Activity activity;
    boolean bolVol;
    /**
     * Hides BaseActivity's resources field. It first holds what ContextUtil.getCustomResources
     * returns, which is handed to LanguageDialog, and setLanguageCode later replaces it with
     * getResources.
     */
    private Resources resources;
    private Dialog exitDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        // The layout's bindings receive this handler, whose onClick tells views apart by identity
        // with binding's fields.
        binding.setHandler(new OnClickListner());
        resources = ContextUtil.getCustomResources(this);


        // Defaults to true, so sound is on until the user turns it off.
        bolVol = Settings.getBooleanValue(activity, "game_sound", true);
        if (bolVol) {
            binding.ivVolume.setImageResource(R.drawable.volume);
        } else {
            binding.ivVolume.setImageResource(R.drawable.volume_off);
        }

        initExitDialog();

    }

    @Override
    protected void onResume() {
        super.onResume();
        adViewToLayout(binding.adLayout);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back can only open the dialog, never close the
        // screen directly.
        if (exitDialog != null && !exitDialog.isShowing()) {
            SoundPlayer.playSound(activity, R.raw.click);
            exitDialog.show();
        }
    }

    void initExitDialog() {
        LayoutInflater li = activity.getLayoutInflater();
        View promptsView = li.inflate(R.layout.dailog_exitgame, null);

        CardView keepplaying = promptsView.findViewById(R.id.keepplaying);
        CardView exitgame = promptsView.findViewById(R.id.exitgame);

        keepplaying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundPlayer.playSound(activity, R.raw.click);
                exitDialog.dismiss();
            }
        });
        exitgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundPlayer.playSound(activity, R.raw.click);
                finish();
                // The dialog is dismissed as well, so its window does not outlive the finishing
                // activity.
                exitDialog.dismiss();
            }
        });

        exitDialog = new Dialog(activity);
        exitDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(promptsView);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(exitDialog.getWindow().getAttributes());

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int dialogWidth = metrics.widthPixels;

        // Three quarters of the screen width, e.g. 1080 px gives 1080 - 270 = 810 px.
        lp.width = dialogWidth - (dialogWidth / 4);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        exitDialog.getWindow().setAttributes(lp);
    }

    private void openLangDialog() {
        LanguageDialog languageDialog = new LanguageDialog(MainActivity.this, resources);
        languageDialog.setLangugeSelectionListener(new LanguageDialog.LanguageSelectionListener() {
            @Override
            public void selected(String code) {

                Settings.getBooleanValue(activity, "nightModeOn", false);

                // Acts only when the picked code differs from the saved one, ignoring case.
                // Picking the current language does nothing.
                if (!Settings.getStringValue(activity, getString(R.string.pref_key_language), "en").equalsIgnoreCase(code)) {
                    Settings.saveStringValue(activity, activity.getResources().getString(R.string.pref_key_language), code);
                    // Updates this activity's resources and label before the restart.
                    setLanguageCode();
                    Intent intent = new Intent(activity, MainActivity.class);
                    // CLEAR_TASK with NEW_TASK removes every existing activity, this one included,
                    // so each screen is rebuilt and BaseActivity applies the new locale.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }
        });
        languageDialog.show();
    }

    private void setLanguageCode() {
        // Points the field at the activity's own resources, which are the ones the updated
        // configuration is written to.
        resources = getResources();

        Locale locale = new Locale(Settings.getStringValue(this, getString(R.string.pref_key_language), "en"));
        Locale.setDefault(locale);

        Configuration config = new Configuration(resources.getConfiguration());
        config.locale = locale;

        resources.updateConfiguration(config, resources.getDisplayMetrics());

        // Re-reads the language name from the updated resources so the label shows the new
        // language.
        binding.tvLanguage.setText(getString(R.string.langname));
    }


    /**
     * Public so the generated binding can call it. onClick compares the clicked view against each
     * bound view in turn and ignores any other view.
     */
    public class OnClickListner {
        public void onClick(View view) {

            if (view == binding.btnPlay) {
                SoundPlayer.playSound(activity, R.raw.click);
                startActivity(new Intent(activity, CategoryActivity.class));
                overridePendingTransition(R.anim.slide_right_to_left_1, R.anim.slide_right_to_left_2);
            } else if (view == binding.btnLanguage) {
                SoundPlayer.playSound(activity, R.raw.click);
                openLangDialog();
            } else if (view == binding.ivVolume) {
                // Flips the sound flag. The new value is saved before the icon is swapped to match
                // it.
                if (bolVol)
                    bolVol = false;
                else
                    bolVol = true;
                Settings.saveBooleanValue(activity, "game_sound", bolVol);
                SoundPlayer.playSound(activity, R.raw.click);
                if (bolVol) {
                    binding.ivVolume.setImageResource(R.drawable.volume);
                } else {
                    binding.ivVolume.setImageResource(R.drawable.volume_off);
                }

            } else if (view == binding.ivRate) {
                SoundPlayer.playSound(activity, R.raw.click);
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The store link is the gplayurl string with this app's package name appended.
                i.setData(Uri.parse(getString(R.string.gplayurl) + getPackageName()));
                startActivity(i);
            }
        }
    }


}
