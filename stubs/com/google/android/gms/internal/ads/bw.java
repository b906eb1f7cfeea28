package com.google.android.gms.internal.ads;

import java.util.Objects;

/** Stand-in (Mobile Ads SDK, not served): its precondition check. */
public final class bw {
    public static void F(Object value) {
        Objects.requireNonNull(value);
    }
}
