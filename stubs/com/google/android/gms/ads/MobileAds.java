/*
 * Stand-in for Google's AdMob SDK, which no registry here serves; no ad server is rebuilt.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /**
     * The listener is never called here, unlike AdMob, which reports when initialization
     * completes.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // There is no ad service to start.
    }

    public static void initialize(Context context, String applicationId) {
        // There is no ad service to start.
    }
}
