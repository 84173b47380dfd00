/*
 * Stand-in for Google's AdMob SDK, which no registry here serves; no ad server is rebuilt.
 * A native ad: the placeholder has only a headline.
 */
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    private final String headline;

    /**
     * AdMob's UnifiedNativeAd is abstract, so apps cannot build one as this stub allows.
     */
    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
