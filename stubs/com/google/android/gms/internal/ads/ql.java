// Stand-in: an internal class of Google's ads SDK.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ql {
    public static void m(String message) {
        Log.d("Ads", message);
    }
}
