/*
 * Manages an AppSearch local-storage session for brand and generic drug search documents. init
 * creates the session with retries, applies the schema, then completes a deferred that insert and
 * search calls wait on, so those calls suspend until init has run. Inserts split a list into
 * chunks that run concurrently, each chunk retrying with a growing delay, and the result is
 * reported as a Boolean. Search returns only the first page of results, or an empty list on error.
 * close clears the session under the same mutex that init holds.
 */
package com.talrira.patientaid.app.core_sync_search.manager

import android.content.Context
import androidx.appsearch.app.AppSearchSession
import androidx.appsearch.app.PutDocumentsRequest
import androidx.appsearch.app.SearchResult
import androidx.appsearch.app.SearchSpec
import androidx.appsearch.app.SetSchemaRequest
import androidx.appsearch.localstorage.LocalStorage
import androidx.concurrent.futures.await
import com.talrira.patientaid.app.core_sync_search.model.BrandSearchDocument
import com.talrira.patientaid.app.core_sync_search.model.GenericSearchDocument
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import logging.AppLog

class DrugSearchManager(
    private val context: Context,
    private val schemaRequest: SetSchemaRequest
) {
    /**
     * Registers both document classes in one schema, so a single session stores brand and generic
     * documents side by side.
     */
    constructor(context: Context) : this(context, SetSchemaRequest.Builder().addDocumentClasses(BrandSearchDocument::class.java, GenericSearchDocument::class.java).build())

    /**
     * Stays null until init sets it, and is set back to null by close; inserts and searches read
     * it after awaiting readiness.
     */
    private var session: AppSearchSession? = null
    private val mutex = Mutex()
    /**
     * Completed once by init and never reset, so after close the wait returns at once and callers
     * reach the null-session check: inserts then return false and searches return an empty list.
     */
    private val ready = CompletableDeferred<Unit>()

    /**
     * Suspends until [init] has finished setting up the session.
     */
    private suspend fun awaitReady() {
        coroutineScope {
            // Throws straight away if the caller is already cancelled, before suspending on the
            // deferred.
            ensureActive()
            ready.await()
        }
    }

    /**
     * Create session with retry logic for transient failures.
     */
    private suspend fun createSearchSessionWithRetry(): AppSearchSession = withContext(Dispatchers.IO) {
        val maxAttempts = 3
        val delayTime = 2000L

        // attempt runs 0, 1, 2, and a failed attempt waits 2s even after the last try, so a full
        // failure takes about three tries plus 6s of delay before the exception.
        repeat(maxAttempts) { attempt ->
            try {
                // Leaves the whole withContext block with the first session that opens
                // successfully.
                return@withContext withTimeout(60_000L) {
                    LocalStorage.createSearchSessionAsync(
                        LocalStorage.SearchContext.Builder(context, "drug_search_db").build()
                    ).await()
                }
            } catch (e: CancellationException) {
                // withTimeout signals a timeout with TimeoutCancellationException, a subclass of
                // CancellationException, so a 60s timeout is rethrown here too instead of being
                // retried.
                throw e // Don't retry cancellations
            } catch (e: Exception) {
                AppLog.tag("AppSearch")
                AppLog.warn(
                    e,
                    "Attempt $attempt failed: ${e.message}"
                )

                delay(delayTime)
            }
        }

        AppLog.tag("AppSearch")
        AppLog.error("All attempts to create session failed")
        throw IllegalStateException("Failed to create AppSearch session after retries")
    }

    suspend fun init() {
        // Holding the mutex keeps init from overlapping with close on the shared session field.
        mutex.withLock {
            session = createSearchSessionWithRetry()
            setSchema()
            // Only the first completion takes effect; a repeated init replaces the session but
            // leaves the deferred as it is.
            ready.complete(Unit)
        }
    }

    suspend fun setSchema() {
        val currentSession = session
            ?: throw IllegalStateException("Session is null")
        withContext(Dispatchers.IO) {
            currentSession.setSchemaAsync(schemaRequest).await()
        }
    }

    suspend fun putBrandDocuments(documents: List<BrandSearchDocument>, batchSize:Int = BATCH_SIZE, maxRetries: Int = MAX_RETRIES): Boolean{
       return putDocumentsBatch(
            documents = documents,
            batchSize = batchSize,
            maxRetries = maxRetries
       )
    }

    suspend fun putGenericDocuments(documents: List<GenericSearchDocument>, batchSize: Int = BATCH_SIZE, maxRetries: Int = MAX_RETRIES): Boolean{
        return putDocumentsBatch(
            documents = documents,
            batchSize = batchSize,
            maxRetries = maxRetries
        )
    }
    /**
     * Insert documents in batches; each batch is inserted concurrently with its own retries.
     */
    private suspend inline fun <reified T : Any> putDocumentsBatch(
        documents: List<T>,
        batchSize: Int,
        maxRetries: Int
    ): Boolean = withContext(Dispatchers.IO) {
        // An empty list succeeds at once without waiting for init.
        if (documents.isEmpty()) return@withContext true

        try {
            awaitReady()
            val currentSession = session
                ?: throw IllegalStateException("Session is null")

            // Chunk documents into batches
            val chunks = documents.chunked(batchSize)

            // With 1200 documents and batch size 500, the chunks are 500, 500 and 200, giving
            // three concurrent inserts. If any one throws, awaitAll fails and coroutineScope
            // cancels the other inserts.
            coroutineScope { chunks.mapIndexed { batchIndex, batch ->
                async {
                    var attempt = 0
                    var success = false
                    var lastException: Exception? = null

                    // With maxRetries 3, a chunk gets up to four attempts, because attempt is
                    // compared before it is incremented.
                    while (attempt <= maxRetries && !success) {
                        ensureActive()
                        attempt++
                        try {
                            // Build put request
                            val request = PutDocumentsRequest.Builder()
                                .addDocuments(batch)
                                .build()

                            // Execute put
                            val result = currentSession.putAsync(request).await()

                            // Check for failures
                            if (!result.isSuccess || result.failures.isNotEmpty()) {
                                // A put can partly succeed, so the failed document keys are
                                // collected and the chunk is retried as a whole.
                                val failures = result.failures.map { (key, value) -> "$key: $value" }
                                throw IllegalStateException(
                                    "Batch $batchIndex insert failed: $failures"
                                )
                            }

                            success = true
                            AppLog.tag("DrugSearchManager")
                            AppLog.debug(
                                "Batch $batchIndex: ${batch.size} documents inserted successfully"
                            )
                        } catch (e: CancellationException) {
                            throw e // Don't retry cancellations

                        } catch (e: Exception) {
                            AppLog.tag("DrugSearchManager")
                            AppLog.warn(
                                e,
                                "Batch $batchIndex attempt $attempt failed"
                            )
                            lastException = e
                        }

                        // Back off before the next attempt
                        if (!success && attempt <= maxRetries) {
                            ensureActive()
                            // The delays grow linearly: 300, 600 and 900 ms after attempts 1 to 3.
                            // There is no delay after attempt 4, since 4 is greater than 3.
                            delay(attempt * 300L)
                        }
                    }

                    // All retries exhausted
                    if (!success) {
                        throw lastException
                            ?: IllegalStateException("Unknown failure at batch $batchIndex")
                    }
                    true
                }
            }.awaitAll() }

            true

        } catch (e: Exception) {
            AppLog.tag("DrugSearchManager")
            AppLog.error(
                "Batch insert failed for ${documents.size} documents",
                arrayOf<Any?>(),
                e
            )
            // false means some chunk failed; chunks that were already stored stay in the index.
            false
        }
    }

    /**
     * Only the first page is fetched, so the page size set in spec limits how many results come
     * back.
     */
    suspend fun searchDocuments(query: String, spec: SearchSpec): List<SearchResult> =
        withContext(Dispatchers.IO) {
            try {
                awaitReady()
                val currentSession = session
                    ?: throw IllegalStateException("Session is null")
                ensureActive()
                val searchResults = withTimeout(60_000L) {
                    currentSession.search(query, spec)
                }
                ensureActive()
                val page = withTimeout(60_000L) {
                    searchResults.nextPageAsync.await()
                }
                ensureActive()
                page
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.tag("DrugSearchManager")
                AppLog.error("Search failed", arrayOf<Any?>(), e)
                // An error returns the same empty list as a query with no matches.
                emptyList()
            }
        }

    suspend fun close() {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                session?.close()
                session = null
            }
        }
    }

    private companion object {
        /**
         * The defaults for the public insert methods: at most 500 documents per put request and 3
         * retries after the first attempt.
         */
        const val BATCH_SIZE = 500
        const val MAX_RETRIES = 3
    }
}
