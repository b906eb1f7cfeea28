/*
 * Single-method callback invoked with a Play services Task.
 */
package app.callback;

import com.google.android.gms.tasks.Task;

public interface ActionListener {
    void onAction(Task event);
}
