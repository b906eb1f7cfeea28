/*
 * Handles messages whose what is 0 or 1 by passing message.obj to gu.m and then executing throw
 * null. For any other what it returns false, leaving the message unhandled.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.internal.ads.gu;

public final class ErrorMessageCallback implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                gu.m(message.obj);
                throw null;

            case 1:
                gu.m(message.obj);
                throw null;

            default:
                return false;
        }
    }
}
