package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK, not served): ExoPlayer's MediaLoadData. */
public final class gI {
}
