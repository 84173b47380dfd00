/*
 * Stand-in for Google's AdMob SDK, which no registry here serves; no ad server is rebuilt.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
