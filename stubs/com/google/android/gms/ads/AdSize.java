// Stand-in for Google Mobile Ads' AdSize: j is the 320x50 banner.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize j = new AdSize(320, 50);
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidthInPixels(Context context) {
        return (int) (width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return (int) (height * context.getResources().getDisplayMetrics().density);
    }
}
