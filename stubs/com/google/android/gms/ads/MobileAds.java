// Stand-in for Google Mobile Ads' MobileAds: b() initializes (nothing to do), a() hands out the rewarded-video ad,
// which loads on the main looper and, shown, rewards at once (B0) and must be loaded again.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.r.b_2;
import com.google.android.gms.ads.r.c;
import com.google.android.gms.ads.r.d;

public final class MobileAds {
    public static void b(Context context, String appId) {
    }

    public static c a(Context context) {
        return new RewardedVideoAd();
    }

    private static final class RewardedVideoAd implements c {
        private d listener;
        private boolean loaded;

        @Override
        public boolean x() {
            return loaded;
        }

        @Override
        public void y(String adUnitId, AdRequest request) {
            new Handler(Looper.getMainLooper()).post(() -> loaded = true);
        }

        @Override
        public void A(d listener) {
            this.listener = listener;
        }

        @Override
        public void z() {
            loaded = false;
            listener.B0(new b_2() {
                @Override
                public int R() {
                    return 1;
                }

                @Override
                public String m() {
                    return "reward";
                }
            });
        }
    }
}
