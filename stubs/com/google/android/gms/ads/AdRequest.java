/*
 * Stand-in for Google's AdMob SDK, which no registry here serves; no ad server is rebuilt.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
