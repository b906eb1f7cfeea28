package I1;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import support.ValueHolder;

/**
 * The same two merged classes as support.ValueHolder, under the name R8 gave them in
 * PreViewActivity (I1.n), with the binding's views named m to q: as the preview screen's binding
 * (kind 4), m the favourite image, n the save button, o the share button, p the page's WebView, q
 * the header binding.
 */
public final class n_2 extends ValueHolder {
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;

    public n_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.m = this.n = this.o = this.p = this.q = null;
    }

    public n_2(View root, Object m, Object n, Object o, Object p, Object q, int kind) {
        super(root, m, n, o, p, q, kind);
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
