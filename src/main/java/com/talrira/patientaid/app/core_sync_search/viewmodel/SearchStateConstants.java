package com.talrira.patientaid.app.core_sync_search.viewmodel;

public final class SearchStateConstants {
    /**
     * Zero matches Java's int default, so an unset search state equals this.
     */
    public static final int DEFAULT_SEARCH_STATE = 0;
}
