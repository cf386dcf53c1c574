/*
 * Deactivates the bookmark of the drug at a given adapter position in the local database. It then
 * hands the list refresh to ListUpdateRunnable on the main looper, since UI changes must run on
 * the main thread.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.os.Handler
import android.os.Looper
import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil

class DeactivateBookmarkItemForLoginUser(
    private val activity: MyMedicineActivity,
    private val adapter: MyMedicineActivity.DrugListAdapter,
    private val position: Int
) {
    suspend fun run() {
        val clickedDrug = adapter.drugs[position]
        BookMarkUtil.deactivateFromLocalDB(
            activity.applicationContext,
            clickedDrug.brand_id!!,
            "1",
            adapter.prefManager.bookmarkProfileId,
            { HomeCallbackDispatcher(3)(it) }
        )

        // Posted after deactivateFromLocalDB returns, so the refresh comes after the removal call.
        Handler(Looper.getMainLooper()).post(
            ListUpdateRunnable(
                position, adapter, activity, 0
            )
        )
    }
}
