package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter under the code's name (Java has no type aliases): it adds nothing. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
}
