/*
 * Carries no style settings: Builder.build always returns an empty NativeTemplateStyle for
 * TemplateView.setStyles.
 */
package com.app.mob.moroccohistory.Ads;

/**
 * The look of a TemplateView. The builder sets no part of it, so a template keeps the look of its
 * layout.
 */
public class NativeTemplateStyle {

    public static class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
