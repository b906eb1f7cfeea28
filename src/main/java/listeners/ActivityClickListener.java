/*
 * Click listener that finishes the stored PreViewActivity on any click and ignores the clicked
 * view; onClick does not consult the kind field.
 */
package listeners;

import android.view.View;

import com.drateno.militaryskin.presentation.quaviLixScreen.PreViewActivity;

/** The preview header's action button (kind 4): closes the preview. */
public final class ActivityClickListener implements View.OnClickListener {
    public final PreViewActivity activity;
    public final int kind;

    public ActivityClickListener(PreViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
