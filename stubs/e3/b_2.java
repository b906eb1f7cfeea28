package e3;

import java.util.Iterator;

/** Stands for Guava's UnmodifiableIterator (R8 name e3.b): hands on to an iterator, without remove. */
public final class b_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    public b_2(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
