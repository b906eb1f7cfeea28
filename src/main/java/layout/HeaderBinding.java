/*
 * Binds the shared header layout: bind looks up its three child views by id and wraps them with
 * the root, because the constructor is private.
 */
package layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drateno.militaryskin.R;
import com.google.android.material.button.MaterialButton;

/** Binding of the screens' header: the back button, the title and the action button. */
public final class HeaderBinding {
    public final LinearLayout root;
    public final MaterialButton headerBackButton;
    public final TextView headerTitle;
    public final MaterialButton headerActionButton;

    private HeaderBinding(LinearLayout root, MaterialButton back, TextView title, MaterialButton action) {
        this.root = root;
        this.headerBackButton = back;
        this.headerTitle = title;
        this.headerActionButton = action;
    }

    public static HeaderBinding bind(View view) {
        // missingId always holds the id being looked up, so the exception names the first absent
        // view: with header_back found but header_title absent, the message names header_title and
        // header_action is never searched.
        int missingId = R.id.header_back;
        MaterialButton back = view.findViewById(R.id.header_back);
        if (back != null) {
            missingId = R.id.header_title;
            TextView title = view.findViewById(R.id.header_title);
            if (title != null) {
                missingId = R.id.header_action;
                MaterialButton action = view.findViewById(R.id.header_action);
                if (action != null) {
                    // The root must itself be a LinearLayout, or this cast throws.
                    return new HeaderBinding((LinearLayout) view, back, title, action);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
