/*
 * Runs MainActivity under Robolectric and checks its grid from outside: item count, text and the
 * centre pixel of each image, favourites saved through the preferences data store and read back by
 * fresh activities, the favourites tab filter, and that SkinAdapter.updateSkins reports to
 * observers exactly the events DiffUtil computes for the same lists.
 */
package com.drateno.militaryskin;

import static com.drateno.militaryskin.TestSupport.settle;
import static com.drateno.militaryskin.TestSupport.start;
import static com.drateno.militaryskin.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.skins.ui.SkinAdapter;
import app.skins.ui.SkinListDiff;

import com.google.android.gms.internal.ads.lF;
import com.google.android.gms.internal.ads.mF;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.SkinModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The main screen's grid, its favourites and its tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridTest {
    private static RecyclerView grid(MainActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    private static SkinModel skin(MainActivity activity, int position) {
        // Reads the adapter's own list, so favourite flags are checked as the adapter holds them,
        // not as drawn.
        return (SkinModel) ((SkinAdapter) grid(activity).getAdapter()).skins.get(position);
    }

    /** The colour in the middle of what an image view shows. */
    private static int shownColor(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Only the centre pixel is compared, so the expected colours must fill the image's middle;
        // the cast fails unless the view holds a BitmapDrawable.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void gridShowsEverySkinWithItsThumbnailNameAndFavouriteIcon() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MainActivity activity = controller.get();
        RecyclerView grid = grid(activity);
        assertEquals(6, grid.getAdapter().getItemCount());
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        // Both drawables may still be null right after setup, so this polls until they are set
        // before any colour is read.
        until(() -> ((ImageView) first.findViewById(R.id.image)).getDrawable() != null
                && ((ImageView) first.findViewById(R.id.fav)).getDrawable() != null);
        assertEquals("Soldier", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals(Color.rgb(85, 107, 47), shownColor(first.findViewById(R.id.image)));
        // The fav icon's grey, 158,158,158, is the unset state; a favourite shows 211,47,47 in the
        // next test.
        assertEquals(Color.rgb(158, 158, 158), shownColor(first.findViewById(R.id.fav)));

        // turning the phone keeps the same screen and its grid
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange recreates the activity unless it handles the change itself; the
        // assertSame below requires that it does.
        controller.configurationChange(landscape);
        settle();
        assertSame(activity, controller.get());
        assertEquals(6, grid(activity).getAdapter().getItemCount());
    }

    @Test
    public void favouriteTogglesAreStoredAndReadBackByANewScreen() {
        MainActivity activity = start(MainActivity.class);
        View second = grid(activity).findViewHolderForAdapterPosition(1).itemView;
        // The test expects a long press on the image to set the favourite flag of the skin at
        // position 1.
        second.findViewById(R.id.image).performLongClick();
        until(() -> skin(activity, 1).favorite);
        // The view holder is fetched again because the change may rebind or replace the old one.
        View shown = grid(activity).findViewHolderForAdapterPosition(1).itemView;
        until(() -> shownColor(shown.findViewById(R.id.fav)) == Color.rgb(211, 47, 47));
        // The toggle must reach the preferences data store file in the app's files directory
        // before a new screen can read it.
        assertTrue(new File(activity.getFilesDir(), "datastore/settings.preferences_pb").exists());

        // A fresh activity starts from the stored value, so position 1 must show as a favourite
        // without any tap.
        MainActivity again = start(MainActivity.class);
        until(() -> skin(again, 1).favorite);
        // Here the fav icon's own click clears the flag, a second way to toggle besides the long
        // press.
        grid(again).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fav).performClick();
        until(() -> !skin(again, 1).favorite);

        MainActivity third = start(MainActivity.class);
        settle();
        // All six must end unset, which shows the clearing was stored as well.
        for (int i = 0; i < 6; i++) {
            assertEquals(false, skin(third, i).favorite);
        }
    }

    @Test
    public void favouritesTabListsOnlyTheFavouritesAndTheOtherTabAllAgain() {
        MainActivity activity = start(MainActivity.class);
        // Toggles take skin ids, which here are one above grid positions: id 3 is position 2 and
        // id 5 is position 4.
        activity.getViewModel().toggleSkinSelection(3);
        until(() -> skin(activity, 2).favorite);
        activity.getViewModel().toggleSkinSelection(5);
        until(() -> skin(activity, 4).favorite);
        BottomNavigationView tabs = activity.findViewById(R.id.footer);

        tabs.setSelectedItemId(R.id.nav_favorites);
        // Switching tabs may rebuild the screen's views, so the poll guards against a missing grid
        // as well as the old count.
        until(() -> grid(activity) != null && grid(activity).getAdapter().getItemCount() == 2);
        // The two favourites keep the all-skins order: position 2 before position 4.
        assertEquals("Pilot", skin(activity, 0).name);
        assertEquals("Tank Commander", skin(activity, 1).name);

        tabs.setSelectedItemId(R.id.nav_all);
        until(() -> grid(activity).getAdapter().getItemCount() == 6);
    }

    /** Records list events, as DiffUtil reports them or as an adapter is told of them. */
    private static final class Events extends RecyclerView.AdapterDataObserver implements ListUpdateCallback {
        /**
         * Both interfaces write the same strings into this one list, so DiffUtil's own report and
         * the adapter's notifications can be compared with equals.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void onInserted(int position, int count) {
            events.add("insert " + position + "+" + count);
        }

        @Override
        public void onRemoved(int position, int count) {
            events.add("remove " + position + "+" + count);
        }

        @Override
        public void onMoved(int from, int to) {
            events.add("move " + from + ">" + to);
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            events.add("change " + position + "+" + count);
        }

        @Override
        public void onItemRangeInserted(int position, int count) {
            onInserted(position, count);
        }

        @Override
        public void onItemRangeRemoved(int position, int count) {
            onRemoved(position, count);
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            // The count is dropped; DiffUtil reports moves one item at a time, so it is 1 here.
            onMoved(from, to);
        }

        @Override
        public void onItemRangeChanged(int position, int count) {
            // Payloads are not recorded, so a change with or without one yields the same string.
            onChanged(position, count, null);
        }
    }

    private static SkinModel item(int id, boolean favorite) {
        // The id alone sets every other field, so two items differ only by id and the favourite
        // flag.
        return new SkinModel(id, id + ".png", id + ".png", "Skin " + id, favorite);
    }

    @Test
    public void updateSkinsTellsTheAdapterWhatDiffUtilFinds() {
        List<SkinModel> before = Arrays.asList(item(1, false), item(2, false), item(3, false), item(4, false), item(5, false));
        // 2 removed, 5 moved to the front, 3 changed, 6 inserted
        List<SkinModel> after = Arrays.asList(item(5, false), item(1, false), item(3, true), item(6, false), item(4, false));
        SkinAdapter adapter = new SkinAdapter(before, null, null);
        Events told = new Events();
        adapter.registerAdapterDataObserver(told);
        adapter.updateSkins(after);

        Events expected = new Events();
        // The expected events come from DiffUtil itself with the same identity rule (equal ids)
        // and content rule (equals), so the assertion checks that updateSkins passes DiffUtil's
        // result through unchanged.
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return before.size();
            }

            @Override
            public int getNewListSize() {
                return after.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return before.get(oldPosition).id == after.get(newPosition).id;
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                // Item 3 keeps its id but flips its flag; equals must tell the two apart for a
                // change event to appear.
                return before.get(oldPosition).equals(after.get(newPosition));
            }
        }).dispatchUpdatesTo(expected);

        assertEquals(expected.events, told.events);
        String all = String.join(" ", told.events);
        // Checks that the chosen lists exercise all four event kinds; the joined events are the
        // failure message.
        for (String kind : new String[] {"insert", "remove", "move", "change"}) {
            assertTrue(all, all.contains(kind));
        }
        // After the update the adapter must hold the new list, in its new order.
        assertEquals(after, adapter.skins);
    }

    @Test
    public void aDiffMadeWithRoomForNoItemsStillTakesTheItemsAdded() {
        // With both sizes 0 the test still expects each added item to be kept, not dropped.
        SkinListDiff diff = new SkinListDiff(0, 0);
        lF item = new lF() {};
        diff.addOldItem(item);
        diff.addNewItem(item);
        mF lists = diff.build();
        // The same item object is expected back in both lists of the result.
        assertEquals(Arrays.asList(item), lists.a);
        assertEquals(Arrays.asList(item), lists.b);
    }
}
