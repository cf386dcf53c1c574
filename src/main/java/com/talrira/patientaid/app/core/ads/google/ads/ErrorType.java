/*
 * Lists four kinds of ad failure. getEntries returns a Kotlin EnumEntries list built once from
 * values(), in declaration order.
 */
package com.talrira.patientaid.app.core.ads.google.ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorType {
    NO_INTERNET, AD_BLOCKED, AD_TIMEOUT, AD_FAILED_TO_LOAD;

    /**
     * Built when the class initializes, after the constants exist, and reused on every call.
     */
    private static final EnumEntries<ErrorType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ErrorType> getEntries() {
        return $ENTRIES;
    }
}
