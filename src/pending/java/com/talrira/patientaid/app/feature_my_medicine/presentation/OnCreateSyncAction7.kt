package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_my_medicine.BookmarkUtil

class OnCreateSyncAction7(private val activity: MyMedicineActivity){
    suspend operator fun invoke(){
        // Same sync as OnCreateSyncAction6, but ActivityAction receives 7 instead of 6.
        BookmarkUtil.syncWholeBookmarkRelatedDatas(activity, activity.bookmarkProfileRepository, ActivityAction(activity, 7))
    }
}
