package com.google.android.gms.internal.ads;

import java.util.List;

/** Stand-in (Mobile Ads SDK, not served): a value made of two lists. */
public final class mF {
    public final List a;
    public final List b;

    public mF(List a, List b) {
        this.a = a;
        this.b = b;
    }
}
