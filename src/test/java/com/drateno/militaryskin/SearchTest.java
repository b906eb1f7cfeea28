/*
 * Exercises the main screen's search view. Text typed into its field filters activity.skinList,
 * the list behind the search results grid, and the header buttons open and close the view. names
 * maps skinList to names so whole result lists compare, in order, with List.of. Filtering ends
 * after the text changes, so each check polls with until.
 */
package com.drateno.militaryskin;

import static com.drateno.militaryskin.TestSupport.settle;
import static com.drateno.militaryskin.TestSupport.start;
import static com.drateno.militaryskin.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.List;

import model.SkinModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's search, its header buttons and back. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private static List<String> names(MainActivity activity) {
        List<String> names = new ArrayList<>();
        for (Object skin : activity.skinList) {
            names.add(((SkinModel) skin).name);
        }
        return names;
    }

    @Test
    public void typedTextFindsSkinsByNameInAnyCaseAndABlankQueryNone() {
        MainActivity activity = start(MainActivity.class);
        SearchView search = activity.findViewById(R.id.search_view);
        RecyclerView results = activity.findViewById(R.id.search_results);

        search.getEditText().setText("COMMAN");
        // Matching ignores case: "COMMAN" finds only "Tank Commander".
        until(() -> names(activity).equals(List.of("Tank Commander")));
        assertEquals(1, results.getAdapter().getItemCount());

        search.getEditText().setText("er");
        // "er" matches inside names, and the results keep the list's order: four skins here.
        until(() -> names(activity).equals(List.of("Soldier", "Desert Sniper", "Tank Commander", "Navy Diver")));

        // Text of only spaces counts as no query and empties the results rather than showing every
        // skin.
        search.getEditText().setText("   ");
        until(() -> activity.skinList.isEmpty());
        assertEquals(0, results.getAdapter().getItemCount());

        // the keyboard's search action runs the text that is in the field
        search.getEditText().setText("pilot");
        // Setting searchQuery directly also filters, so the list empties first. The keyboard
        // action must then take its query from the field, not from this value.
        activity.getViewModel().searchQuery.setValue("none of them");
        until(() -> activity.skinList.isEmpty());
        search.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> names(activity).equals(List.of("Pilot")));
        // After the action the view model holds the field's text.
        assertEquals("pilot", activity.getViewModel().searchQuery.getValue());
    }

    @Test
    public void headerOpensTheSearchAndBackClosesItBeforeTheScreen() {
        MainActivity activity = start(MainActivity.class);
        SearchView search = activity.findViewById(R.id.search_view);
        assertFalse(search.isShowing());

        // On the main screen the header action opens the search.
        activity.findViewById(R.id.header_action).performClick();
        settle();
        assertTrue(search.isShowing());

        // With the search open, header back closes it and leaves the screen running.
        activity.findViewById(R.id.header_back).performClick();
        settle();
        assertFalse(search.isShowing());
        assertFalse(activity.isFinishing());

        // With the search closed, system back finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
