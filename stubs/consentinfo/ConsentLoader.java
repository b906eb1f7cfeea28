package consentinfo;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the consent SDK's request runner (not served): runs update tasks on the main
 * thread. Its "server" answers while reachable is true; a test may set it false to fail updates.
 */
public final class ConsentLoader {
    public static boolean reachable = true;

    public final ConsentStatusStore store;
    public final Object executor;

    public ConsentLoader(ConsentStatusStore store) {
        this.store = store;
        Handler main = new Handler(Looper.getMainLooper());
        this.executor = (Executor) main::post;
    }
}
