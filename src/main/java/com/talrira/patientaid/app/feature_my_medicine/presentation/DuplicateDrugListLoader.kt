/*
 * Reads the favourite generic rows for the current bookmark profile from the Room settings DAO,
 * copies each row into a FavGenericResult, and stores the resulting list on the activity's
 * genericResults.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.FavGenericResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog

// Hands the grouped favourites to the activity, where initDrugListGList reads them.
fun updateDuplicateDrugList(activity: MyMedicineActivity, list: List<FavGenericResult>) {
    activity.genericResults = list
}

class DuplicateDrugListLoader(private val activity: MyMedicineActivity) {
    suspend fun load() {
        try {
            val favGenericList = DrugsDBRoom.getInstance(activity.applicationContext).getSettingsDao()
                .getFavGenericList(activity.prefManager.bookmarkProfileId)
            AppLog.tag("RoomResult")
            AppLog.debug("Generic size: $favGenericList")

            val mCachedDrugListData = favGenericList.map {
                FavGenericResult(it.number, it.generic, it.brand_id)
            }

            // Switching to Main writes the activity field on the UI thread, whichever dispatcher
            // load was called from.
            withContext(Dispatchers.Main) {
                updateDuplicateDrugList(activity, mCachedDrugListData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
