/*
 * Dispatches each onboarding button by the kind it was built with; the two store buttons share
 * openStore, which tries the store app's market scheme and falls back to the store's website when
 * no app handles it.
 */
package ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.drateno.militaryskin.MainActivity;
import com.drateno.militaryskin.OnBoardingActivity;
import com.drateno.militaryskin.R;

import consent.ConsentManager;

/**
 * The onboarding buttons, by kind: 0 start (the main screen), 1 rate the app, 2 share the app, 3
 * more apps, 4 the privacy options of the consent SDK.
 */
public final class OnBoardingClickListener implements View.OnClickListener {
    public final OnBoardingActivity activity;
    public final int kind;

    public OnBoardingClickListener(OnBoardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The onboarding activity is not finished here, so it stays below the main screen.
                activity.startActivity(new Intent(activity, MainActivity.class));
                return;
            case 1:
                // Opens this app's own page; for a package x the page is details?id=x.
                openStore("details?id=" + activity.getPackageName());
                return;
            case 2:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
                // The chooser lets the user pick the sharing app, titled with the share_app
                // string.
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_app)));
                return;
            case 3:
                openStore("search?q=military%20skins&c=apps");
                return;
            default:
                // The consent SDK reports its outcome through this callback; a null error means
                // there is nothing to show, so only failures raise a toast.
                ConsentManager.instance.showPrivacyOptionsForm(activity, error -> {
                    if (error != null) {
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        }
    }

    /** The store's page, in its app where there is one, else on the web. */
    private void openStore(String page) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page)));
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed app handles the market scheme; the same page suffix is then
            // opened on the store's website.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + page)));
        }
    }
}
