package r4;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Stands for Hilt's ActivityComponentManager (R8 name r4.b): it is one, with its two calls under
 * the names the code uses: b() the component, c() the saved-state holder.
 */
public final class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    public Object b() {
        return generatedComponent();
    }

    public SavedStateHandleHolder c() {
        return getSavedStateHandleHolder();
    }
}
