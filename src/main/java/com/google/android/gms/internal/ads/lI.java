/*
 * Runnable that forwards one stored event to listener n, choosing the method by type: 0 calls n, 1
 * calls e, and any other value calls c. Each call passes 0, the holder's m cast to jI, the event
 * info and the load data.
 */
package com.google.android.gms.internal.ads;

public final class lI implements Runnable {
    public final aI o;
    public final gI p;
    public final bn m;
    public final int l;

    public lI(bn holder, nI listener, aI eventInfo, gI loadData, int type) {
        this.l = type;
        this.m = holder;
        this.n = listener;
        this.o = eventInfo;
        this.p = loadData;
    }

    public final nI n;

    @Override
    public final void run() {
        switch (this.l) {
            case 0:
                this.n.n(0, (jI) this.m.m, this.o, this.p);
                return;
            case 1:
                this.n.e(0, (jI) this.m.m, this.o, this.p);
                return;
            default:
                this.n.c(0, (jI) this.m.m, this.o, this.p);
                return;
        }
    }
}
