/*
 * Created enabled, so it takes every back press on the main screen: a showing search view is
 * hidden, and only a later press finishes the activity.
 */
package ui;

import androidx.activity.OnBackPressedCallback;

import com.drateno.militaryskin.MainActivity;
import com.google.android.material.search.SearchView;

/** Back on the main screen: closes an open search first, else the screen. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackPressedCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // The binding's third view must be the search view, or this cast throws.
        SearchView searchView = (SearchView) activity.binding.third;
        if (searchView.isShowing()) {
            searchView.hide();
        } else {
            activity.finish();
        }
    }
}
