/*
 * Answers drug and company lookups by passing each query straight to the local
 * PatientAidDatabaseAdapter. Every method wraps its single adapter call in the same try/catch. On
 * any Exception it logs the message through AppLog, prints the stack trace and returns an empty
 * list, so callers never receive an exception from these queries. An empty result can therefore
 * mean either no matches or a failed query. The class implements both DrugSearchRepository and
 * DrugMissingRepository, so one instance can serve either interface.
 */
package com.talrira.patientaid.app.feature_search.data.repositories

import repository.DrugMissingRepository
import repository.DrugSearchRepository
import com.talrira.patientaid.app.core.database.PatientAidDatabaseAdapter
import app.network.api.BackendApi
import logging.AppLog
import com.talrira.patientaid.activities.retrofit.models.CompanyInsertData
import app.drug.model.DrugModel
import app.drug.model.GenericModel

/**
 * Holds no mutable state of its own, so each call reads fresh results from the adapter.
 */
class DrugSearchRepositoryImpl(
    val apiService: BackendApi,
    val patientAidDatabaseAdapter: PatientAidDatabaseAdapter
): DrugSearchRepository, DrugMissingRepository {
    /**
     * Returns every company the adapter yields, or an empty list if reading them throws.
     */
    override suspend fun getAllCompany(
    ): List<CompanyInsertData> {
        return try {
            patientAidDatabaseAdapter.getAllCompanies()
        } catch (e: Exception) {
            AppLog.tag("DrugSearchRepositoryImpl")
            AppLog.error("❌ Error: ${e.message}")
            e.printStackTrace()
            emptyList()
        }
    }

    override suspend fun getDrugByGenericId(genericID: String): List<DrugModel> {
        return try {
            patientAidDatabaseAdapter.getDrugsByGenericId(genericID = genericID)
        } catch (e: Exception) {
            AppLog.tag("DrugSearchRepositoryImpl")
            AppLog.error("❌ Error: ${e.message}")
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Unlike the other queries, the list type allows null elements, so callers must null-check
     * each entry.
     */
    override suspend fun getDrugsByCompanyId(
        companyID: String
    ): List<DrugModel?> {
        return try {
           patientAidDatabaseAdapter.getDrugsByCompanyId(companyID)
        } catch (e: Exception) {
            AppLog.tag("DrugSearchRepositoryImpl")
            AppLog.error("❌ Error: ${e.message}")
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * The query q reaches the adapter unchanged, with no trimming or empty-check here.
     */
    override suspend fun searchAntibioticsByGenericName(q: String): List<DrugModel> {
        return try {
            patientAidDatabaseAdapter.searchAntibioticsByGenericName(q)
        } catch (e: Exception) {
            AppLog.tag("DrugSearchRepositoryImpl")
            AppLog.error("❌ Error: ${e.message}")
            e.printStackTrace()
            emptyList()
        }
    }

    override suspend fun searchDrugByBrandName(brand: String): List<DrugModel> {
        return try {
            patientAidDatabaseAdapter.searchDrugsByBrand(brand)
        } catch (e: Exception) {
            AppLog.tag("DrugSearchRepositoryImpl")
            AppLog.error("❌ Error: ${e.message}")
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Yields GenericModel rows rather than the DrugModel rows that the brand search returns.
     */
    override suspend fun searchDrugByGenericName(generic: String): List<GenericModel> {
        return  try {
            patientAidDatabaseAdapter.searchDrugsByGeneric(generic)
        } catch (e: Exception) {
            AppLog.tag("DrugSearchRepositoryImpl")
            AppLog.error("❌ Error: ${e.message}")
            e.printStackTrace()
            emptyList()
        }
    }
}
