package x4;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stands for kotlin.collections.EmptyList (R8 name x4.p), an internal object: the empty list, l. */
public final class p_2 extends AbstractList<Object> implements RandomAccess {
    public static final p_2 l = new p_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
