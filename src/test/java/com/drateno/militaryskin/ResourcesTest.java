/*
 * Inflates layouts by their fixed numeric ids under the app theme and checks that each root and
 * each looked-up view is of the expected class. It also checks that numbered strings and drawables
 * resolve. check takes the expected views as a flat argument list of alternating ids and classes.
 * The preview layout it returns is searched again for the header's buttons. A renumbered or
 * retyped resource fails here rather than later in the app.
 */
package com.drateno.militaryskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.search.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources the code names by number: each layout holds the views it looks up, of their classes. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * The app theme is needed because Material views such as BottomNavigationView and SearchView
     * refuse to inflate without a Material theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MilitarySkin);

    /** Inflates the layout and checks its root and each (id, class) pair. */
    private View check(int layout, Class<?> root, Object... views) {
        // Inflating against a throwaway FrameLayout with attachToRoot false gives the root its
        // layout params without adding it to a parent.
        View view = LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
        assertTrue(root.isInstance(view));
        // The views array must have even length, with index i an id and i + 1 its class. An odd
        // count throws on the last pair.
        for (int i = 0; i < views.length; i += 2) {
            // findViewById searches the whole tree, so nested views count. A missing id gives
            // null, which fails isInstance.
            View child = view.findViewById((Integer) views[i]);
            // The failure message is the id in hex, naming the view that failed.
            assertTrue(Integer.toHexString((Integer) views[i]), ((Class<?>) views[i + 1]).isInstance(child));
        }
        return view;
    }

    @Test
    public void pinnedLayoutsHoldTheViewsTheCodeExpects() {
        check(2131427356, CoordinatorLayout.class, 2131230930, BottomNavigationView.class, 2131230934, RelativeLayout.class,
                2131231126, RecyclerView.class, 2131231127, SearchView.class, 2131231150, FrameLayout.class,
                2131231221, LinearLayout.class);
        View preview = check(2131427357, ConstraintLayout.class, 2131230917, ImageView.class, 2131230930, LinearLayout.class,
                2131231114, Button.class, 2131231141, Button.class, 2131231151, WebView.class, 2131231221, LinearLayout.class);
        check(2131427358, RelativeLayout.class, 2131231016, Button.class, 2131231099, Button.class, 2131231103, Button.class,
                2131231142, Button.class, 2131231173, Button.class);
        check(2131427443, RelativeLayout.class, 2131230917, ImageView.class, 2131230958, ImageView.class, 2131231205, TextView.class);
        // The header is found by number in the preview and then searched by R.id names for its
        // buttons.
        View header = preview.findViewById(2131231221);
        assertTrue(header.findViewById(R.id.header_back) instanceof MaterialButton);
        assertTrue(header.findViewById(R.id.header_action) instanceof MaterialButton);

        // These texts match the ones other tests wait for, such as the preview title and the
        // save-error toast.
        assertEquals("OK", context.getString(2131820767));
        assertEquals("The skin could not be saved", context.getString(2131820773));
        assertEquals("Skin preview", context.getString(2131820798));
        assertEquals("Skin saved", context.getString(2131820801));
        // getDrawable throws for an unknown id, so a wrong number fails before the null check.
        assertTrue(context.getDrawable(2131165345) != null && context.getDrawable(2131165346) != null);
    }
}
