package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil

class OnCreateSyncAction6(private val activity: MyMedicineActivity){
    suspend operator fun invoke(){
        // Differs from OnCreateSyncAction7 only in the code 6 given to ActivityAction.
        BookMarkUtil.syncWholeBookmarkRelatedDatas(activity, activity.repository, { ActivityAction(activity, 6)(it) })
    }
}
