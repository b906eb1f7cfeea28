package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

/**
 * What happens once the interstitial is gone: it is used up, so the repository drops it and asks for
 * the next one, and then the action runs: onDismiss after the user closed it, onFail if it could
 * not be shown.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * The repository must be the injected singleton, so the ad it loads is the one others show.
     */
    public final AdsRepository repository;
    public final Function0 onDismiss;
    public final Function0 onFail;

    public FullScreenAdCallback(AdsRepository repository, Function0 onDismiss, Function0 onFail) {
        this.repository = repository;
        this.onDismiss = onDismiss;
        this.onFail = onFail;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // An interstitial can be shown once, so it is dropped before asking for the next.
        repository.interstitialAd = null;
        repository.loadAd();
        // Runs right after the request is made; the next ad is usually not ready yet.
        onDismiss.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        repository.interstitialAd = null;
        repository.loadAd();
        onFail.invoke();
    }
}
