/*
 * Sends an ad click to analytics and records in preferences that an external link was clicked,
 * along with the time of the click.
 */
package com.talrira.patientaid.app.feature_calculator

import app.analytics.AnalyticsLogger
import android.view.View
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import kotlin.jvm.internal.Ref

internal class ExternalLinkClickListener(
    private val externalUrl: String?,
    private val ads: Advertise,
    private val facility: Ref.ObjectRef<Pair<String?, String?>?>,
    private val fragment: EDD
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The name is cut from the first digit to the end, and underscores become spaces. For
        // example, "promo_item_12abc" gives "promo item ". A null URL gives a null name.
        val itemName = externalUrl?.replace("\\d+.*$".toRegex(), "")?.replace("_", " ")
        AnalyticsLogger.logAdClick(
            itemName,
            ads.typeText.orEmpty(),
            facility.element?.first.orEmpty(),
            facility.element?.second ?: "N/A",
            ads.campaign
        )
        fragment.prefManager.isExternalLinkClick = true
        fragment.prefManager.isExternalLinkClickTime = System.currentTimeMillis()
    }
}
