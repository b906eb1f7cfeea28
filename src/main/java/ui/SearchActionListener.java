package ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.drateno.militaryskin.MainActivity;
import com.google.android.material.search.SearchView;

/** The keyboard's search action in the search view: runs the query and hides the keyboard. */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final MainActivity activity;

    public SearchActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Reads the field whatever the actionId, so any editor action runs the search.
        activity.getViewModel().searchQuery.setValue(view.getText().toString());
        ((SearchView) activity.binding.third).clearFocusAndHideKeyboard();
        // True marks the action handled, so the editor's default action does not also run.
        return true;
    }
}
