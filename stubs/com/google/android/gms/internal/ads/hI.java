package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK, not served): ExoPlayer's MediaPeriod.Callback. */
public interface hI {
    void f(EI source);

    void i(iI period);
}
