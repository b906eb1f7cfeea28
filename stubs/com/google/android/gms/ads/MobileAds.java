package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK (not served): initialising it only records that it ran. */
public final class MobileAds {
    private static int initializations;

    public static void initialize(Context context) {
        initializations++;
    }

    /** How many times the SDK was initialised in this process. */
    public static int getInitializations() {
        return initializations;
    }
}
