package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK, not served): a provided element. */
public interface lF {
}
