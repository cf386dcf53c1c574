/*
 * Pairs two Long values, first then second, and does no other work.
 */
package com.talrira.patientaid.app.feature_home.ui

class TimePairCombiner {
    suspend fun invokeSuspend(first: Long, second: Long): Pair<Long, Long> {
        return first to second
    }
}
