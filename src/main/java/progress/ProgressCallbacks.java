package progress;

import functions.OneArgFunction;

import kotlin.Unit;

/** Progress listeners of a copy (they get the bytes copied so far). */
public final class ProgressCallbacks {
    /** Listens to nothing. */
    public static final OneArgFunction DEFAULT = bytes -> Unit.INSTANCE;
}
