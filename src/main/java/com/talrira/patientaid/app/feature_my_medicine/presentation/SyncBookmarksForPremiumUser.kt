package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil

class SyncBookmarksForPremiumUser(private val activity: MyMedicineActivity){
    suspend operator fun invoke(){
        // Differs from SyncBookmarksAfterRewardedAd only in the code 6 given to ActivityAction.
        BookMarkUtil.syncWholeBookmarkRelatedDatas(activity, activity.repository, { ActivityAction(activity, 6)(it) })
    }
}
