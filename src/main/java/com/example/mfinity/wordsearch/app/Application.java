package com.example.mfinity.wordsearch.app;

import android.app.Activity;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.listner.OnFullAdClick;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the one banner that every screen shows in its ad layout, and the interstitial shown
 * before each game.
 */
public class Application extends android.app.Application {
    private AdView adView;
    private boolean adLoaded;
    private InterstitialAd interstitialAd;
    private OnFullAdClick onFullAdClick;

    public interface AdsCallBack {
        void checkAdLoaded(boolean isLoaded);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitialId));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if (onFullAdClick != null)
                    onFullAdClick.onAdClose();
                // Loads the next one, so the following game gets an interstitial too.
                interstitialAd.loadAd(buildAdRequest());
            }
        });
        interstitialAd.loadAd(buildAdRequest());
    }

    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().addTestDevice(getDeviceID()).build();
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void requestAd(final AdsCallBack callBack) {
        if (adView == null) {
            adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(getString(R.string.bannerId));
        }
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adLoaded = true;
                callBack.checkAdLoaded(true);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                adLoaded = false;
                callBack.checkAdLoaded(false);
            }
        });
        adView.loadAd(buildAdRequest());
    }

    /**
     * Moves the banner into the given layout, out of the one it stood in before.
     */
    public void loadAd(LinearLayout layout) {
        if (adView.getParent() != null)
            ((ViewGroup) adView.getParent()).removeView(adView);
        layout.addView(adView);
    }

    public void setOnFullAdClickListner(OnFullAdClick onFullAdClick) {
        this.onFullAdClick = onFullAdClick;
    }

    /**
     * The listener's onAdClose runs when the interstitial closes, or at once when none is loaded.
     */
    public void showInterstitialAd(Activity activity) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else if (onFullAdClick != null) {
            onFullAdClick.onAdClose();
        }
    }

    public String getDeviceID() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
