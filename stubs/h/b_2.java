package h;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stands for appcompat's AlertController.AlertParams (R8 name h.b), which is not public: what a
 * dialog shows. a the context, d the title, f the message, g and h the positive button's text and
 * listener.
 */
public final class b_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;

    public b_2(Context context) {
        this.a = context;
    }
}
