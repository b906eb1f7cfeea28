package app;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Observer that hands each value to a function (the kind picks nothing). */
public final class FunctionObserver implements Observer {
    /**
     * Never read: every kind forwards the value unchanged, null included.
     */
    public final int kind;
    public final Function1 function;

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        // The function's result is ignored.
        function.invoke(value);
    }
}
