package com.google.android.gms.internal.ads;

/** Stand-in (Mobile Ads SDK, not served): ExoPlayer's MediaSourceEventListener, the three methods lI calls. */
public interface nI {
    void n(int windowIndex, jI mediaPeriodId, aI loadEventInfo, gI mediaLoadData);

    void e(int windowIndex, jI mediaPeriodId, aI loadEventInfo, gI mediaLoadData);

    void c(int windowIndex, jI mediaPeriodId, aI loadEventInfo, gI mediaLoadData);
}
