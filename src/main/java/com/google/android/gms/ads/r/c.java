package com.google.android.gms.ads.r;

import com.google.android.gms.ads.AdRequest;

public interface c {
    boolean x();

    void y(final String adUnitId, final AdRequest request);

    void A(final d listener);

    void z();
}
