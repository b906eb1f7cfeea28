package units;

import kotlin.Unit;

/** Stands for kotlin.Unit: its instance. */
public final class Empty {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
