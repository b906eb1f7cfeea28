package consentinfo;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the consent SDK's consent information (not served; the app names it
 * ConsentStatusStore), one per process. No consent form exists here: an update that reaches the
 * stand-in's "server" finds that consent is not required, so ads may then be requested.
 */
public final class ConsentStatusStore {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;

    private static ConsentStatusStore instance;

    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentLoader loader = new ConsentLoader(this);
    public int consentStatus = UNKNOWN;

    public static synchronized ConsentStatusStore getConsentInformation(Context context) {
        if (instance == null) {
            instance = new ConsentStatusStore();
        }
        return instance;
    }

    public boolean canRequestAds() {
        synchronized (lock) {
            // The SDK also allows ads once consent is OBTAINED, a status this stub lacks.
            return consentStatus == NOT_REQUIRED;
        }
    }

    /** Consent is never required here, so no form is shown and the listener hears at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    /** Privacy options are only offered where consent is required, which is never here. */
    public static void showPrivacyOptionsForm(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required."));
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
