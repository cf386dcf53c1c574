/*
 * Keeps the dialog's checked drugs in two parallel lists on AddDrugList, selectedDrugList for
 * names and disIdList for ids, where index i in both lists belongs to the same drug.
 */
package com.talrira.patientaid.app.feature_alarm

import android.content.DialogInterface
import android.util.Log

import com.talrira.patientaid.activities.db.IdName

class DrugChoiceListener(val drugList: AddDrugList) : DialogInterface.OnMultiChoiceClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int, isChecked: Boolean) {
        if (isChecked) {
            // which indexes idNames; a null name or id at that position throws at the !!.
            drugList.selectedDrugList.add(drugList.idNames[which].name!!)
            drugList.disIdList.add(drugList.idNames[which].id!!)

            Log.d("Button","whicj Button is $which selectedList Size ${drugList.selectedDrugList.size}")
        } else if (drugList.selectedDrugList.size > 0) {

            // Unchecking finds the first name equal to the item's name, ignoring case, and removes
            // that index from both lists so they stay aligned; the break is needed because removal
            // shifts the indices.
            for (i in 0 until drugList.selectedDrugList.size) {
                if (drugList.selectedDrugList[i].equals(drugList.idNames[which].name!!, ignoreCase = true)
                ) {
                    drugList.selectedDrugList.removeAt(i)
                    drugList.disIdList.removeAt(i)

                    Log.d(
                        "Button",
                        "whicj Button is $which selectedList Size ${drugList.selectedDrugList.size}"
                    )
                    break
                }
            }
        }
    }
}
