/*
 * Removes the bookmark of the drug at the given list position from the local database, then posts
 * a list refresh to the main thread. Because run() suspends, position must still index
 * adapter.drugs when it executes.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.os.Handler
import android.os.Looper
import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil

class DeactivateBookmarkItemForGuest(
    private val activity: MyMedicineActivity,
    private val adapter: MyMedicineActivity.DrugListAdapter,
    private val position: Int,
) {
    suspend fun run() {
        // Throws if drugs is null or position is out of range, before anything is deactivated.
        val clickedDrug = adapter.drugs!![position]
        BookMarkUtil.deactivateFromLocalDB(
            activity.applicationContext,
            clickedDrug.brand_id!!,
            "1",
            adapter.prefManager.bookmarkProfileId,
            { HomeCallbackDispatcher(3)(it) }
        )
        // Same as DeactivateBookmarkItemForLoginUser except ListUpdateRunnable receives 1 instead of 0.
        Handler(Looper.getMainLooper()).post(
            ListUpdateRunnable(position, adapter, activity, 1)
        )
    }
}
