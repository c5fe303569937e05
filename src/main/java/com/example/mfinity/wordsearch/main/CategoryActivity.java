/*
 * Lists categories and starts a game in the chosen mode. Tapping a category saves its name under
 * "catName" and opens a mode dialog. Picking a mode stores "time_mode" and "escape_letters" in
 * Settings and launches GameActivity. The dialog is built once in init and reused for every tap.
 * An ad is placed in adLayout on each resume.
 */
package com.example.mfinity.wordsearch.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.adapter.CategoryAdapter;
import com.example.mfinity.wordsearch.control.onClick;
import com.example.mfinity.wordsearch.data.Settings;
import com.example.mfinity.wordsearch.databinding.ActivityCategoryBinding;
import com.example.mfinity.wordsearch.game.SoundPlayer;
import com.example.mfinity.wordsearch.listner.OnFullAdClick;

public class CategoryActivity extends BaseActivity implements OnFullAdClick {
    ActivityCategoryBinding binding;
    Activity activity;
    private Dialog modeDialog;

    private CategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_category);

        // init reads binding, so it must run after setContentView.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adViewToLayout(binding.adLayout);
    }

    void init() {
        adapter = new CategoryAdapter(activity);

        adapter.setOnClickListner(new onClick() {
            @Override
            public void onClick(int position, String catName) {
                SoundPlayer.playSound(activity, R.raw.click);


                Settings.saveStringValue(activity, "catName", catName);

                // The listener is registered before initModeDialog creates the dialog, hence the
                // null check. isShowing keeps a second tap from showing it again.
                if (modeDialog != null && !modeDialog.isShowing()) {
                    modeDialog.show();
                }
            }
        });

        // The dialog is built before the adapter is attached, so it exists by the time any
        // category can be tapped.
        initModeDialog();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.recyclerViewCategory.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        SoundPlayer.playSound(activity, R.raw.click);
        super.onBackPressed();
    }


    void initModeDialog() {
        LayoutInflater li = activity.getLayoutInflater();
        // Inflated with no parent, because the Dialog supplies the window it is placed in.
        View promptsView = li.inflate(R.layout.dailog_mode, null);

        CardView classic = promptsView.findViewById(R.id.classic);
        CardView timeattack = promptsView.findViewById(R.id.timeattack);
        CardView hiddenletters = promptsView.findViewById(R.id.hiddenletters);

        // All three cards share one listener that tells them apart by view id.
        classic.setOnClickListener(dialogClick);
        hiddenletters.setOnClickListener(dialogClick);
        timeattack.setOnClickListener(dialogClick);
        modeDialog = new Dialog(activity);
        modeDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        modeDialog.setContentView(promptsView);

        modeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(modeDialog.getWindow().getAttributes());

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int dialogWidth = metrics.widthPixels;

        // Integer division gives four fifths of the screen width, e.g. 1080 px gives 1080 - 216 =
        // 864 px.
        lp.width = dialogWidth - (dialogWidth / 5);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        modeDialog.getWindow().setAttributes(lp);
    }

    /**
     * Created when the activity is constructed, but it reads modeDialog and binding only when a
     * card is clicked, after init has set both.
     */
    View.OnClickListener dialogClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SoundPlayer.playSound(activity, R.raw.click);
            // Dismissed first, so the dialog is gone whichever mode is chosen.
            modeDialog.dismiss();
            switch (view.getId()) {
                case R.id.classic:
                    Settings.saveStringValue(activity, "time_mode", "no_time_limit");
                    Settings.saveBooleanValue(activity, "escape_letters", false);

                    break;

                case R.id.hiddenletters:
                    Settings.saveStringValue(activity, "time_mode", "missing_letter");
                    Settings.saveBooleanValue(activity, "escape_letters", true);


                    break;

                case R.id.timeattack:
                    Settings.saveStringValue(activity, "time_mode", "time_limited");
                    Settings.saveBooleanValue(activity, "escape_letters", false);
                    break;

                // An unknown id leaves the previous mode settings in place and still launches the
                // game.
                default:
                    break;
            }
            // The loading indicator is shown and then hidden again within this same click handler.
            binding.loading.setVisibility(View.VISIBLE);
            binding.loading.show();
            startActivity(new Intent(activity, GameActivity.class));
            overridePendingTransition(R.anim.slide_right_to_left_1, R.anim.slide_right_to_left_2);
            binding.loading.hide();
        }
    };

    @Override
    public void onAdClose() {

    }

}
