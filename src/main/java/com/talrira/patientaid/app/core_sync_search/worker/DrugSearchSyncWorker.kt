/*
 * Rebuilds the drug search indices from locally synced brand and generic rows as a background
 * coroutine job. doWork initializes the search manager, then runs the brand and generic syncs
 * concurrently, each gated by update flags in PrefManager. Each sync reads rows from the
 * repository's sync database adapter, maps them to search documents and stores them through
 * DrugSearchManager. The brand, generic and company update flags are cleared only when both syncs
 * report success, so after a failure they stay set for a later run.
 */
package com.talrira.patientaid.app.core_sync_search.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_sync_search.manager.DrugSearchManager
import com.talrira.patientaid.app.core_sync_search.model.BrandSearchDocument
import com.talrira.patientaid.app.core_sync_search.model.GenericSearchDocument
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import logging.AppLog
import app.task.LocalSyncRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.UUID
import java.util.concurrent.CancellationException

@HiltWorker
class DrugSearchSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val localSyncRepository: LocalSyncRepository,
    private val drugSearchManager: DrugSearchManager,
    private val prefManager: PrefManager
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val TAG = "DrugSearchSyncWorker"
    }

    override suspend fun doWork(): Result = coroutineScope {
        try {
            // Initialize search indices
            drugSearchManager.init()

            // Sync brand and generic data in parallel
            val brandSyncDeferred = async { syncBrandData() }
            val genericSyncDeferred = async { syncGenericData() }

            // Both deferreds are awaited before the results are tested, so a failed brand sync
            // still waits for the generic sync to finish.
            val brandSuccess = brandSyncDeferred.await()
            val genericSuccess = genericSyncDeferred.await()

            // A skipped sync returns true, so a run with no flags set still reaches this branch
            // and just writes the flags false again.
            if (brandSuccess && genericSuccess) {
                // Reset update flags
                prefManager.apply {
                    IS_UPDATE_DRUG_BRAND = false
                    IS_UPDATE_DRUG_GENERIC = false
                    IS_UPDATE_DRUG_COMPANY = false
                }
                AppLog.tag(TAG)
                AppLog.debug("All sync tasks completed successfully")
                Result.Success()
            } else {
                AppLog.tag(TAG)
                AppLog.warn("One or more sync tasks failed")
                Result.Failure()
            }
        } catch (e: CancellationException) {
            AppLog.tag(TAG)
            AppLog.warn(e, "Work cancelled")
            throw e
        } catch (e: Exception) {
            AppLog.tag(TAG)
            AppLog.error("Sync failed: ${e.message}", throwable = e)
            // Failure rather than retry, so WorkManager does not rerun this request by itself.
            Result.Failure()
        }
    }

    private suspend fun syncBrandData(): Boolean {
        // Brand documents carry company id and name, so a change to either brand or company data
        // triggers this sync.
        if (!prefManager.IS_UPDATE_DRUG_BRAND && !prefManager.IS_UPDATE_DRUG_COMPANY) {
            AppLog.tag(TAG)
            AppLog.debug("Skipping brand sync")
            return true
        }

        // If the bound LocalSyncRepository is another implementation, this cast throws
        // ClassCastException, which doWork reports as a failure.
        val brands = (localSyncRepository as LocalSyncRepositoryImpl)
            .syncDatabaseAdapter.getBrands()

        // An empty list counts as a failure, which keeps the update flags set.
        if (brands.isEmpty()) {
            AppLog.tag(TAG)
            AppLog.warn("Brand drug list is empty")
            return false
        }

        // Null fields become empty strings. A null brandId gets a fresh random UUID as its unique
        // id, so that row gets a different key on each run. The match field interpolates raw
        // values, so brandName "Napa", strength null and form "Tablet" give "Napa null Tablet".
        val brandDocuments = brands.map { brand ->
            BrandSearchDocument(
                type = "my_brand_search",
                brandUniqueId = brand.brandId ?: UUID.randomUUID().toString(),
                brandId = brand.brandId ?: "",
                brandName = brand.brandName ?: "",
                genericId = brand.genericId ?: "",
                genericName = brand.genericName ?: "",
                brandForm = brand.form ?: "",
                brandStrength = brand.strength ?: "",
                brandCompanyId = brand.companyId ?: "",
                brandCompanyName = brand.companyName ?: "",
                brandPrice = brand.price ?: "",
                brandPackSize = brand.packSize ?: "",
                brandNameMatchFiled = "${brand.brandName} ${brand.strength} ${brand.form}"
            )
        }

        val success = try {
            drugSearchManager.putBrandDocuments(brandDocuments)
        } catch (e: Exception) {
            AppLog.tag(TAG)
            AppLog.error("Exception inserting brand documents", throwable = e)
            false
        }

        return if (success) {
            // This per-index completion flag is set even if the generic sync fails and the update
            // flags are not cleared.
            prefManager.isBrandSearchSyncComplete = true
            AppLog.tag(TAG)
            AppLog.debug("Inserted brand documents successfully")
            true
        } else {
            AppLog.tag(TAG)
            AppLog.error("Failed to insert brand document")
            false
        }
    }

    private suspend fun syncGenericData(): Boolean {
        // Generic documents hold only id and name, so only the generic flag gates this sync.
        if (!prefManager.IS_UPDATE_DRUG_GENERIC) {
            AppLog.tag(TAG)
            AppLog.debug("Skipping generic sync")
            return true
        }

        val generics = (localSyncRepository as LocalSyncRepositoryImpl)
            .syncDatabaseAdapter.getGenerics()

        if (generics.isEmpty()) {
            AppLog.tag(TAG)
            AppLog.warn("Generic drug list is empty")
            return false
        }

        // As with brands, a null genericId gets a new random UUID as its unique id on every run,
        // and the stored id becomes an empty string.
        val genericDocuments = generics.map { generic ->
            GenericSearchDocument(
                type = "my_generic_search",
                genericUniqueId = generic.genericId ?: UUID.randomUUID().toString(),
                genericId = generic.genericId ?: "",
                genericName = generic.genericName ?: ""
            )
        }

        val success = try {
            drugSearchManager.putGenericDocuments(genericDocuments)
        } catch (e: Exception) {
            AppLog.tag(TAG)
            AppLog.error("Exception inserting generic documents", throwable = e)
            false
        }

        return if (success) {
            // This is set whenever this insert succeeds, whatever the brand sync's result.
            prefManager.isGenericSearchSyncComplete = true
            AppLog.tag(TAG)
            AppLog.debug("Inserted generic documents successfully")
            true
        } else {
            AppLog.tag(TAG)
            AppLog.error("Failed to insert generic document batch")
            false
        }
    }
}
