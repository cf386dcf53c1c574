/*
 * Syncs all bookmark data through the activity's repository. Each callback value goes to a new
 * HomeCallbackDispatcher built with 3.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil

suspend fun syncBookmarksAfterNavigation(activity: MyMedicineActivity) {
    BookMarkUtil.syncWholeBookmarkRelatedDatas(
        activity.applicationContext,
        activity.repository,
        { HomeCallbackDispatcher(3)(it) },
    )
}
