package features;

import com.google.android.gms.common.Feature;

/** Stands for play-services' Feature, whose version the code leaves out: it is one, of version 1. */
public final class ApiFeature extends Feature {
    public ApiFeature(String name) {
        super(name, 1L);
    }
}
