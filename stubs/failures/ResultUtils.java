package failures;

import kotlin.ResultKt;

/** Stands for kotlin.ResultKt: throwOnFailure. */
public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
