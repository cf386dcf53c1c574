/*
 * Runs the blood bank sync as a Task. Each loop pass reads the saved page number and sync date
 * from preferences, requests that page with page size 10, and lets a BloodBankSyncCollector store
 * it and update the shared refs. The loop ends when the collector sets doneRef, when a pass leaves
 * pageHandled false, or when fetching fails.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import android.util.Log

import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.data.repositories.RemoteSyncRepositoryImpl

import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Fetches blood bank pages one after another until the collector marks the sync as done.
 */
class BloodBankSyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager
) : Task {

    override val name: String = "BloodBank"
    override fun isReady(): Boolean = true

    override suspend fun run(): Boolean {
        val doneRef = Ref.BooleanRef()

        while (!doneRef.element) {
            currentCoroutineContext().ensureActive()
            val pageRef = Ref.IntRef()
            pageRef.element = prefManager.BLOODBANK_PAGE_NUMBER
            // A null sync key throws NullPointerException here, before the try, so the catch below
            // does not handle it.
            val syncKey = keyManager.getSyncKey()!!
            val bloodBankDate = prefManager.BLOOD_BANK_DATE

            val flow = remoteRepository.getBloodBank(10, pageRef.element, syncKey, bloodBankDate)
            // Created fresh each pass, so a flag set by the previous page cannot keep the loop
            // going.
            val pageHandled = Ref.BooleanRef()

            try {
                flow.collect(BloodBankSyncCollector(pageRef, doneRef, this, pageHandled))
            } catch (e: CancellationException) {
                // Rethrown before the general catch so cancellation stops the coroutine instead of
                // being logged as a failed fetch.
                throw e
            } catch (e: Exception) {
                Log.e("RemoteBloodBankSync", "❌ BloodBank fetch failed at page ${pageRef.element}: ${e.message}")
                // Returns false unless done was already set. The saved page number is only
                // advanced after a page is stored, so the next run retries the failed page.
                return doneRef.element
            }

            if (!pageHandled.element) break
        }
        return doneRef.element
    }
}
