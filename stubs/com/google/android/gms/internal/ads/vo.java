// Stand-in: an internal class of Google's ads SDK.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class vo {
    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void g(String message) {
        Log.w("Ads", message);
    }
}
