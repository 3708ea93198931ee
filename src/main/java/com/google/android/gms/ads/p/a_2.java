/*
 * Holds seven int constants, s1 through s7, set once in the static initializer to consecutive
 * values, each one greater than the one before.
 */
package com.google.android.gms.ads.p;

public final class a_2 {
    public static final int s1;
    public static final int s2;
    public static final int s3;
    public static final int s4;
    public static final int s5;
    public static final int s6;
    public static final int s7;

    static {
        s1 = 2131558447;
        s2 = 2131558448;
        s3 = 2131558449;
        s4 = 2131558450;
        s5 = 2131558451;
        s6 = 2131558452;
        s7 = 2131558453;
    }
}
