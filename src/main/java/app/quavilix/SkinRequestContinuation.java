/*
 * Continuation state for a suspending emit on the held FlowCollector. It stores the value it was
 * resumed with, sets the top bit of label, and calls emit again with itself so that the call picks
 * up where it stopped.
 */
package app.quavilix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SkinRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector source;

    public SkinRequestContinuation(FlowCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
