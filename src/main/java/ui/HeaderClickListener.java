package ui;

import android.view.View;

import com.drateno.militaryskin.MainActivity;
import com.google.android.material.search.SearchView;

/** The main screen's header buttons, by kind: 0 the back button (as back), 1 the search button. */
public final class HeaderClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public HeaderClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 opens the search.
        if (kind == 0) {
            // Goes through the dispatcher rather than finish(), so an open search is closed first.
            activity.getOnBackPressedDispatcher().onBackPressed();
        } else {
            ((SearchView) activity.binding.third).show();
        }
    }
}
