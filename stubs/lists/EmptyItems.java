package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.EmptyList: its instance. */
public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
