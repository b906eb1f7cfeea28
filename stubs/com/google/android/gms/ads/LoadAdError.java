package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK (not served): why no ad was loaded. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
