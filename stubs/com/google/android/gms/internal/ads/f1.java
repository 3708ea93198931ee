// Stand-in: an internal class of Google's ads SDK.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

import org.json.JSONObject;

public abstract class f1<T> {
    private final int source;
    T defaultValue;

    protected f1(int source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    public final int b() {
        return source;
    }

    public abstract T j(JSONObject json);

    public abstract void k(SharedPreferences.Editor editor, T value);
}
