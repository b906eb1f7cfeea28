package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK, not served): ExoPlayer's LoadingInfo.Builder (position, speed, last rebuffer time). */
public final class SF {
    public long a;
    public float b;
    public long c;
}
