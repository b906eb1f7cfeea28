package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK, not served): ExoPlayer's LoadingInfo, built from an SF. */
public final class TF {
    public final long a;
    public final float b;
    public final long c;

    public TF(SF builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
    }
}
