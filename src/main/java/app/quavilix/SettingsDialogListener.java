/*
 * Closes the dialog, then opens the system app-details settings screen for this app's own package.
 */
package app.quavilix;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.drateno.militaryskin.presentation.quaviLixScreen.PreViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final PreViewActivity activity;

    public SettingsDialogListener(PreViewActivity preViewActivity) {
        this.activity = preViewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultFlag = PreViewActivity.DEFAULT_FLAG;
        Context activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialogInterface.dismiss();
        // open this app's system settings page
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Starts the settings screen in a new task rather than in the current activity's back
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The "package" scheme with this app's package name makes settings open this app's page
        // instead of a general list.
        Uri fromParts = Uri.fromParts("package", activity.getPackageName(), null);
        Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(...)");
        intent.setData(fromParts);
        activity.startActivity(intent);
    }
}
