/*
 * Stand-in for Google's AdMob SDK, which no registry here serves; no ad server is rebuilt.
 * What an ad tells about its load.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
