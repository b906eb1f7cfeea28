package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK, not served): ExoPlayer's MediaPeriod, the members II calls or overrides. */
public interface iI extends EI {
    void a(long positionUs);

    long b(long positionUs);

    void c();

    JI d();

    long j();

    long k(aJ[] selections, boolean[] mayRetainStreamFlags, DI[] streams, boolean[] streamResetFlags, long positionUs);

    void m(hI callback, long positionUs);

    long n(long positionUs, nG seekParameters);
}
