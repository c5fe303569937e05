/*
 * Shows the activity_ads layout through data binding, after BaseActivity has applied the saved
 * language.
 */
package com.example.mfinity.wordsearch.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.databinding.ActivityAdsBinding;

public class AdsActivity extends BaseActivity {
    ActivityAdsBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as the content view and keeps the generated binding for
        // reaching its views.
        binding = DataBindingUtil.setContentView(AdsActivity.this, R.layout.activity_ads);
    }
}
