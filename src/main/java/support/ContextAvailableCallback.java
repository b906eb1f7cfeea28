package support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.drateno.militaryskin.presentation.quaviLixScreen.PreViewActivity;

/**
 * Hilt's injection step for PreViewActivity (kind 2), run once it has a context: builds its
 * component once; the activity has nothing to inject.
 */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final PreViewActivity activity;
    public final int kind;

    public ContextAvailableCallback(PreViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the component is built, so a repeated context callback does not
        // build it twice.
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
