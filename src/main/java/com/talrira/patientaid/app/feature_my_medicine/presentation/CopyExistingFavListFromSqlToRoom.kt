package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.content.Context
import android.util.Log
import app.text.StringHelper
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil

/**
 * Copies existing favourites from SQL to Room.
 */
class CopyExistingFavListFromSqlToRoom(
    private val database: DataAdapter,
    private val context: Context,
    private val prefManager: PrefManager
) {

    /**
     * Any exception ends the copy and is only logged; drugs inserted before the failure stay in
     * Room, and the counter is not increased.
     */
    suspend fun run() {
        try {
            // 1. Open the SQL database
            database.openDatabase()

            Log.d("DrugCost", "Check")

            // 2. Fetch favourite drugs from SQL
            Log.d("DrugCost", "Check2")
            // Read before closeDatabase(), because the list needs the SQL database open.
            val favList = database.getFavourites()
            Log.d("DrugCost", "list size is -> $favList")

            // 3. Close the SQL database
            database.closeDatabase()

            // 4. For each drug in favourites, insert it into Room
            for (drug in favList) {
                // A null brand id throws here, which aborts the remaining inserts.
                val brandName = drug.brandId!!

                // Always insert locally (Room)
                BookMarkUtil.activateAndSaveBookmarkToLocalDB(
                    context,
                    brandName,
                    "1",
                    "Default",
                    prefManager.bookmarkProfileId
                )
            }

            // 5. Update copy counter
            val existingCount = prefManager.existingFavListCopiedToRoomCounter
            // Reached only after every favourite has been inserted without an exception.
            prefManager.existingFavListCopiedToRoomCounter = existingCount + 1

        } catch (e: Exception) {
            e.printStackTrace()
            StringHelper.logDebug(
                "Failed To Copy Bookmark in room db from SQL -> ", e.message, "DrugCost"
            )
        }
    }
}
