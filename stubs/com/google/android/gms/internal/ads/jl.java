package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK, not served): a provider of the service finder. */
public final class jl implements lF {
    public final il a;

    public jl(il serviceFinder) {
        this.a = serviceFinder;
    }

    public il e() {
        return a;
    }
}
