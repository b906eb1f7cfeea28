package com.google.android.gms.ads.internal;

import android.os.RemoteException;

/** Stand-in for the Mobile Ads SDK (not served): an interstitial's ad manager, which keeps its callback. */
public final class AdManager {
    public FullScreenContentCallbackBinder callback;

    public void setCallback(FullScreenContentCallbackBinder callback) throws RemoteException {
        this.callback = callback;
    }
}
