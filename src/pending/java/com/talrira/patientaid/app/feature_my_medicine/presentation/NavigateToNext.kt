package com.talrira.patientaid.app.feature_my_medicine.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun MyMedicinePageRepository.navigateToNext(
    scope: CoroutineScope, mActivity: MyMedicineActivity
) {
    // Returns at once; the steps run later in the given scope's coroutine.
    scope.launch {
        navigateToNextSteps(mActivity)
    }
}
