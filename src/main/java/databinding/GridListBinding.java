package databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of the grid_list layout: its root and the recycler view (contentView). */
public final class GridListBinding {
    public final FrameLayout root;
    public final RecyclerView contentView;

    /** The last two arguments, a kind and a flag, pick nothing here. */
    public GridListBinding(FrameLayout root, RecyclerView contentView, int kind, boolean flag) {
        this.root = root;
        this.contentView = contentView;
    }
}
