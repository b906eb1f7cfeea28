package animation;

import android.view.animation.LinearInterpolator;

import com.google.android.material.animation.AnimationUtils;

/** Stands for com.google.android.material.animation.AnimationUtils: its linear interpolator. */
public final class Interpolators {
    public static final LinearInterpolator LINEAR = (LinearInterpolator) AnimationUtils.LINEAR_INTERPOLATOR;
}
