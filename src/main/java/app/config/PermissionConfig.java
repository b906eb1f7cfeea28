package app.config;

import android.os.Build;

/** Whether saving into shared storage needs WRITE_EXTERNAL_STORAGE: only before Android 10. */
public final class PermissionConfig {
    /**
     * API level 29 is Android 10; evaluated once, when the class loads.
     */
    public static boolean needsStoragePermission = Build.VERSION.SDK_INT < 29;
}
