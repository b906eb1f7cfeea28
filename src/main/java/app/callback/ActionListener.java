package app.callback;

import q2.j_2;

/**
 * Callback invoked with an action event.
 */
public interface ActionListener {
    void onAction(j_2 event);
}
