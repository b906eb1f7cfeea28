/*
 * Starts the app as a launcher would, resolving the MAIN/LAUNCHER activity from the manifest. It
 * then checks the onboarding screen and the consent flow that decides whether the ads SDK starts.
 * launch is the shared entry point. The consent tests compare MobileAds.getInitializations before
 * and after it, because that count is static. The @Before method clears the consent singleton and
 * stored status, and the @After method makes ConsentLoader reachable again, so no test leaves
 * state for the next.
 */
package com.drateno.militaryskin;

import static com.drateno.militaryskin.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;

import consent.ConsentManager;

import consentinfo.ConsentLoader;
import consentinfo.ConsentStatusStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start: the launcher from the manifest, consent, and the ad SDK's start-up. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** The consent SDK's state lives as long as the process: each test starts from none. */
    @Before
    public void noConsentYet() {
        // Clearing the singleton makes the next launch build a fresh manager.
        ConsentManager.instance = null;
        ConsentStatusStore.getConsentInformation(RuntimeEnvironment.getApplication()).consentStatus = ConsentStatusStore.UNKNOWN;
    }

    @After
    public void reachable() {
        ConsentLoader.reachable = true;
    }

    /** The activity a launcher starts, found in the manifest as a device finds it. */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own activities.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        // The manifest's class name is set on the intent, so the activity gets the same intent a
        // device would send.
        intent.setClassName(app, launcher.activityInfo.name);
        // Class.forName loads the activity named in the manifest; asSubclass throws if it is not
        // an Activity.
        return start(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), intent);
    }

    @Test
    public void theLauncherOpensTheMainScreenThroughItsStartButton() throws Exception {
        Activity onBoarding = launch();
        assertTrue(onBoarding instanceof OnBoardingActivity);
        // The start button only records a MainActivity intent; the test starts that activity
        // itself with the recorded intent.
        onBoarding.findViewById(R.id.start).performClick();
        Intent next = shadowOf(onBoarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        RecyclerView grid = start(MainActivity.class, next).findViewById(R.id.recycler_view);
        // The grid shows six skins.
        assertEquals(6, grid.getAdapter().getItemCount());
    }

    @Test
    public void gatheredConsentStartsTheAdSdkOnce() throws Exception {
        int before = MobileAds.getInitializations();
        launch();
        // Consent is gathered during launch's settle, after which ads may be requested and the
        // started flag is set.
        assertTrue(ConsentManager.instance.canRequestAds());
        assertTrue(ConsentManager.instance.adsStarted.get());
        // The count rises by exactly one during launch.
        assertEquals(before + 1, MobileAds.getInitializations());
    }

    @Test
    public void aFailedConsentUpdateStillEndsTheGatheringButStartsNoAds() throws Exception {
        // Makes the consent update fail; the @After method resets it.
        ConsentLoader.reachable = false;
        int before = MobileAds.getInitializations();
        launch();
        assertFalse(ConsentManager.instance.canRequestAds());
        assertFalse(ConsentManager.instance.adsStarted.get());
        // No initialisation happens when the consent update failed.
        assertEquals(before, MobileAds.getInitializations());
        // The failure is logged under the ConsentManager tag as the error code followed by its
        // message.
        boolean reported = ShadowLog.getLogsForTag("ConsentManager").stream()
                .anyMatch(log -> log.msg.equals("2: Error making request: no connection."));
        assertTrue(reported);
    }
}
