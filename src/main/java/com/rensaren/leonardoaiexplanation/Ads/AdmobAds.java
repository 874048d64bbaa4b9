/*
 * Wraps Google Mobile Ads for one activity: it adds a screen-wide adaptive banner and keeps at
 * most one interstitial loaded. loadInter stores a loaded ad in mInterstitialAd, or clears it on
 * failure. showInter uses that ad and, once it has shown, clears it and starts loading the next
 * one. Without an earlier loadInter, showInter finds no ad and continues at once. The AdFinished
 * callback lets callers go on whether the ad is dismissed, fails to show, or was never loaded.
 */
package com.rensaren.leonardoaiexplanation.Ads;

import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobAds {

    private final AppCompatActivity mActivity;
    /**
     * Null until a load succeeds, after a failed load, and once an ad has shown; showInter checks
     * it to choose between showing and continuing at once.
     */
    private InterstitialAd mInterstitialAd;

    public AdmobAds(AppCompatActivity activity) {
        mActivity = activity;
    }



    /**
     * Builds a new AdView on every call and adds it to adLayout, so calling twice stacks two
     * banners; the size is set before loadAd because an AdView needs its unit id and size before
     * it can load.
     */
    public void showBanner(RelativeLayout adLayout) {
        AdView adView = new AdView(mActivity);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        adLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdSize(getAdSize());
        adView.loadAd(adRequest);
    }

    // Determine the screen width (less decorations) to use for the ad width.
    private AdSize getAdSize() {
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp, the unit the adaptive size expects; for example 1080 px at
        // density 2.75 gives 392.7, which the cast truncates to 392.
        int adWidth = (int) (widthPixels / density);

        // Here, an anchored adaptive banner is created based on the full width of the screen.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mActivity, adWidth);
    }
    // TODO: Replace with your Admob Ids

    public void loadInter() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so mInterstitialAd stays null until onAdLoaded runs, and a
        // showInter call made before then skips the ad.
        InterstitialAd.load(mActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
    }

    public void showInter(AdFinished adFinished) {
        // No ad ready here means it is still loading, failed, or was already shown; the callback
        // then runs at once so the caller's navigation is never held up.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(mActivity);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    adFinished.onAdFinished();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    adFinished.onAdFinished();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the field as soon as the ad appears keeps one ad from being shown
                    // twice; a showInter call made while the next ad loads goes to the else
                    // branch.
                    mInterstitialAd = null;
                    loadInter();
                }
            });
        } else {
            adFinished.onAdFinished();
        }
    }

    //Event on ad finished
    public interface AdFinished{
        /**
         * Runs when the interstitial is dismissed, when it fails to show, or at once when none is
         * loaded; callers put the step that follows the ad here.
         */
        void onAdFinished();
    }
}
