// Stand-in: an internal class of Google's ads SDK.
package com.google.android.gms.internal.ads;

public final class il1 {
    public static <T> T b(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
