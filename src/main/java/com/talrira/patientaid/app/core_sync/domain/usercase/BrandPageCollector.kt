package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.BrandResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import logging.AppLog

/**
 * Flow collector that processes paginated brand data.
 *
 * This collector listens to the emitted data state, processes successful brand data,
 * handles empty responses, and manages logging and preference updates.
 *
 * It is responsible for writing incoming brand data to the local database and updating sync metadata.
 */
class BrandPageCollector(
    val pageCounter: Ref.IntRef,// Current page ref
    val exhausted: Ref.BooleanRef,// Exhausted flag ref (true if no more data)
    val syncer: BrandSyncer,// Syncer instance (provides repositories and prefs)
    val completed: Ref.BooleanRef// Flag set if current page was handled
) : FlowCollector<DataState<*>> {

    /**
     * Handles the incoming server response state.
     *
     * @param value the current state of the page fetch: Success, Loading, Error, or Empty.
     */
    override suspend fun emit(value: DataState<*>) {
        when (value) {
            is DataState.Success<*> -> {
                // A result of another type throws ClassCastException from emit, which ends
                // collection the same way an Error state does.
                val response = value.result as BrandResponseModel
                val lastPage = response.meta.last_page
                // If no data or current page beyond last page, mark fetch as complete
                if (response.data.isEmpty() || pageCounter.element > lastPage) {
                    exhausted.element = true
                    // Resetting to page 1 makes the next sync start from the first page. The date
                    // records when this pagination finished.
                    syncer.prefManager.BRAND_PAGE_NUMBER = 1
                    syncer.prefManager.DRUG_BRAND_DATE = DateUtils.getDateString()
                    completed.element = true
                } else {
                    // Save received data to DB and update preference page counter
                    (syncer.localSyncRepository as LocalSyncRepositoryImpl).updateBrand(response.data)
                    // The counter advances only after updateBrands returns, so a failed write
                    // leaves the saved page unchanged and that page is fetched again. For example,
                    // page 3 becomes 4.
                    pageCounter.element += 1
                    syncer.prefManager.IS_UPDATE_DRUG_BRAND = true
                    // Saving the page lets a later loop pass or run carry on from here.
                    syncer.prefManager.BRAND_PAGE_NUMBER = pageCounter.element
                    AppLog.tag("RemoteBrandSync")
                    AppLog.info("✅ Brand: Page ${pageCounter.element} fetched.")
                    // completed is set on both Success branches and on Empty. A flow that emits
                    // only Loading leaves it false.
                    completed.element = true
                }
            }

            is DataState.Error<*> -> {
                // Rethrow the error so outer try/catch can log and exit cleanly
                throw value.error
            }

            is DataState.Loading<*> -> {
                // Log the page being loaded
                AppLog.tag("RemoteBrandSync")
                AppLog.info("⏳ Loading brand page ${pageCounter.element}...")
            }

            is DataState.Empty<*> -> {
                // Mark sync as complete and reset pagination
                exhausted.element = true
                // These are the same end-of-pagination updates as an empty Success page.
                syncer.prefManager.BRAND_PAGE_NUMBER = 1
                syncer.prefManager.DRUG_BRAND_DATE = DateUtils.getDateString()
                completed.element = true
            }
        }
    }
}
