// Stand-in: an internal class of Google's ads SDK.
package com.google.android.gms.ads.internal;

import java.util.Map;

import org.json.JSONObject;

public final class k {
    private static final k instance = new k();

    public static k j() {
        return instance;
    }

    public static k c() {
        return instance;
    }

    public final long b() {
        return System.currentTimeMillis();
    }

    public final JSONObject Y(Map<String, String> headers) {
        return new JSONObject(headers);
    }
}
