/*
 * Runs each submitted task in one of three ways, chosen by kind. Kind 0 posts to the Handler
 * inside a HandlerHolder, kind 1 gives a WrappedRunnable to a delegate Executor, and any other
 * value posts through a Dv. The no-argument constructor selects the last path, built on the main
 * looper.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.Dv;

import handlers.HandlerHolder;

import java.util.concurrent.Executor;

import tasks.WrappedRunnable;

public final class MainThreadExecutor implements Executor
{
    public final int kind;
    public final Object delegate;

    public MainThreadExecutor()
    {
        kind = 2;
        this.delegate =
                new Dv(Looper.getMainLooper(), 3, false);
        Looper.getMainLooper();
    }

    /**
     * The delegate's type must match kind, or execute fails with a ClassCastException.
     */
    public MainThreadExecutor(Object delegate1, int kind) {
        this.kind = kind;
        delegate = delegate1;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
        default:
                ((Dv)delegate).post(runnable);
                break;

        case 1:
            ((Executor) delegate).execute(new WrappedRunnable(runnable, 1));
            break;

        case 0:
            ((Handler) ((HandlerHolder) delegate).handler).post(runnable);
            break;
        }
    }
}
