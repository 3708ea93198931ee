// Stand-in for Google Mobile Ads' MobileAds: initializing has nothing to do; it hands out the rewarded-video ad,
// which loads on the main looper and, shown, rewards at once and must be loaded again.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.r.b_2;
import com.google.android.gms.ads.r.c;
import com.google.android.gms.ads.r.d;

public final class MobileAds {
    public static void initialize(Context context, String appId) {
    }

    public static c getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }

    private static final class RewardedVideoAd implements c {
        private d listener;
        private boolean loaded;

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            new Handler(Looper.getMainLooper()).post(() -> loaded = true);
        }

        @Override
        public void setRewardedVideoAdListener(d listener) {
            this.listener = listener;
        }

        /**
         * Rewards even when not loaded; the real ad then shows nothing.
         */
        @Override
        public void show() {
            loaded = false;
            listener.onRewarded(new b_2() {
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
