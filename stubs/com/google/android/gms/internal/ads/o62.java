// Stand-in: an internal class of Google's ads SDK.
package com.google.android.gms.internal.ads;

public final class o62 {
    private static final o62 instance = new o62();

    public static o62 e() {
        return instance;
    }

    public final <T> T c(f1<T> flag) {
        return flag.defaultValue;
    }
}
