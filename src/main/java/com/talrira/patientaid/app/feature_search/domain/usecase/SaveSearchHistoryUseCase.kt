package com.talrira.patientaid.app.feature_search.domain.usecase

import android.util.Log
import java.io.Serializable
import kotlinx.coroutines.coroutineScope

/**
 * Moves an entry to the top of the history, dropping older copies of it.
 */
class SaveSearchHistoryUseCase {

    /**
     * Puts a new entry at the top of the search history and hands the updated list to the caller.
     * @param T The history entry type
     */
    suspend fun <T : Serializable> saveSearchHistory(
        getHistory: suspend () -> MutableCollection<T>,
        entry: T,
        saveHistory: suspend () -> Unit,
        onSaved: suspend (MutableList<T>) -> Unit,
        isSameEntry: (T) -> Boolean
    ) {
        coroutineScope<Unit> {
            try {
                // 1. Create a mutable list from the existing collection
                val currentList = getHistory().toMutableList()

                // 2. Drop existing entries matching the new one
                currentList.removeAll { isSameEntry(it) }

                // 3. Keep at most 20 items by dropping the last one
                if (currentList.size >= 20) {
                    // Runs after duplicates are removed, so repeating an entry drops nothing else:
                    // 20 items with one match become 19, then 20 after the insert.
                    currentList.removeAt(currentList.lastIndex)
                }

                // 4. Add the new item to the top
                currentList.add(0, entry)

                // 5. Run the save step
                saveHistory()

                // 6. Hand the updated list to the caller
                onSaved(currentList)

                Log.d("SaveSearchHistory", "Saved history. Size: ${currentList.size}")
            } catch (e: Exception) {
                // Failures in any step, including the caller's lambdas, are only logged, and
                // onSaved is skipped if an earlier step throws.
                Log.e("SaveSearchHistory", "Failed to save history: ${e.localizedMessage}")
            }
        }
    }
}
