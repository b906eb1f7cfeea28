package W4;

import kotlin.jvm.functions.Function1;

/**
 * Stands for debounce's timeout selector (R8 name W4.k), the constant one R8 folded: every value
 * waits 300 ms of quiet.
 */
public final class k_2 implements Function1<Object, Long> {
    public static final long TIMEOUT_MS = 300L;

    @Override
    public Long invoke(Object value) {
        return TIMEOUT_MS;
    }
}
