/*
 * Runs the same bookmark sync as the on-create handler, with callback results going to
 * HomeCallbackDispatcher with code 3.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil

class RewardedAdSyncHandler(private val activity: MyMedicineActivity) {
    suspend operator fun invoke() {
        BookMarkUtil.syncWholeBookmarkRelatedDatas(activity, activity.repository, { HomeCallbackDispatcher(3)(it) })
    }
}
