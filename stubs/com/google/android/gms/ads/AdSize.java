/*
 * Stand-in for Google's AdMob SDK, which no registry here serves; no ad server is rebuilt.
 */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * BANNER holds no width or height in this stub; AdMob's BANNER is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
