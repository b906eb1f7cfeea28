package W4;

import kotlinx.coroutines.flow.SharingStarted;

/** Stands for kotlinx.coroutines.flow.SharingStarted's companion (R8 name W4.Z): its Eagerly. */
public final class Z_2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
}
