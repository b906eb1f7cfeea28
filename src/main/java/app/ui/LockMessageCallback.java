/*
 * Handles only messages whose what is 0. It passes message.obj to gu.m, then enters the owner's
 * lock and throws inside it, which releases the lock as control leaves. Any other message returns
 * false.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.internal.ads.gu;

import sync.LockHolder;

public final class LockMessageCallback implements Handler.Callback {
    public final LockHolder owner;

    public LockMessageCallback(LockHolder o) {
        super();
        owner = o;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        LockHolder owner1 = owner;
        gu.m(message.obj);
        synchronized (owner1.lock) {
            throw null;
        }
    }
}
