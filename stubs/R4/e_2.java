package R4;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (R8 name R4.e): hands on to it. */
public final class e_2 {
    public static boolean t0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean k0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
