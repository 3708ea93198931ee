package com.google.android.gms.ads.r;

public interface d {
    void A0();

    void B0(final b_2 rewardItem);

    void E();

    void H();

    void n0(final int errorCode);

    void r0();

    void u0();

    void w0();
}
