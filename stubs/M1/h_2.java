package M1;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's client logger (R8 name M1.h; not served): hands on to Log. */
public final class h_2 {
    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
