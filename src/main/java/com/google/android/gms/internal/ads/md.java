package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The grid item's binding, which R8 merged into this class of the ad SDK: m the root, n the
 * favourite icon, o the thumbnail, p the name. The last argument is the merge tag (5).
 */
public final class md {
    public final View m;
    public final Object n;
    public final Object o;
    public final Object p;

    public md(View root, Object fav, Object image, Object name, int kind) {
        this.m = root;
        this.n = fav;
        this.o = image;
        this.p = name;
    }
}
