/*
 * Reads every brand flagged is_favourite from the drug tables, joins it to its company and generic
 * names, and returns the results as FavouriteDrug objects sorted by brand name. The query runs on
 * the IO dispatcher, and use closes the cursor when reading ends.
 */
package com.talrira.patientaid.app.core.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.drug.model.FavouriteDrug

suspend fun DataAdapter.getFavouriteDrugsFromOldSql(): List<FavouriteDrug> = withContext(Dispatchers.IO) {
    val result = mutableListOf<FavouriteDrug>()

    // The inner joins drop any favourite brand whose company or generic row is missing.
    val query = """
        SELECT brand.brand_id, generic.generic_id,brand.company_id , brand.brand_name, generic.generic_name, company.company_name,brand.form, brand.price, brand.packsize, brand.strength
        FROM t_drug_brand AS brand
        INNER JOIN t_company_name AS company ON brand.company_id = company.company_id
        INNER JOIN t_drug_generic AS generic ON brand.generic_id = generic.generic_id
        WHERE brand.is_favourite = 1
        ORDER BY brand.brand_name ASC
    """.trimIndent()

    data.rawQuery(query, null).use { cursor ->

        while (cursor.moveToNext()) {
            // Columns are looked up by name, so a renamed column throws, and the strength column
            // fills precaution.
            val drug = FavouriteDrug(
                brandId = cursor.getString(cursor.getColumnIndexOrThrow("brand_id")),
                genericId = cursor.getString(cursor.getColumnIndexOrThrow("generic_id")),
                companyId = cursor.getString(cursor.getColumnIndexOrThrow("company_id")),
                brandName = cursor.getString(cursor.getColumnIndexOrThrow("brand_name")),
                genericName = cursor.getString(cursor.getColumnIndexOrThrow("generic_name")),
                companyName = cursor.getString(cursor.getColumnIndexOrThrow("company_name")),
                price = cursor.getString(cursor.getColumnIndexOrThrow("price")),
                form = cursor.getString(cursor.getColumnIndexOrThrow("form")),
                precaution = cursor.getString(cursor.getColumnIndexOrThrow("strength")),
                packSize = cursor.getString(cursor.getColumnIndexOrThrow("packsize"))
                )

            result.add(drug)
        }

    }
    // The list is empty when no brand is flagged.
    result
}
