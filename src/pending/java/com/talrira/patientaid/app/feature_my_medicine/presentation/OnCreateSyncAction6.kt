package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_my_medicine.BookmarkUtil

class OnCreateSyncAction6(private val activity: MyMedicineActivity){
    suspend operator fun invoke(){
        // Differs from OnCreateSyncAction7 only in the code 6 given to ActivityAction.
        BookmarkUtil.syncWholeBookmarkRelatedDatas(activity, activity.bookmarkProfileRepository, ActivityAction(activity, 6))
    }
}
