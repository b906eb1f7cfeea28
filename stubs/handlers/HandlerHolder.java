package handlers;

import android.os.Handler;

/** Stand-in for a play-services object that holds a Handler (handler). */
public final class HandlerHolder {
    public final Object handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
