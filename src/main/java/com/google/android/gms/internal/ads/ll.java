/*
 * Supplier whose e passes Md.a to bw.F and then returns a CombinedValue built from that channel
 * and the finder returned by the wrapped jl's e.
 */
package com.google.android.gms.internal.ads;

import holders.CombinedValue;

public final class ll implements hF {

    public final lF a;

    public ll(jl context) {
        this.a = context;
    }

    @Override
    public final Object e() {
        Ld channel = Md.a;
        bw.F(channel);
        il serviceFinder = ((jl) this.a).e();
        return new CombinedValue(channel, serviceFinder, 27, false);
    }
}
