/*
 * Maps each BannerType to an AdSize: standard types return fixed library constants, adaptive types
 * size themselves to the screen's width in dp for the current orientation, and a custom type uses
 * its own width and height.
 */
package com.talrira.patientaid.app.core.ads.google.utils

import android.content.Context
import com.google.android.gms.ads.AdSize

object AdSizeUtils {
    fun getAdSize(context: Context, bannerType: BannerType): AdSize {
        val displayMetrics = context.resources.displayMetrics
        val density = displayMetrics.density
        val adWidthPixels = displayMetrics.widthPixels
        // Pixels divided by density, truncated: 1080 px at density 2.75 gives 392.7, so 392 dp.
        val adWidthDp = (adWidthPixels / density).toInt()

        return when (bannerType) {
            is BannerType.StandardBanner -> AdSize.BANNER
            is BannerType.StandardLargeBanner -> AdSize.LARGE_BANNER
            is BannerType.StandardMediumBanner -> AdSize.MEDIUM_RECTANGLE
            is BannerType.AnchoredAdaptiveBanner -> {
                // Uses the computed screen width, as the inline banner does.
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidthDp)
            }
            is BannerType.InlineAdaptiveBanner -> {
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, adWidthDp)
            }
            is BannerType.CustomSizeBanner -> AdSize(bannerType.width, bannerType.height)
        }
    }
}
