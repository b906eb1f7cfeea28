package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import I1.J_2;

/**
 * Stand-in for the Mobile Ads SDK's interstitial (R8 name ca; not served). An ad shows once: it
 * reports that it showed, and that it is gone when dismiss() is called; shown again, it fails.
 */
public final class ca extends InterstitialAd {
    public final J_2 c = new J_2();
    public boolean shown;

    @Override
    public void show(Activity activity) {
        FullScreenContentCallback callback = c.callback == null ? null : c.callback.callback;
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
        if (c.callback != null) {
            c.callback.callback.onAdDismissedFullScreenContent();
        }
    }
}
