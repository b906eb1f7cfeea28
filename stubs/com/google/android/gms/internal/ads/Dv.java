package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Mobile Ads SDK's main-thread Handler (not served): a Handler on the given looper. */
public final class Dv extends Handler {
    public Dv(Looper looper, int kind, boolean async) {
        super(looper);
    }
}
