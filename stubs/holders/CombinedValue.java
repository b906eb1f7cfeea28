package holders;

import com.google.android.gms.internal.ads.Ld;
import com.google.android.gms.internal.ads.il;

/** Stand-in (Mobile Ads SDK, not served): the value ll provides, its four parts as given. */
public final class CombinedValue {
    public final Ld channel;
    public final il serviceFinder;
    public final int version;
    public final boolean flag;

    public CombinedValue(Ld channel, il serviceFinder, int version, boolean flag) {
        this.channel = channel;
        this.serviceFinder = serviceFinder;
        this.version = version;
        this.flag = flag;
    }
}
