package com.talrira.patientaid.app.core.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.drug.model.FavouriteDrug

/**
 * Looks up one brand by exact id. brandId is bound as a single value and is never split into
 * several ids. LIMIT 1 means the list holds at most one drug. It is empty when the id is unknown
 * or its company or generic row is missing.
 */
suspend fun DatabaseAdapter.searchDrugsByBrandId(brandId: String): List<FavouriteDrug> = withContext(Dispatchers.IO) {
    val result = mutableListOf<FavouriteDrug>()

    val query = """
        SELECT 
            brand.brand_id, 
            generic.generic_id,
            brand.company_id,
            brand.brand_name,
            generic.generic_name,
            company.company_name,
            brand.form,
            brand.price,
            brand.packsize,
            brand.strength
        FROM t_drug_brand AS brand
        INNER JOIN t_company_name AS company ON brand.company_id = company.company_id
        INNER JOIN t_drug_generic AS generic ON brand.generic_id = generic.generic_id
        WHERE brand.brand_id = ?
        GROUP BY brand.brand_id
        ORDER BY brand.brand_name ASC
        LIMIT 1
    """.trimIndent()
    dbHelper.getDatabase().rawQuery(
        query, arrayOf(brandId)
    ).use { cursor ->
        val indexes = DatabaseAdapter.DrugColumnIndex(cursor)

        while (cursor.moveToNext()) {
            // precaution is filled from the strength column.
            val drug = FavouriteDrug(brandId = cursor.getString(indexes.brandId),

                genericId = cursor.getString(indexes.genericId),
                companyId = cursor.getString(indexes.companyId),

                brandName = cursor.getString(indexes.brandName),
                genericName = cursor.getString(indexes.genericName),
                companyName = cursor.getString(indexes.companyName),

                price = cursor.getString(indexes.price),
                form = cursor.getString(indexes.form),
                precaution = cursor.getString(indexes.strength),
                packSize = cursor.getString(indexes.packsize))

            result.add(drug)
        }

    }
    result
}
