/*
 * Copies the search field's whole text into the view model's searchQuery after every edit, so the
 * query follows each keystroke and not only the keyboard's search action.
 */
package text;

import android.text.Editable;
import android.text.TextWatcher;

import com.drateno.militaryskin.MainActivity;

/** Hands the text typed in the search view to the view model's query (kind 1). */
public final class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;
    public final int kind;

    public SearchTextWatcher(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The other two hooks stay empty, so each edit is reported once, with the finished text
        // rather than the changed range.
        activity.getViewModel().searchQuery.setValue(text.toString());
    }
}
