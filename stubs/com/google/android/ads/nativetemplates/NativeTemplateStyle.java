// Stand-in for Google's native ad template style.
package com.google.android.ads.nativetemplates;

public final class NativeTemplateStyle {
    public static final class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
