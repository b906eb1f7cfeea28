package w4;

import kotlin.Unit;

/** Stands for kotlin.Unit (R8 name w4.j): its instance. */
public final class j_2 {
    public static final Unit a = Unit.INSTANCE;
}
