// Stand-in: an internal class of Google's ads SDK.
package com.google.android.gms.internal.ads;

public final class xl {
    public static aq b(Runnable task) {
        aq future = new aq(task);
        new Thread(future).start();
        return future;
    }
}
