/*
 * Handles clicks on an advertisement by logging its url and passing it to DeepLinkNavigator with a
 * failure handler and a DetailsFragmentHandler. Both branches log the same message, and kind only
 * chooses which handler kinds are used.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.view.View
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.main.utils.DeepLinkNavigator
import logging.AppLog

class AdvertiseClickListener(
    private val kind: Int,
    private val advertise: Advertise,
    private val fragment: SearchDrugDetailsFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Kind 0 uses failure handler 1 and DetailsFragmentHandler kind 4, which casts the
            // result to a non-null String, so a null brand id throws there. Any other kind uses
            // failure handler 2 and kind 5, which passes a nullable String to navigateToBrand.
            0 -> {
                AppLog.tag("DeepLink")
                AppLog.error("handle deep link1: ${advertise.url}")
                DeepLinkNavigator.navigate(fragment.requireContext(),
                    advertise.url,
                    DeepLinkFailureHandler(advertise, 1)::invoke,
                    DetailsFragmentHandler(fragment, 4))
            }
            else -> {
                AppLog.tag("DeepLink")
                AppLog.error("handle deep link1: ${advertise.url}")
                DeepLinkNavigator.navigate(fragment.requireContext(),
                    advertise.url,
                    DeepLinkFailureHandler(advertise, 2)::invoke,
                    DetailsFragmentHandler(fragment, 5))
            }
        }
    }
}
