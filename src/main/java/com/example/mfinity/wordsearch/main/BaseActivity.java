/*
 * Common base for the app's screens. On creation it switches the activity's resources to the
 * language saved in Settings, defaulting to "en", and caches the Application. adViewToLayout later
 * places the app's ad into a given layout, requesting an ad first when none is loaded yet.
 */
package com.example.mfinity.wordsearch.main;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.app.Application;
import com.example.mfinity.wordsearch.data.Settings;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {
    Application app;
    Resources resources;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        resources = getResources();
        // The locale is applied before super.onCreate, so layouts that subclasses inflate
        // afterwards use the chosen language.
        Locale locale = new Locale(Settings.getStringValue(BaseActivity.this, getString(R.string.pref_key_language), "en"));
        Locale.setDefault(locale);
        Configuration config = new Configuration(resources.getConfiguration());
        config.locale = locale;

        resources.updateConfiguration(config, getResources().getDisplayMetrics());

        // app must be set here because adViewToLayout dereferences it, and subclasses call that
        // from onResume, which runs after onCreate.
        app = (Application) getApplication();
        super.onCreate(savedInstanceState);

    }

    public void adViewToLayout(final LinearLayout layout) {

        if (app.isAdLoaded()) {
            app.loadAd(layout);
        } else {

            app.requestAd(new Application.AdsCallBack() {
                @Override
                public void checkAdLoaded(boolean isLoaded) {
                    // If the request reports no ad, the layout stays empty; subclasses try again
                    // on each resume.
                    if (isLoaded)
                        app.loadAd(layout);
                }
            });
        }
    }
}
