package viewlookup;

import android.view.View;

/** Stands for androidx.viewbinding.ViewBindings: findChildViewById (written out in m5.l_2). */
public final class ViewLookup {
    public static View findChildById(View rootView, int id) {
        return m5.l_2.o(rootView, id);
    }
}
