/*
 * A Runnable holding an i11 and a start time. When run, it builds a message from the i11 runtime
 * class's canonical name and the difference between k.j().b() and that start time, then passes it
 * to ql.m.
 */
package com.google.android.gms.internal.ads;

final class l11 implements Runnable
{
    private final i11 a;
    private final long b;
    
    l11(final i11 a, final long b) {
        this.a = a;
        this.b = b;
    }
    
    @Override
    public final void run() {
        final i11 signal = this.a;
        final long startTime = this.b;
        final String canonicalName = signal.getClass().getCanonicalName();
        final long now = com.google.android.gms.ads.internal.k.j().b();
        // The capacity is the name length plus 40 for the fixed text and the number.
        // String.valueOf turns a null canonical name, as from anonymous or local classes, into
        // "null".
        final StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 40);
        sb.append("Signal runtime : ");
        sb.append(canonicalName);
        sb.append(" = ");
        sb.append(now - startTime);
        ql.m(sb.toString());
    }
}
