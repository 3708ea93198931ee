/*
 * Callback interface with eight void methods; onRewarded receives a b_2 item and
 * onRewardedVideoAdFailedToLoad receives an int error code.
 */
package com.google.android.gms.ads.r;

public interface d {
    void A0();

    void onRewarded(final b_2 rewardItem);

    void E();

    void H();

    void onRewardedVideoAdFailedToLoad(final int errorCode);

    void r0();

    void u0();

    void w0();
}
