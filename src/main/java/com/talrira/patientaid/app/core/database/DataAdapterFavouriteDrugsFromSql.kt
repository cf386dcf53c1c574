/*
 * Reads every row of the t_favourite table as FavouriteDrug objects sorted by brand name, on the
 * IO dispatcher. It does not join to the drug tables, because each field, precaution included, is
 * already stored in t_favourite.
 */
package com.talrira.patientaid.app.core.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.drug.model.FavouriteDrug

suspend fun DataAdapter.getFavouriteDrugsFromSql(): List<FavouriteDrug> = withContext(Dispatchers.IO) {
    val result = mutableListOf<FavouriteDrug>()

    val query = """
        SELECT 
            fav.brand_id,
            fav.generic_id,
            fav.company_id,
            fav.brand_name,
            fav.generic_name,
            fav.company_name,
            fav.form,
            fav.price,
            fav.packsize,
            fav.precaution
        FROM t_favourite AS fav
        ORDER BY fav.brand_name ASC
    """.trimIndent()

    data.rawQuery(query, null).use { cursor ->
        while (cursor.moveToNext()) {
            // Columns are read by fixed positions held in FavouriteDrug constants, so those
            // positions must match the SELECT order above. A null column becomes an empty string.
            val drug = FavouriteDrug(
                brandId = cursor.getString(FavouriteDrug.BRAND_ID) ?: "",
                genericId = cursor.getString(FavouriteDrug.GENERIC_ID) ?: "",
                companyId = cursor.getString(FavouriteDrug.COMPANY_ID) ?: "",
                brandName = cursor.getString(FavouriteDrug.BRAND_NAME) ?: "",
                genericName = cursor.getString(FavouriteDrug.GENERIC_NAME) ?: "",
                companyName = cursor.getString(FavouriteDrug.COMPANY_NAME) ?: "",
                price = cursor.getString(FavouriteDrug.PRICE) ?: "",
                form = cursor.getString(FavouriteDrug.FORM) ?: "",
                precaution = cursor.getString(FavouriteDrug.PRECAUTION) ?: "",
                packSize = cursor.getString(FavouriteDrug.PACKSIZE) ?: ""
            )

            result.add(drug)
        }
    }
    // The list is empty when t_favourite has no rows.
    result
}
