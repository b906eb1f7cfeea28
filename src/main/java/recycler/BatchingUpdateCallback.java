package recycler;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

/** Merges consecutive list events of one kind into one; a change carries no payload. */
public final class BatchingUpdateCallback extends BatchingListUpdateCallback {
    public BatchingUpdateCallback(ListUpdateCallback callback) {
        super(callback);
    }

    public void onChanged(int position, int count) {
        // Changes merge only when their payloads match; call dispatchLastEvent to flush the last
        // batched event.
        onChanged(position, count, null);
    }
}
