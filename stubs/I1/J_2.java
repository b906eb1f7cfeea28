package I1;

import android.os.RemoteException;

/** Stand-in for the Mobile Ads SDK (R8 name I1.J; not served): an interstitial's ad manager, which keeps its callback. */
public final class J_2 {
    public s_2 callback;

    public void O1(s_2 callback) throws RemoteException {
        this.callback = callback;
    }
}
