/*
 * Makes the soft keyboard appear while a field in the fragment's medicineAddDialog holds focus, by
 * setting the dialog window's input mode to always visible when focus is gained. Both modes behave
 * the same, and losing focus changes nothing.
 */
package com.talrira.patientaid.app.feature_drug_cost

import android.view.View
import android.view.WindowManager

class MyDrugCostFocusListener(val fragment: MyDrugCostFragment,val mode:Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, isFocused: Boolean) {
        when (mode) {
            0 -> {
               if (isFocused) {
                   fragment.medicineAddDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
               }
            }
            else -> {
                if (isFocused) {
                    fragment.medicineAddDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
               }
            }
        }


    }
}
