/*
 * Adds the offset m to each position reported by the wrapped period l and subtracts it from each
 * position passed down. m(callback, position) must be called first: it stores the outer callback
 * in n and registers this wrapper with the child, so the child's f and i notifications come back
 * here and are re-sent to n with this wrapper as their source. Streams crossing k are unwrapped
 * from HI and wrapped again.
 */
package com.google.android.gms.internal.ads;

// Wraps a period and shifts every position it receives or reports by a fixed offset.
public final class II implements iI, hI {
    public hI n;
    public final long m;
    public final iI l;

    public II(iI period, long offsetUs) {
        this.l = period;
        this.m = offsetUs;
    }

    @Override
    public final void a(long positionUs) {
        this.l.a(positionUs - this.m);
    }

    @Override
    public final long b(long positionUs) {
        // Example with m = 5000: a request for 12000 reaches the child as 7000, and a child answer
        // of 7000 returns as 12000.
        return this.l.b(positionUs - this.m) + this.m;
    }

    @Override
    public final void c() {
        this.l.c();
    }

    @Override
    public final JI d() {
        return this.l.d();
    }

    @Override
    public final long e() {
        long bufferedPositionUs = this.l.e();
        // Long.MIN_VALUE is a sentinel and is passed through unshifted, since adding m would turn
        // it into an ordinary-looking position.
        return bufferedPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : bufferedPositionUs + this.m;
    }

    @Override
    public final void f(EI source) {
        this.n.f(this);
    }

    @Override
    public final void g(long positionUs) {
        this.l.g(positionUs - this.m);
    }

    @Override
    public final long h() {
        long nextLoadPositionUs = this.l.h();
        return nextLoadPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : nextLoadPositionUs + this.m;
    }

    @Override
    public final void i(iI period) {
        this.n.i(this);
    }

    @Override
    public final long j() {
        long discontinuityUs = this.l.j();
        // The same rule applies to this sentinel, which is one above Long.MIN_VALUE.
        return discontinuityUs == -9223372036854775807L ? -9223372036854775807L : discontinuityUs + this.m;
    }

    @Override
    public final long k(aJ[] selections, boolean[] mayRetainStreamFlags, DI[] streams, boolean[] streamResetFlags, long positionUs) {
        // The child only sees its own streams, taken out of the HI wrappers.
        DI[] childStreams = new DI[streams.length];
        for (int i = 0; i < streams.length; i++) {
            HI shiftedStream = (HI) streams[i];
            childStreams[i] = shiftedStream != null ? shiftedStream.a : null;
        }
        long offsetUs = this.m;
        long selectedPositionUs = this.l.k(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs - offsetUs);
        for (int i = 0; i < streams.length; i++) {
            DI childStream = childStreams[i];
            if (childStream == null) {
                streams[i] = null;
            } else if (streams[i] == null || ((HI) streams[i]).a != childStream) {
                streams[i] = new HI(childStream, offsetUs);
            }
        }
        return selectedPositionUs + offsetUs;
    }

    @Override
    public final boolean l(TF loadingInfo) {
        SF loadingInfoBuilder = new SF();
        loadingInfoBuilder.b = loadingInfo.b;
        loadingInfoBuilder.c = loadingInfo.c;
        // Only field a is shifted by the offset; b and c are copied unchanged.
        loadingInfoBuilder.a = loadingInfo.a - this.m;
        return this.l.l(new TF(loadingInfoBuilder));
    }

    @Override
    public final void m(hI callback, long positionUs) {
        // n must be set before the child can call back into f or i, both of which forward to it.
        this.n = callback;
        this.l.m(this, positionUs - this.m);
    }

    @Override
    public final long n(long positionUs, nG seekParameters) {
        long offsetUs = this.m;
        return this.l.n(positionUs - offsetUs, seekParameters) + offsetUs;
    }

    @Override
    public final boolean p() {
        return this.l.p();
    }
}
