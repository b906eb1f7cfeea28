/*
 * Receives the saved file path once a skin save finishes and reports the outcome to the user. A
 * blank path counts as failure in both modes and shows a short save_failed toast. Mode 0 shows a
 * dialog with the location and an OK button that only dismisses it. Any other mode builds an image
 * MIME type from the path, turns the file into a content URI through FileProvider, and opens a
 * share chooser.
 */
package app.quavilix;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.drateno.militaryskin.R;

import dialogs.AlertParams;
import dialogs.MaterialDialogBuilder;

import com.drateno.militaryskin.presentation.quaviLixScreen.PreViewActivity;

import java.io.File;

import text.FileNames;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ShareOrSaveCallback extends Lambda implements Function1 {
    // 0 reports the saved location in a dialog, anything else shares the file
    public final int mode;
    public final PreViewActivity activity;
    /** The FileProvider of the manifest. */
    public static final String AUTHORITY = "com.drateno.militaryskin.provider";

    public ShareOrSaveCallback(PreViewActivity preViewActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = preViewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String saveSkinLocation = (String) obj;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(saveSkinLocation, "saveSkinLocation");
                // isBlank treats both an empty path and a whitespace-only path as a failed save.
                boolean isEmpty = StringsKt.isBlank(saveSkinLocation);
                PreViewActivity context = this.activity;
                if (isEmpty) {
                    Toast.makeText(context, R.string.save_failed, Toast.LENGTH_SHORT).show();
                    return unit;
                }
                if (!isEmpty) {
                    MaterialDialogBuilder builder = new MaterialDialogBuilder(context);
                    AlertParams alertParams = builder.params;
                    // The title and button text are resolved through the dialog context's
                    // resources, while the message is built from the path.
                    alertParams.title = alertParams.context.getText(R.string.skin_saved);
                    alertParams.message = "Skin Saved at ".concat(saveSkinLocation);
                    DismissDialogListener dismissDialogListener = new DismissDialogListener(1);
                    alertParams.positiveButtonText = alertParams.context.getText(R.string.ok);
                    alertParams.positiveButtonListener = dismissDialogListener;
                    builder.create().show();
                    return unit;
                }
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(saveSkinLocation, "saveSkinLocation");
                boolean isEmpty = StringsKt.isBlank(saveSkinLocation);
                Context context = this.activity;
                if (isEmpty) {
                    Toast.makeText(context, R.string.save_failed, Toast.LENGTH_SHORT).show();
                    return unit;
                }
                if (!isEmpty) {
                    // The type is "image/" followed by whatever FileNames.extension returns for
                    // the path.
                    String fileType = "image/".concat(FileNames.extension(saveSkinLocation));
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    Intrinsics.checkNotNullParameter(fileType, "fileType");
                    try {
                        // getUriForFile throws IllegalArgumentException when the file is outside
                        // the provider's configured paths. The catch below turns that into a
                        // toast.
                        Uri uriForFile = FileProvider.getUriForFile(context, AUTHORITY, new File(saveSkinLocation));
                        if (uriForFile != null) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType(fileType);
                            // setFlags replaces any existing flags with just the read grant, so
                            // the app the user picks can open the content URI.
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                            // The chooser lets the user pick the receiving app each time, under
                            // the title "File Share".
                            context.startActivity(Intent.createChooser(intent, "File Share"));
                        }
                        return unit;
                    } catch (Exception e) {
                        String message = e.getMessage();
                        if (message == null) {
                            // Exceptions without a message still produce a visible toast.
                            message = "Unknown";
                        }
                        try {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            return unit;
                        } catch (Exception e2) {
                            // showing the error itself failed; nothing more to do
                            return unit;
                        }
                    }
                }
                return unit;
            }
        }
    }
}
