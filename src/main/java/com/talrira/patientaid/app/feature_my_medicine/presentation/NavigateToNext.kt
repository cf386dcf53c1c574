/*
 * Launches the bookmark sync as a child job, then passes that running job and the activity to
 * navigateToNextScreen.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.navigateToNext(
    mActivity: MyMedicineActivity
) {
    launch {
        navigateToNextScreen(launch { syncBookmarksAfterNavigation(mActivity) }, mActivity)
    }
}
