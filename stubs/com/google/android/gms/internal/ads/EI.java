package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK, not served): ExoPlayer's SequenceableLoader, the members II calls or overrides. */
public interface EI {
    long e();

    void g(long positionUs);

    long h();

    boolean l(TF loadingInfo);

    boolean p();
}
