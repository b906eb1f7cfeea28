package m5;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * Stands for three helpers R8 merged under one name: ViewBindings.findChildViewById (the viewbinding
 * artifact is not served, so it is written out here), ContextCompat.checkSelfPermission, and the
 * app's file extension helper.
 */
public final class l_2 {
    /** The first view with this id below one of the root's children, or null. */
    public static View o(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup root = (ViewGroup) rootView;
        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static int l(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static String r(String path) {
        return text.FileNames.extension(path);
    }
}
