package com.talrira.patientaid.app.feature_search.presentation.ui

import android.view.View
import state.AntibioticState
import state.NotAntibiotic
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

class AntibioticStatusCollector(
    private val fragment: SearchDrugDetailsFragment,
) : FlowCollector<AntibioticState> {

    /**
     * binding is read on every emission, so collection must only run while the fragment's view
     * exists.
     */
    override suspend fun emit(value: AntibioticState) {
        AppLog.tag("DrugDetails")
        AppLog.debug("checkAntibioticStatus $value")
        // The badge shows for any status value, but generic info opens only when shouldShowInfo is
        // set. NotAntibiotic hides the badge.
        when (value) {
            is AntibioticState.AntibioticStatusValue -> {
                fragment.binding!!.antibioticBadgeContainer.visibility = View.VISIBLE
                if (value.shouldShowInfo) {
                    fragment.showGenericInfo()
                }
            }
            NotAntibiotic -> {
                fragment.binding!!.antibioticBadgeContainer.visibility = View.GONE
            }
        }
    }
}
