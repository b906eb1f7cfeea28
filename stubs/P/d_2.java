package P;

import android.content.Intent;

import androidx.core.content.IntentCompat;

import model.SkinModel;

/** Stands for the API 33 outline R8 named P.d: the typed "skinModel" extra, through IntentCompat. */
public final class d_2 {
    public static Object k(Intent intent) {
        return IntentCompat.getParcelableExtra(intent, "skinModel", SkinModel.class);
    }
}
