// Stand-in for Google's native-ads templates (not served by any registry here).
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    private final ColorDrawable mainBackgroundColor;

    NativeTemplateStyle(ColorDrawable mainBackgroundColor) { this.mainBackgroundColor = mainBackgroundColor; }

    public ColorDrawable getMainBackgroundColor() { return mainBackgroundColor; }

    public static class Builder {
        private ColorDrawable mainBackgroundColor;

        public Builder withMainBackgroundColor(ColorDrawable color) {
            mainBackgroundColor = color;
            return this;
        }

        public NativeTemplateStyle build() { return new NativeTemplateStyle(mainBackgroundColor); }
    }
}
