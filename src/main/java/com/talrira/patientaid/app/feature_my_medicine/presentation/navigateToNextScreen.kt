/*
 * Waits for the given job to complete, then posts MyMedicineAction with 2 to the main thread's
 * queue.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Job

suspend fun navigateToNextScreen(homePageActivityLaunchScope: Job, activity: MyMedicineActivity){
    homePageActivityLaunchScope.join()
    Handler(Looper.getMainLooper()).post(
        MyMedicineAction(activity,2))
}
