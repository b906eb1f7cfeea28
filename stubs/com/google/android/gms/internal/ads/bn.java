package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK, not served): a holder whose m is the media period id of an event. */
public final class bn {
    public final Object m;

    public bn(Object m) {
        this.m = m;
    }
}
