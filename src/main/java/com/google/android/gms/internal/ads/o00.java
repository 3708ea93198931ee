/*
 * Singleton dl1 whose get, like static b, makes a new ff on each call and passes it through il1.b
 * with a non-null provides message.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements dl1
{
    private static final o00 a;
    
    static {
        a = new o00();
    }
    
    public static o00 a() {
        return o00.a;
    }
    
    public static ff b() {
        return (ff)il1.b(new ff(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    @Override
    public final Object get() {
        return b();
    }
}
