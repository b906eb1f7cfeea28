package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Stand-in for the Mobile Ads SDK (not served): the binder side of a FullScreenContentCallback. */
public final class FullScreenContentCallbackBinder {
    public final FullScreenContentCallback callback;

    public FullScreenContentCallbackBinder(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
