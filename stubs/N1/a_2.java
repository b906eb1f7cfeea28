package N1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Stand-in for the Mobile Ads SDK's InterstitialAd (R8 name N1.a; the SDK is not served). No ad
 * is ever served: a request always ends in "no fill". An ad exists only where a test makes one.
 */
public abstract class a_2 {
    /** How many ads were asked for in this process. */
    public static int requests;

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);

    public static void load(Context context, String adUnitId, InterstitialAdLoadCallback callback) {
        requests++;
        callback.onAdFailedToLoad(new LoadAdError(3, "No fill: this build has no ad server"));
    }
}
