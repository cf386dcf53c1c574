/*
 * Restarts the activity by launching a new instance with a fade transition, finishing this one,
 * then calling refreshScreen.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.content.Intent
import com.talrira.patientaid.R

/**
 * Restart the MyMedicineActivity.
 */
fun MyMedicineActivity.reopenMyMedicine() {
    startActivity(Intent(this, MyMedicineActivity::class.java))
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    finish()
    refreshScreen()
}
