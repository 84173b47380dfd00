/*
 * Stand-in for Google's AdMob SDK, which no registry here serves; no ad server is rebuilt.
 */
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
