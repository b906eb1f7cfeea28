package components;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Stands for Hilt's ActivityComponentManager: it is one, with its holder under the name the code calls. */
public final class ActivityComponents extends ActivityComponentManager {
    public ActivityComponents(Activity activity) {
        super(activity);
    }

    public SavedStateHandleHolder getSavedStateHolder() {
        return getSavedStateHandleHolder();
    }
}
