package support;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Two classes in one. Made with a view model class and its three producers, it is that
 * view model's lazy (getValue). Made with a root and five views, it is a screen's binding: kind 3
 * the main screen, kind 5 the onboarding screen.
 */
public class ValueHolder implements Lazy {
    public final int kind;
    public final View root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    private final ViewModelLazy viewModel;

    /**
     * This form has kind 0 and every view null; it only serves getValue and isInitialized.
     */
    public ValueHolder(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.kind = 0;
        this.root = null;
        this.first = this.second = this.third = this.fourth = this.fifth = null;
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Which view each of first to fifth holds depends on kind; this form has no ViewModelLazy.
     */
    public ValueHolder(View root, Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.viewModel = null;
    }

    /**
     * Only a view model lazy has a ViewModelLazy; on a binding these two calls throw
     * NullPointerException.
     */
    @Override
    public Object getValue() {
        return viewModel.getValue();
    }

    @Override
    public boolean isInitialized() {
        return viewModel.isInitialized();
    }
}
