package common;

import consent.ConsentManager;

import consentinfo.ConsentStatusStore;
import consentinfo.FormError;

/**
 * Hands the end of a consent step, failed update or closed form, with its error if any, to the
 * "consent gathered" listener (kind 3).
 */
public final class ForwardingListener implements ConsentStatusStore.OnConsentInfoUpdateFailureListener,
        ConsentStatusStore.OnConsentFormDismissedListener {
    /**
     * Both failure routes and a normal dismissal end in this one listener, with the error or null.
     */
    public final ConsentManager.OnConsentGatheringCompleteListener listener;
    public final int kind;

    public ForwardingListener(ConsentManager.OnConsentGatheringCompleteListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // Update failed: gathering ends here without any form being shown.
        listener.consentGatheringComplete(formError);
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        // Null when the form closed normally or was never needed.
        listener.consentGatheringComplete(formError);
    }
}
