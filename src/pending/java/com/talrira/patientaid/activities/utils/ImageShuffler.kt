package com.talrira.patientaid.activities.utils

import android.content.Context
import com.talrira.patientaid.app.core.database.DataAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageShuffler(context: Context) {
    /**
     * Each shuffler opens its own DataAdapter on the given context.
     */
    private val database: DataAdapter = DataAdapter(context)

    suspend fun getRandomImage(ignoreIds: ArrayList<String>?, tableName: String?, columnName: String?): String? {
        // The database lookup runs on the IO dispatcher, so callers may suspend from the main
        // thread.
        return withContext(Dispatchers.IO) {
            database.randomImageBlock(tableName, columnName, ignoreIds)
        }
    }
}
