package e3;

import java.util.Collections;

/**
 * Stands for Guava's empty ImmutableSet (R8 name e3.m), the constant R8 inlined for the set of
 * @DisableFragmentGetContextFix bindings of the app's component: the app binds none. s is its size.
 */
public final class m_2 {
    public static final m_2 u = new m_2();
    public final int s = 0;

    public boolean isEmpty() {
        return s == 0;
    }

    public b_2 iterator() {
        return new b_2(Collections.emptyIterator());
    }
}
