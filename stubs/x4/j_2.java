package x4;

import java.util.Collection;

/** Stands for kotlin.collections.CollectionsKt (R8 name x4.j): collectionSizeOrDefault(iterable, 10). */
public final class j_2 {
    public static int T(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
