package tasks;

import android.app.Activity;

import consentinfo.ConsentLoader;
import consentinfo.ConsentStatusStore;
import consentinfo.FormError;

import requests.RequestParameters;

/**
 * Stand-in for the consent SDK's update request (not served): when the "server" is reachable, the
 * consent status becomes "not required" and the success listener hears; else the failure listener
 * hears a network error. The last two arguments, a kind and a flag, pick nothing.
 */
public final class ConsentUpdateTask implements Runnable {
    public final ConsentLoader loader;
    public final Activity activity;
    public final RequestParameters parameters;
    public final ConsentStatusStore.OnConsentInfoUpdateSuccessListener onSuccess;
    public final ConsentStatusStore.OnConsentInfoUpdateFailureListener onFailure;

    public ConsentUpdateTask(ConsentLoader loader, Activity activity, RequestParameters parameters,
            ConsentStatusStore.OnConsentInfoUpdateSuccessListener onSuccess,
            ConsentStatusStore.OnConsentInfoUpdateFailureListener onFailure, int kind, boolean flag) {
        this.loader = loader;
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        ConsentStatusStore store = loader.store;
        if (!ConsentLoader.reachable) {
            synchronized (store.lock) {
                store.updateRequested = false;
            }
            onFailure.onConsentInfoUpdateFailure(new FormError(2, "Error making request: no connection."));
            return;
        }
        synchronized (store.lock) {
            store.updateRequested = false;
            store.consentStatus = ConsentStatusStore.NOT_REQUIRED;
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
