// Stand-in for Google Mobile Ads' AdListener: j() is "loaded", f() is "closed".
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void j() {
    }

    public void f() {
    }
}
