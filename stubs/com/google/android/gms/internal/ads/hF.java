package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK, not served): a provider. */
public interface hF {
    Object e();
}
