package listeners;

import kotlin.jvm.functions.Function1;

/** What a tap or a long press on a skin does; it gets the skin. */
public interface SkinActionListener extends Function1 {
}
