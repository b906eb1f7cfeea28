package consent;

import android.app.Activity;
import android.content.Context;

import common.CompanionObject;

import consentinfo.ConsentStatusStore;
import consentinfo.FormError;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's one consent manager: holds the consent SDK's information, tells whether ads may be
 * requested, and remembers that the ad SDK was started, so that it starts once.
 */
public final class ConsentManager {
    /**
     * Guards creation of the single instance.
     */
    public static final CompanionObject LOCK = new CompanionObject();
    /**
     * Volatile, so a thread reading without the lock sees a fully built manager.
     */
    public static volatile ConsentManager instance;

    public final ConsentStatusStore consentInformation;
    /**
     * Starts false; only the first successful compareAndSet flips it, and nothing resets it.
     */
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);

    public ConsentManager(Context context) {
        this.consentInformation = ConsentStatusStore.getConsentInformation(context);
    }

    public boolean canRequestAds() {
        // Reflects the consent SDK's current stored state, which may come from earlier sessions.
        return consentInformation.canRequestAds();
    }

    public void showPrivacyOptionsForm(Activity activity, ConsentStatusStore.OnConsentFormDismissedListener listener) {
        ConsentStatusStore.showPrivacyOptionsForm(activity, listener);
    }

    /** Told once consent was gathered, or failed to be (then with the error). */
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }
}
