// Stand-in: an internal class of Google's ads SDK.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public final class a0 {
    private AdListener listener;
    private AdSize size;
    private String adUnitId;

    public final AdListener b() {
        return listener;
    }

    public final AdSize c() {
        return size;
    }

    public final String e() {
        return adUnitId;
    }

    public final void m(AdListener listener) {
        this.listener = listener;
    }

    public final void n(AdSize size) {
        this.size = size;
    }

    public final void o(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
