package com.talrira.patientaid.app.core_sync_search.viewmodel;

public final class SearchResultConstants {

    /**
     * Zero matches Java's int default, so an unset result state equals this.
     */
    public static final int DEFAULT_RESULT_STATE = 0;

}
