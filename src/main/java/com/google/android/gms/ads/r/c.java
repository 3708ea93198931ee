/*
 * Interface to load an ad by unit ID and request, check isLoaded, show it, and set a d listener.
 */
package com.google.android.gms.ads.r;

import com.google.android.gms.ads.AdRequest;

public interface c {
    boolean isLoaded();

    void loadAd(final String adUnitId, final AdRequest request);

    void setRewardedVideoAdListener(final d listener);

    void show();
}
