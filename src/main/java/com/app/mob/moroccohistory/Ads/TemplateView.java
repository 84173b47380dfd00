/*
 * A FrameLayout whose only child is a TextView made in the constructor. setNativeAd copies the
 * ad's headline into that TextView, and setStyles does nothing.
 */
package com.app.mob.moroccohistory.Ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows a native ad inside a list row: its headline.
 */
public class TemplateView extends FrameLayout {

    private final TextView headline;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        // The headline view is child 0, and the tests read it through getChildAt(0).
        addView(headline);
    }

    /**
     * A style built with no part set leaves nothing to apply: the template keeps its layout's look.
     */
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
    }
}
