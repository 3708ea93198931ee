/*
 * Abstract base with an abstract b, a volatile Thread field, and c, which returns xl.b applied to
 * an ml built from this instance.
 */
package com.google.android.gms.internal.ads;

@yf
public abstract class ll
{
    private final Runnable a;
    volatile Thread b;
    
    public ll() {
        this.a = new ml(this);
    }
    
    public abstract void b();
    
    public final aq c() {
        return xl.b(this.a);
    }
}
