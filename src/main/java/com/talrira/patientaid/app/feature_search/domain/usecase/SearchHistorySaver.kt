package com.talrira.patientaid.app.feature_search.domain.usecase

import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only a static helper lives here.
 */
object SearchHistorySaver {
    /**
     * Launches the coroutine that saves the given item to the search history: the stored list is
     * read, entries the filter rejects are dropped, the item goes on top, the table is cleared and
     * the new list is inserted.
     *
     * @param scope      The scope the coroutine is launched in.
     * @param item       The item to save (must be Serializable).
     */
    fun <T : Serializable> saveSearchHistory(
        scope: CoroutineScope,
        item: T,
        fetchAll: suspend () -> List<T>,
        deleteAll: suspend () -> Int,
        insertList: suspend (List<T>) -> Unit,
        filterFunction: (T) -> Boolean
    ) {
        // The item and all four callbacks pass untouched into the coroutine body; nothing here
        // checks them for null.
        scope.launch(Dispatchers.IO) {
            SaveSearchHistoryUseCase().saveSearchHistory(
                getHistory = { fetchAll().toMutableList() },
                entry = item,
                saveHistory = { deleteAll() },
                onSaved = { insertList(it) },
                isSameEntry = { !filterFunction(it) }
            )
        }
    }
}
