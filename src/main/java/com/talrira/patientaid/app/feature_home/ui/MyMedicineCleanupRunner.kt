/*
 * Passes HomeFragment's application context to
 * MyMedicineActivity.copyExixtingFavListFromSqlToRoom; requireContext throws if the fragment is
 * not attached.
 */
package com.talrira.patientaid.app.feature_home.ui

import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity

class MyMedicineCleanupRunner(
    private val fragment: HomeFragment
) {
    suspend fun invokeSuspend() {
        MyMedicineActivity.copyExixtingFavListFromSqlToRoom(fragment.requireContext().applicationContext)
    }
}
