/*
 * Runs a full bookmark data sync through the activity's repository, passing each callback result
 * to HomeCallbackDispatcher with code 3, after logging the call under the "callback" tag.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil
import logging.AppLog

class OnCreateSyncOnlineBookmarks(private val activity: MyMedicineActivity){
    suspend operator fun invoke(){
        AppLog.tag("callback")
        AppLog.debug("called2 -> syncPendingOnlineBookmark()")
        BookMarkUtil.syncWholeBookmarkRelatedDatas(activity, activity.repository, { HomeCallbackDispatcher(3)(it) })
    }
}
