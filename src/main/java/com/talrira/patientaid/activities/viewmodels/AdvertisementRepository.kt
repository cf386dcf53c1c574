/*
 * Looks up company and generic names through the database adapter on the IO dispatcher, so callers
 * may suspend from the main thread. Any exception is printed and turned into a null result.
 */
package com.talrira.patientaid.activities.viewmodels

import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdvertisementRepository
constructor(
    dataAdapter: DataAdapter,
    val dbAdapter: DatabaseAdapter
) {
    suspend fun getGenericAndCompanyName(genericName: String, companyName: String) =
        withContext(Dispatchers.IO) {
            try {
                dbAdapter.getCompanyAndGenericName(
                    genericName,
                    companyName
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
        }
}
