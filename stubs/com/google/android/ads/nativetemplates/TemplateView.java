// Stand-in for Google's native-ads templates (not served by any registry here): the frame a
// native ad is shown in; it applies the style's background and holds the ad it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;
    private final NativeAdView nativeAdView;

    public TemplateView(Context context) { this(context, null); }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nativeAdView = new NativeAdView(context);
        addView(nativeAdView);
    }

    public void setStyles(NativeTemplateStyle styles) {
        if (styles.getMainBackgroundColor() != null) setBackground(styles.getMainBackgroundColor());
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        nativeAdView.setNativeAd(ad);
    }

    public NativeAdView getNativeAdView() { return nativeAdView; }

    public void destroyNativeAd() {
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
    }
}
