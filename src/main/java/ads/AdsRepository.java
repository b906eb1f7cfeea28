package ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/** The app's one interstitial ad: null until the ad SDK serves one; loadAd asks it for one. */
@Singleton
public final class AdsRepository {
    /** The Mobile Ads SDK's documented test unit for interstitials. */
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Injected as the application context, so this singleton holds no activity alive.
     */
    public final Context context;
    /**
     * Callers must check for null before showing: it stays null until a load succeeds, and a
     * failed load clears it.
     */
    public InterstitialAd interstitialAd;

    @Inject
    public AdsRepository(@ApplicationContext Context context) {
        this.context = context;
    }

    public final void loadAd() {
        // Loading is asynchronous; each call starts a new request, and the callback that arrives
        // last decides the field.
        InterstitialAd.load(context, AD_UNIT_ID, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
            }
        });
    }
}
