/*
 * Removes the tapped drug from the activity's full drug list when a bookmark profile name is set,
 * then deactivates its bookmark in the background, on the login-user path or the guest path
 * depending on PrefManager. Any exception is printed and dropped.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DrugDeleteTask(private val activity: MyMedicineActivity, private val adapter: MyMedicineActivity.DrugListAdapter, private val position: Int) : () -> Unit {
    override fun invoke() {
        try {
            val myActivity = activity
            val customAdapter = adapter
            val index = position
            if (myActivity.prefManager.bookmarkProfileName != null && myActivity.prefManager.bookmarkProfileName!!.isNotEmpty()) {
                val drugList = myActivity.allDrugs!!
                // Removing through the iterator avoids a ConcurrentModificationException, and
                // every entry whose brand_id matches is removed, not just the first.
                val iterator = drugList.iterator()

                while (iterator.hasNext()) {
                    if (iterator.next().brand_id == customAdapter.drugs[index].brand_id) {
                        iterator.remove()
                    }
                }
            }
            Log.d("tag", "drug delete Position -> $index")

            if (customAdapter.prefManager.isLoginUser) {
                // Both paths launch on an unowned IO scope and return at once.
                CoroutineScope(Dispatchers.IO).launch {
                    DeactivateBookmarkItemForLoginUser(myActivity, customAdapter, index).run()
                }
            } else
                CoroutineScope(Dispatchers.IO).launch {
                    DeactivateBookmarkItemForGuest(myActivity, customAdapter, index).run()
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
