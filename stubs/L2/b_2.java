package L2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Stands for material's MaterialAlertDialogBuilder (R8 name L2.b) as R8 inlined it: the code fills
 * its params (m), and m() hands them on to the real builder and makes the dialog.
 */
public final class b_2 {
    public final h.b_2 m;

    public b_2(Context context) {
        this.m = new h.b_2(context);
    }

    public AlertDialog m() {
        return new MaterialAlertDialogBuilder(m.a).setTitle(m.d).setMessage(m.f).setPositiveButton(m.g, m.h).create();
    }
}
