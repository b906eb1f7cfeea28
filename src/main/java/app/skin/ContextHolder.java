/*
 * Wraps a non-null Context, which SkinImageSaver reads for assets, the content resolver and
 * storage paths.
 */
package app.skin;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;


public final class ContextHolder {
    public final Context appContext;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        appContext = context;
    }
}
