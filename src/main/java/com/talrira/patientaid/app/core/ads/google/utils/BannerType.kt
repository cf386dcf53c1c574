/*
 * Closed set of banner choices that AdSizeUtils.getAdSize maps, exhaustively, to ad sizes.
 */
package com.talrira.patientaid.app.core.ads.google.utils

sealed class BannerType {
    object StandardBanner : BannerType()
    object StandardLargeBanner : BannerType()
    object StandardMediumBanner : BannerType()
    object AnchoredAdaptiveBanner : BannerType()
    object InlineAdaptiveBanner : BannerType()
    /**
     * Width and height go straight into AdSize.
     */
    data class CustomSizeBanner(val width: Int, val height: Int) : BannerType()
}
