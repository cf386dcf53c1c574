/*
 * Serves drug detail, note, alert-status and antibiotic lookups by passing each one straight to
 * PatientAidDatabaseAdapter. Any exception is caught and turned into a fallback value: an empty
 * list, an empty string, 0 or false. Failures are printed but never reach callers. Alert-status
 * changes go through the adapter's helper as a write transaction rather than a direct adapter
 * call.
 */
package com.talrira.patientaid.app.feature_search.data.repositories

import com.talrira.patientaid.app.core.database.AlertStatusUpdate
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.database.PatientAidDatabaseAdapter
import app.drug.model.DrugModel
import logging.AppLog
import repository.DrugDetailsRepository

class DrugSearchDetailsRepositoryImpl(val databaseAdapter: DatabaseAdapter, val patientAidDatabaseAdapter: PatientAidDatabaseAdapter) : DrugDetailsRepository {

    /**
     * On failure it logs under the view-model tag and returns an empty list, so callers cannot
     * tell a read error from a generic with no rows.
     */
    override suspend fun getDrugsDetailsBanByGenericId(genericId: String): ArrayList<DrugModel> {
        return try {

            patientAidDatabaseAdapter.getGenericBangleDetailsByGenericId(genericId)

         } catch (e: Exception) {
            e.printStackTrace()
            AppLog.tag("SearchDrugDetailsViewModel")
            AppLog.error("❌ Error: ${e.message}")
            arrayListOf()
        }

    }

    override suspend fun getDrugsDetailsEngByGenericId(genericId: String): ArrayList<DrugModel> {
         return try {
            patientAidDatabaseAdapter.getDrugsDetailsByGenericId(genericId)
        } catch (e: Exception) {
            AppLog.tag("SearchDrugDetailsViewModel")
            AppLog.error("❌ Error: ${e.message}")
            e.printStackTrace()
            arrayListOf()
        }

    }

    override suspend fun getAlertStatus(genericId: Int): Int {
        return try {
            patientAidDatabaseAdapter.getAlertStatus(genericId)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed read yields 0, which looks the same to callers as a stored status of 0.
            0
        }
    }

    override suspend fun updateAlertStatus(
        genericId: Int,
        alertStatus: Int
    ) {
        try {
            // The id and new status are wrapped in AlertStatusUpdate so that runWriteTransaction
            // can apply them. Exceptions are swallowed, so the caller gets no signal that the
            // write did not persist.
            val data = AlertStatusUpdate(genericId, alertStatus)
            patientAidDatabaseAdapter.helper.runWriteTransaction(data)
        } catch (e: Exception) {
             e.printStackTrace()
        }
    }

    override suspend fun isAntibioticGeneric(genericId: Int): Boolean {
        return try {
           patientAidDatabaseAdapter.checkAntibioticGeneric(genericId)

        } catch (e: Exception) {
            e.printStackTrace()
            // A read error is reported as not-antibiotic.
            false
        }
    }

    override suspend fun getDrugDetailsByBrandId(brandId: String): ArrayList<DrugModel> {
        val drugs = try {
             patientAidDatabaseAdapter.searchDrugsByBrandId(brandId)

        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf()
          }
        // The adapter hands back a List; callers expect an ArrayList
        return drugs as ArrayList<DrugModel>
    }

    override suspend fun getDrugNotesEng(genericId: String): String {
        return try {

            patientAidDatabaseAdapter.getDrugNotesEng(genericId)

        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override suspend fun getDrugNotesBng(genericId: String): String {
        return try {
            patientAidDatabaseAdapter.getDrugNotesBng(genericId)

        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    /**
     * Matches on both the generic id and the company value, and returns an empty list if the query
     * throws.
     */
    override suspend fun getDrugsByGenericAndCompany(
        genericId: String,
        itemCompany: String
    ): List<DrugModel> {
        return try {
            patientAidDatabaseAdapter.getDrugsByGenericAndCompany(genericId, itemCompany)

        } catch (e: Exception) {
            e.printStackTrace()
             arrayListOf()
        }
    }

}
