/* Stand-in for the ads SDK, which is not served here: no network, no real ads. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Loads at once and, when shown, closes at once: the callbacks are posted to the main looper, as
 * the real ones come later. An ad shows once; showing it again, or over a finishing activity, fails.
 */
public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad = new InterstitialAd();
        ad.main.post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        boolean fails = shown || activity.isFinishing();
        shown = true;
        main.post(() -> {
            if (callback == null) {
                return;
            }
            if (fails) {
                callback.onAdFailedToShowFullScreenContent(new AdError());
            } else {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
