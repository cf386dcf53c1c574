package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil

class SyncBookmarksAfterRewardedAd(private val activity: MyMedicineActivity){
    suspend operator fun invoke(){
        // Same sync as SyncBookmarksForPremiumUser, but ActivityAction receives 7 instead of 6.
        BookMarkUtil.syncWholeBookmarkRelatedDatas(activity, activity.repository, { ActivityAction(activity, 7)(it) })
    }
}
