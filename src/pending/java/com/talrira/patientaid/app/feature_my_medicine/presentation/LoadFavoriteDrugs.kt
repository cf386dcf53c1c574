/*
 * Loads the bookmarks saved in Room and looks up each bookmarked brand's generic id in the SQL
 * database. For each bookmark it appends a DrugModel to activity.allDrugs. If the list then has
 * entries, it marks loading and starts FavDrugLoaderThread, keeping the thread in
 * activity.drugLoadThread; otherwise it shows the no-drugs view.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.util.Log
import app.drug.model.DrugModel
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil

class LoadFavoriteDrugs(
    private val activity: MyMedicineActivity
) {
    suspend fun run() {
        val db = DrugsDBRoom.getInstance(activity)
        val scanSettingsDao = db.getSettingsDao()

        // ---------- LOAD BOOKMARKS FROM ROOM ----------
        val bookmarks = BookMarkUtil.getAllBookmark(scanSettingsDao)

        Log.i("DrugCost", "favoritDrugListlist: $bookmarks")

        // The SQL database stays open only for the lookup loop, and the finally block closes it
        // even if a lookup throws.
        activity.dbAdapterApp.openDatabase()
        try {
            // An exception, such as a null item_id, stops the loop but keeps the drugs already
            // added, so the list can be partial.
            for (bookmark in bookmarks) {
                val genericId = activity.dbAdapterApp.getGenericIdByBrand(bookmark.item_id!!)
                Log.i("DrugCost", "favoritDrugList1: $genericId")

                val drugModel = DrugModel(bookmark.item_id, genericId)

                Log.i("DrugCost", "favoritDrugList2: $drugModel")

                activity.allDrugs!!.add(drugModel)

            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            activity.dbAdapterApp.closeDatabase()
        }

        val favoritDrugList = activity.allDrugs
        if (favoritDrugList != null) {
            Log.i("DrugCost", "favoritDrugList: $favoritDrugList")
            Log.e("DrugCost", favoritDrugList.size.toString() + " <- drugs size")
            if (!favoritDrugList.isEmpty()) {
                // some brands: mark the list as loading and start the loader thread
                activity.isDrugListLoading = true
                val loaderThread = FavDrugLoaderThread(activity)
                activity.drugLoadThread = loaderThread
                loaderThread.start()
            } else {
                // no brands
                activity.showNoDrugs()
            }
        } else {
            // no brands
            activity.showNoDrugs()
        }

    }
}
