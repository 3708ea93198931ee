// Stand-in: an internal class of Google's ads SDK.
package com.google.android.gms.internal.ads;

public interface i11 {
}
