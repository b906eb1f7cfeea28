package R4;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (R8 name R4.m): hands on to it. */
public final class m_2 {
    public static boolean f0(String a, String b) {
        return StringsKt.equals(a, b, false);
    }

    public static String h0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
