/*
 * Syncs all bookmark-related data through the activity's repository and application context, with
 * each result handled by an ActivityAction built with 0.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import kotlinx.coroutines.CoroutineScope
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil
import logging.AppLog

suspend fun CoroutineScope.syncBookmarksAndLogCongrats(
    mActivity: MyMedicineActivity
) {
    val bookmarkProfileRepository = mActivity.repository
    BookMarkUtil.syncWholeBookmarkRelatedDatas(
        mActivity.applicationContext, bookmarkProfileRepository, { ActivityAction(mActivity, 0)(it) }
    )
    // Logged only once the sync call has returned. If that call throws, this line is skipped.
    AppLog.tag("DrugCost").error("Congrats")
}
