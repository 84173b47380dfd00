/*
 * Stand-in for Google's AdMob SDK, which no registry here serves; no ad server is rebuilt.
 * A full-screen ad: it loads on the main looper, and show() shows nothing and uses the ad up.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;
    private int shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Draws nothing and calls no listener, unlike AdMob, which opens the ad full screen.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            shown++;
        }
    }

    // How many times an ad was shown: what a user would have seen.
    public int getShownCount() {
        return shown;
    }
}
