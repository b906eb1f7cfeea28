/*
 * Forwards each of the four RecyclerView list-update events, unchanged, to an
 * AdapterListUpdateCallback wrapped around the given adapter, so that a diff result is applied as
 * adapter notify calls; the kind argument is not kept.
 */
package dispatch;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/** Hands list events to the adapter's notify methods (kind 10). */
public final class ListUpdateDispatcher implements ListUpdateCallback {
    private final AdapterListUpdateCallback adapterCallback;

    public ListUpdateDispatcher(RecyclerView.Adapter adapter, int kind) {
        // The wrapper is built once per dispatcher, so every event reaches the same adapter.
        this.adapterCallback = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        adapterCallback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapterCallback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapterCallback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapterCallback.onChanged(position, count, payload);
    }
}
