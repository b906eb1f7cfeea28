package callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.quavilix.DismissDialogListener;
import app.quavilix.SettingsDialogListener;

import com.drateno.militaryskin.R;
import com.drateno.militaryskin.presentation.quaviLixScreen.PreViewActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The storage permission's answer (kind 5). Granted, nothing more happens: the user taps again.
 * Refused, a dialog offers the app's settings page, where it can be granted by hand.
 */
public final class ResultCallback implements ActivityResultCallback<Boolean> {
    /**
     * The activity must still be alive to host the dialog.
     */
    public final PreViewActivity activity;
    public final int kind;

    public ResultCallback(PreViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Granted needs no action: the user repeats the save.
        if (!granted) {
            // Positive opens the app's settings page; negative only closes the dialog.
            new MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.permission_title)
                    .setMessage(R.string.permission_message)
                    .setPositiveButton(R.string.settings, new SettingsDialogListener(activity))
                    .setNegativeButton(R.string.cancel, new DismissDialogListener(0))
                    .show();
        }
    }
}
