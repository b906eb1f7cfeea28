package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK, not served): a service finder. */
public final class il {
}
