package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK, not served): a release channel. */
public final class Ld {
}
