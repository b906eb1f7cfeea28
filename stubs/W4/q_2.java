package W4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stands for the flow debounce makes (R8 name W4.q): the upstream's values, each let through once
 * the selector's timeout passed without a newer one; hands on to FlowKt.debounce.
 */
public final class q_2 implements Flow<Object> {
    private final Flow<Object> debounced;

    public q_2(k_2 selector, Flow upstream, Continuation continuation) {
        this.debounced = FlowKt.debounce(upstream, selector);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return debounced.collect(collector, continuation);
    }
}
