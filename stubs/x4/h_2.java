package x4;

import java.util.ArrayList;
import java.util.Collection;

/** Stands for kotlin.collections.CollectionsKt (R8 name x4.h): toMutableList. */
public final class h_2 {
    public static ArrayList i0(Collection collection) {
        return new ArrayList(collection);
    }
}
