package com.google.android.gms.internal.ads;

import java.util.Objects;

/** Stand-in for a Mobile Ads SDK helper class (not served): two outlines, a null check and a concatenation. */
public final class gu {
    public static void m(Object value) {
        Objects.requireNonNull(value);
    }

    public static String n(String a, String b) {
        return a + b;
    }
}
