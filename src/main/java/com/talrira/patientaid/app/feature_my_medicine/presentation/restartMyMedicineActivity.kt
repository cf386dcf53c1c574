/*
 * Starts a fresh MyMedicineActivity, sets its transition, finishes the current one and then
 * records the medicine view.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.content.Intent

internal fun restartMyMedicineActivity(activity: MyMedicineActivity){
    val intent = Intent(activity, MyMedicineActivity::class.java)
    activity.startActivity(intent)
    activity.overridePendingTransition(2130772019, 2130772020)
    activity.finish()
    activity.trackMedicineView()
}
