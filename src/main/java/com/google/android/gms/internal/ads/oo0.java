/*
 * Turns a no0 into JSON with three parts. The request part holds base_url from data.c.b() and
 * signals from data.b. The response part holds the body, the headers converted by k.c().Y, the
 * response code and the latency from data.a. The flags part comes from data.c.e().
 */
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

final class oo0 implements ma
{
    @Override
    public final JSONObject a(final Object o) throws JSONException {
        // The unchecked cast throws ClassCastException for any other argument type.
        final no0 data = (no0)o;
        final JSONObject jsonObject = new JSONObject();
        final JSONObject jsonObject2 = new JSONObject();
        final JSONObject jsonObject3 = new JSONObject();
        jsonObject2.put("base_url", data.c.b());
        jsonObject2.put("signals", data.b);
        jsonObject3.put("body", data.a.c);
        jsonObject3.put("headers", com.google.android.gms.ads.internal.k.c().Y(data.a.b));
        jsonObject3.put("response_code", data.a.a);
        jsonObject3.put("latency", data.a.d);
        jsonObject.put("request", jsonObject2);
        jsonObject.put("response", jsonObject3);
        jsonObject.put("flags", data.c.e());
        return jsonObject;
    }
}
