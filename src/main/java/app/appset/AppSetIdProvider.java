/*
 * Declares a source that yields the app set ID and scope asynchronously as a Task.
 */
package app.appset;

import com.google.android.gms.tasks.Task;

public interface AppSetIdProvider {
    Task<AppSetIdInfo> getAppSetIdResult();
}
