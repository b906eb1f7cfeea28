package s3;

import kotlin.ResultKt;

/** Stands for kotlin.ResultKt (R8 name s3.v0): throwOnFailure. */
public final class v0_2 {
    public static void v(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
