// Stand-in: an internal class of Google's ads SDK.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class no0 {
    Response a;
    JSONObject b;
    Request c;

    static final class Response {
        int a;
        Map<String, String> b;
        String c;
        long d;
    }

    static final class Request {
        String baseUrl;
        l1 flags;

        String b() {
            return baseUrl;
        }

        List<String> e() {
            return flags.e();
        }
    }
}
