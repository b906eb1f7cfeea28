/*
 * Closes the dialog whose button was pressed. Both branches of the mode switch end in the same
 * dismiss call, so any mode value behaves identically.
 */
package app.quavilix;

import android.content.DialogInterface;

import com.drateno.militaryskin.presentation.quaviLixScreen.PreViewActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissDialogListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                int defaultFlag = PreViewActivity.DEFAULT_FLAG;
                // Dismissing is the only effect here, and the pressed-button index is ignored.
                dialogInterface.dismiss();
                return;
            }
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
