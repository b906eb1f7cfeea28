package W4;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** Stands for kotlinx.coroutines.flow.FlowKt and StateFlowKt (R8 name W4.W): hands on to them. */
public final class W_2 {
    public static j0_2 a(Object value) {
        return new j0_2(value);
    }

    /** stateIn, starting from an empty list. */
    public static StateFlow l(Flow flow, CoroutineScope scope, SharingStarted started) {
        return FlowKt.stateIn(flow, scope, started, CollectionsKt.emptyList());
    }
}
