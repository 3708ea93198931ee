// Stand-in: an internal class of Google's ads SDK.
package com.google.android.gms.internal.ads;

import java.util.concurrent.FutureTask;

public final class aq extends FutureTask<Object> {
    aq(Runnable task) {
        super(task, null);
    }
}
