// Stand-in: an internal class of Google's ads SDK.
package com.google.android.gms.internal.ads;

final class ml implements Runnable {
    private final ll task;

    ml(ll task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.b = Thread.currentThread();
        task.b();
    }
}
