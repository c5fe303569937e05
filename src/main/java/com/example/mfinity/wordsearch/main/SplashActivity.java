package com.example.mfinity.wordsearch.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;
import com.example.mfinity.wordsearch.databinding.ActivitySplashBinding;
import com.example.mfinity.wordsearch.game.SoundPlayer;

/**
 * Shows the splash for 2 seconds, then opens MainActivity and finishes itself so back does not
 * return here.
 */
public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;
    Activity activity;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(activity, MainActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_splash);
        // The 2000 ms wait starts in onResume, and onPause removes it.
        SoundPlayer.initSounds(SplashActivity.this);

        String languageToLoad = Settings.getStringValue(activity, getResources().getString(R.string.pref_key_language), null);


        if (languageToLoad == null) {

            // BaseActivity has already set this activity's resources to "en", so the device's
            // language is read from the system resources.
            Configuration config = Resources.getSystem().getConfiguration();
            String lang;
            //noinspection deprecation
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the first entry in the locale list is the primary language; older
                // versions only have the single locale field.
                lang = config.getLocales().get(0).getLanguage();

            } else {
                lang = config.locale.getLanguage();
            }
            boolean isSupport = false;

            // The device language is kept only if it appears in language_codes; otherwise "en" is
            // used.
            String[] languageCodes = getResources().getStringArray(R.array.language_codes);

            for (String code : languageCodes) {
                if (code.equals(lang)) {
                    isSupport = true;
                    break;
                }
            }
            if (isSupport == false) {
                lang = "en"; // default
            }
            // Saved so later launches read this code instead of checking the device language
            // again.
            Settings.saveStringValue(activity, getResources().getString(R.string.pref_key_language), lang);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the 2000 ms wait, again each time the splash comes back.
        handler.postDelayed(runnable, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the splash before the wait ends opens no home screen.
        handler.removeCallbacks(runnable);
    }
}
