package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Mobile Ads SDK's InterstitialAd (the SDK is not served). No ad
 * is ever served: a request always ends in "no fill". An ad exists only where a test makes one.
 */
public abstract class InterstitialAd {
    /** How many ads were asked for in this process. */
    public static int requests;

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, InterstitialAdLoadCallback callback) {
        requests++;
        // Fails before returning; the SDK answers later.
        callback.onAdFailedToLoad(new LoadAdError(3, "No fill: this build has no ad server"));
    }
}
