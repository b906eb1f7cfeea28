package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK, not served): ExoPlayer's time-offset sample stream, the stream a and its offset. */
public final class HI implements DI {
    public final DI a;
    public final long b;

    public HI(DI stream, long offsetUs) {
        this.a = stream;
        this.b = offsetUs;
    }
}
