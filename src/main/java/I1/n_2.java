package I1;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Two classes R8 merged into one (under the name I1.n). Made with a view model class and its three
 * producers, it is that view model's lazy (getValue). Made with a root and five views (kind 4), it is
 * the preview screen's binding: m the favourite image, n the save button, o the share button, p the
 * page's WebView, q the header binding.
 */
public final class n_2 implements Lazy {
    public final int kind;
    public final View root;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;
    private final ViewModelLazy viewModel;

    public n_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.kind = 0;
        this.root = null;
        this.m = this.n = this.o = this.p = this.q = null;
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public n_2(View root, Object m, Object n, Object o, Object p, Object q, int kind) {
        this.kind = kind;
        this.root = root;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.viewModel = null;
    }

    @Override
    public Object getValue() {
        return viewModel.getValue();
    }

    @Override
    public boolean isInitialized() {
        return viewModel.isInitialized();
    }
}
