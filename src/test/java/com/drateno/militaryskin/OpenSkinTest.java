/*
 * Drives the main screen's skin grid and checks which skin reaches PreViewActivity. tapSkin clicks
 * a grid cell's image and lets queued work run. openedSkin takes the next started activity, checks
 * that it is the preview, and reads the skin back out of the "skinModel" extra. The tests read the
 * static InterstitialAd.requests counter before and after a tap to see whether one more ad was
 * requested. They set the view model's adsRepository.interstitialAd field directly to choose
 * whether a tap meets a loaded ad.
 */
package com.drateno.militaryskin;

import static com.drateno.militaryskin.TestSupport.settle;
import static com.drateno.militaryskin.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.core.content.IntentCompat;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdsRepository;

import com.drateno.militaryskin.presentation.quaviLixScreen.PreViewActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.ca;

import model.SkinModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening a skin from the grid, through the interstitial ad when one is loaded. */
@RunWith(RobolectricTestRunner.class)
public class OpenSkinTest {
    private static void tapSkin(MainActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition gives null for a position the grid has not laid out, so
        // the position must be one already bound. The click goes to the image view inside the
        // cell, not to the cell itself.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image).performClick();
        settle();
    }

    private static SkinModel openedSkin(MainActivity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next launch.
        // When none is left it gives null, and getComponent then fails the test.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreViewActivity.class.getName(), intent.getComponent().getClassName());
        return IntentCompat.getParcelableExtra(intent, "skinModel", SkinModel.class);
    }

    @Test
    public void withoutAnAdTheSkinOpensAtOnceAndAnAdIsAskedFor() {
        MainActivity activity = start(MainActivity.class);
        // The counter is static and outlives a test, so the test compares against its value just
        // before the tap rather than against zero.
        int requests = InterstitialAd.requests;
        tapSkin(activity, 2);
        assertEquals("Pilot", openedSkin(activity).name);
        assertEquals(requests + 1, InterstitialAd.requests);
        // Only the request is counted after the tap: no ad is set on the repository by the time
        // this runs.
        assertNull(activity.getViewModel().adsRepository.interstitialAd);

        // A skin built in the test (id 99, empty paths) starts no activity through
        // gotoSkinDetailScreen.
        activity.getViewModel().gotoSkinDetailScreen(activity, new SkinModel(99, "", "", "Not listed", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLoadedAdIsShownAndTheSkinOpensWhenItIsDismissedOrFailsToShow() {
        MainActivity activity = start(MainActivity.class);
        AdsRepository repository = activity.getViewModel().adsRepository;
        // Putting a ca instance straight into the field means the next tap finds an ad without any
        // load.
        ca ad = new ca();
        repository.interstitialAd = ad;
        tapSkin(activity, 0);
        assertTrue(ad.shown);
        // While the ad is up, the skin waits: nothing is started until dismiss.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // This is read after the show, so the check below counts only the request made when the ad
        // is dismissed.
        int requests = InterstitialAd.requests;
        ad.dismiss();
        assertEquals("Soldier", openedSkin(activity).name);
        assertNull(repository.interstitialAd);
        assertEquals(requests + 1, InterstitialAd.requests);

        // an ad that was shown before cannot show again: the skin opens all the same
        repository.interstitialAd = ad;
        // The same instance, with its shown flag already set, is put back. The tap at position 1
        // still opens the skin and clears the field.
        tapSkin(activity, 1);
        assertEquals("Desert Sniper", openedSkin(activity).name);
        assertNull(repository.interstitialAd);
    }
}
