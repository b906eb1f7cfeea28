/*
 * Its static initializer runs once, on first use of the class. It sets DEFAULT_VALUE to 0, reads
 * the linear interpolator and creates a main-looper Handler backed by an ErrorMessageCallback.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import animation.Interpolators;

public abstract class UiHandlerHolder {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        LinearInterpolator linear = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new ErrorMessageCallback());
    }
}
