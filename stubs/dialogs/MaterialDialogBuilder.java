package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Stands for material's MaterialAlertDialogBuilder, written out: the code fills its params,
 * and create() hands them on to the real builder and makes the dialog.
 */
public final class MaterialDialogBuilder {
    public final AlertParams params;

    public MaterialDialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public AlertDialog create() {
        return new MaterialAlertDialogBuilder(params.context).setTitle(params.title).setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener).create();
    }
}
