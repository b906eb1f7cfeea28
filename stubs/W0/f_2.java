package W0;

import android.content.Context;
import android.widget.Toast;

/** Stands for the short-toast helper R8 named W0.f: hands on to Toast. */
public final class f_2 {
    public static void v(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
