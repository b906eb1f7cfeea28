package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.AdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stand-in for the Mobile Ads SDK's interstitial (not served). An ad shows once: it reports that it showed, and that it is gone when
 * dismiss() is called; shown again, it fails.
 */
public final class ca extends InterstitialAd {
    public final AdManager manager = new AdManager();
    public boolean shown;

    @Override
    public void show(Activity activity) {
        FullScreenContentCallback callback = manager.callback == null ? null : manager.callback.callback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    /** The user closes the ad. */
    public void dismiss() {
        if (manager.callback != null) {
            manager.callback.callback.onAdDismissedFullScreenContent();
        }
    }
}
