package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK, not served): the SDK's release channel. */
public final class Md {
    public static final Ld a = new Ld();
}
