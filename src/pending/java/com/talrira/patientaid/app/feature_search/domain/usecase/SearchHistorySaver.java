package com.talrira.patientaid.app.feature_search.domain.usecase;

import K4.b_2;
import K4.c_2;

import java.io.Serializable;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.N_2;

/**
 * Only a static helper lives here; being abstract, the class cannot be instantiated directly.
 */
public abstract class SearchHistorySaver {
    /**
     * Launches the coroutine that saves the given item to the search history.
     *
     * @param coroutineScope      The scope the coroutine is launched in.
     * @param itemToSave          The item to save (must be Serializable).
     */
    public static void saveSearchHistory(
            v0.a_2 coroutineScope, Serializable itemToSave,
            b_2 loadHistory,
            b_2 saveHistory,
            c_2 isDuplicate,
            b_2 onError) {
        // Only reads N_2.a; the value is not used.
        S4.b_2 dispatcher = N_2.a;
        // The item and all four callbacks pass untouched into the coroutine body; nothing here
        // checks them for null.
        D_2.t(coroutineScope, S4.a_2.H, null, new SaveSearchHistoryUseCase$saveSearchHistory$1(loadHistory, itemToSave, saveHistory, isDuplicate, onError, null), 2);
    }
}
