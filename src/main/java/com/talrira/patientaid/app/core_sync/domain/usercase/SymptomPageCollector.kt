/*
 * Handles each DataState that one paged symptom request emits for SymptomSyncer, and shares a page
 * ref, a finished flag and a page-fetched flag with its caller. A Success stores the page's
 * symptoms, then advances the in-memory page and SYMPTOM_PAGE_NUMBER. An empty page, a page beyond
 * last_page, or an Empty state sets finished, resets the page number to 1 and stamps
 * SYMPTOM_DATA_DATE. pageFetched becomes true on Success and Empty. Loading only logs, and Error
 * rethrows the state's error.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import android.util.Log
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.local.SymptomData
import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * All three refs are changed in place, so the caller sees their new values once collect returns.
 */
class SymptomPageCollector(
    private val pageRef: Ref.IntRef,
    private val finished: Ref.BooleanRef,
    private val syncer: SymptomSyncer,
    private val pageFetched: Ref.BooleanRef
) : FlowCollector<DataState<*>> {

    override suspend fun emit(value: DataState<*>) = handleState(value)

    private suspend fun handleState(state: DataState<*>) {
        when (state) {
            is DataState.Success<*> -> {
                val model = state.result as SymptomResponseModel
                val lastPage = model.meta.last_page

                // For example, with pageRef at 5 and last_page 4, this branch finishes without
                // storing anything.
                if (model.data.isEmpty() || pageRef.element > lastPage) {
                    finished.element = true
                    syncer.prefManager.SYMPTOM_PAGE_NUMBER = 1
                    syncer.prefManager.SYMPTOM_DATA_DATE = DateUtils.getDateString()
                    // A page counts as handled even when it ends the sync.
                    pageFetched.element = true
                    return
                }

                val data: List<SymptomData> = model.data
                (syncer.localSyncRepository as LocalSyncRepositoryImpl).updateSymptoms(data)

                // The increment comes before the log below, so after page 2 is stored the log
                // reports page 3.
                pageRef.element++
                syncer.prefManager.SYMPTOM_PAGE_NUMBER = pageRef.element
                Log.d("RemoteSymptomsDataSync", "✅ Symptoms: Page ${pageRef.element} fetched.")
                pageFetched.element = true
            }

            is DataState.Loading<*> -> {
                // Loading leaves the page ref and all flags unchanged.
                Log.d("RemoteSymptomsDataSync", "⏳ Loading symptoms page ${pageRef.element}...")
            }

            is DataState.Error<*> -> throw state.error

            is DataState.Empty<*> -> {
                // An Empty state ends the sync the same way as an empty Success page.
                finished.element = true
                syncer.prefManager.SYMPTOM_PAGE_NUMBER = 1
                syncer.prefManager.SYMPTOM_DATA_DATE = DateUtils.getDateString()
                pageFetched.element = true
            }
        }
    }
}
