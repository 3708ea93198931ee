// Stand-in: an internal class of Google's ads SDK.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface ma {
    JSONObject a(Object o) throws JSONException;
}
