// Stand-in for Google Mobile Ads' InterstitialAd: every load succeeds on the main looper (b() loaded, c() loading);
// j() shows it, and it closes at once (f()), to be loaded again.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = true;
            if (listener != null) listener.j();
        });
    }

    public boolean b() {
        return loaded;
    }

    public boolean c() {
        return loading;
    }

    public void j() {
        loaded = false;
        if (listener != null) listener.f();
    }
}
