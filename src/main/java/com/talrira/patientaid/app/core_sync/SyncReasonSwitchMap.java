/*
 * Lookup array that a switch on SyncReason indexes by ordinal. MANUAL maps to case 1, and every
 * other constant stays 0.
 */
package com.talrira.patientaid.app.core_sync;

import com.talrira.patientaid.app.core_sync.worker.SyncReason;

/**
 * Maps {@link SyncReason} constants to switch case labels.
 */
public abstract class SyncReasonSwitchMap {
    public static final int[] $SwitchMap$com$talrira$patientaid$app$core_sync$worker$SyncReason;

    static {
        // Sized to the constant count so any reason's ordinal is a valid index.
        int[] mapping = new int[SyncReason.values().length];
        try {
            // If MANUAL is missing at runtime, the error is swallowed and its slot stays 0.
            mapping[SyncReason.MANUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talrira$patientaid$app$core_sync$worker$SyncReason = mapping;
    }
}
