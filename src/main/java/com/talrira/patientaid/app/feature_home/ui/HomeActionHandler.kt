/*
 * Runs one home-screen action chosen by the integer kind, casting the untyped payload to the type
 * that kind expects. Kinds 0 to 3 need a HomeFragment, and any other kind expects an Advertise.
 */
package com.talrira.patientaid.app.feature_home.ui

import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core_sync.worker.SyncReason
import com.talrira.patientaid.app.feature_home.component.DialogHolder
import logging.AppLog

internal class HomeActionHandler(
    private val payload: Any,
    private val kind: Int,
) : () -> Any {
    /**
     * Kinds 0 to 2 return Unit after their side effect, while kind 3 returns a new DialogHolder,
     * so callers must treat the result according to kind. A payload of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            (payload as HomeFragment).syncViewModel.startOneTimeSync(SyncReason.AUTO)
            Unit
        }
        1 -> {
            (payload as HomeFragment).findNavController().navigate(R.id.action_home_to_news, null, null)
            Unit
        }
        2 -> {
            (payload as HomeFragment).findNavController().navigate(R.id.action_home_to_lectures, null, null)
            Unit
        }
        3 -> DialogHolder((payload as HomeFragment).requireContext())
        else -> {
            // For any kind outside 0 to 3, the advertisement's URL is written to an error log and
            // the result is Unit.
            AppLog.tag("DeepLink")
            AppLog.error("Failed to handle deep link: ${(payload as Advertise).url}")
            Unit
        }
    }
}
