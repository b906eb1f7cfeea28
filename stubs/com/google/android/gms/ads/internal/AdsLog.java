package com.google.android.gms.ads.internal;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's client logger (not served): hands on to Log. */
public final class AdsLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
