package callbacks;

import android.app.Activity;
import android.util.Log;
import android.view.MenuItem;

import app.home.GridListFragment;

import com.drateno.militaryskin.MainActivity;
import com.drateno.militaryskin.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationBarView;

import common.ForwardingListener;

import consent.ConsentManager;

import consentinfo.ConsentStatusStore;
import consentinfo.FormError;

/**
 * Three callbacks in one class, each holding two objects, chosen by kind: 2, the bottom navigation of
 * MainActivity: all skins or the favourites; 3, the consent update done: show the consent form if
 * required, then report to the "gathered" listener; 4, consent gathered: start the ad SDK once
 * where ads may be requested.
 */
public final class PairCallback implements NavigationBarView.OnItemSelectedListener,
        ConsentStatusStore.OnConsentInfoUpdateSuccessListener, ConsentManager.OnConsentGatheringCompleteListener {
    /**
     * Meaning depends on kind: the activity or consent manager for 3 and 4, unused for 2.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    public PairCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) second;
        // Any item other than the favourites shows the whole catalogue.
        boolean allSkins = item.getItemId() != R.id.nav_favorites;
        // Replace, not add, so the container holds one grid at a time; the state-loss commit also
        // works after the state was saved, and is then lost on restore.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.skin_container, new GridListFragment(allSkins, activity.getViewModel()))
                .commitAllowingStateLoss();
        // True marks the tapped item as selected.
        return true;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // first must be the Activity and second the gathered listener; dismissal and errors both
        // reach that listener.
        ConsentStatusStore.loadAndShowConsentFormIfRequired((Activity) first,
                new ForwardingListener((ConsentManager.OnConsentGatheringCompleteListener) second, 3));
    }

    @Override
    public void consentGatheringComplete(FormError error) {
        if (error != null) {
            // Only logged: ads may still be allowed from consent given earlier.
            Log.w("ConsentManager", error.getErrorCode() + ": " + error.getMessage());
        }
        ConsentManager consentManager = (ConsentManager) first;
        // compareAndSet lets the ad SDK start at most once per manager, even if this runs
        // repeatedly or on two threads.
        if (consentManager.canRequestAds() && consentManager.adsStarted.compareAndSet(false, true)) {
            MobileAds.initialize((Activity) second);
        }
    }
}
