package imagetarget;

import android.widget.ImageView;

import coil.target.ImageViewTarget;

/** Stands for coil's ImageViewTarget: it is one. */
public final class ViewImageTarget extends ImageViewTarget {
    public ViewImageTarget(ImageView view) {
        super(view);
    }
}
