package dialogs;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stands for appcompat's AlertController.AlertParams, which is not public: what a dialog shows,
 * its title, message, and the positive button's text and listener.
 */
public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
