package app.skin;

import android.content.Context;

import checks.NullChecks;

public final class ContextHolder {
    public final Context appContext;

    public ContextHolder(Context context) {
        // Rejects a null context at construction, so appContext is never null.
        NullChecks.checkParameter(context, "context");
        appContext = context;
    }
}
