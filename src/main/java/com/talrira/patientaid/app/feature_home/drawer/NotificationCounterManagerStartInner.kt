/*
 * Each call throws a NullPointerException before doing anything else.
 */
package com.talrira.patientaid.app.feature_home.drawer

internal suspend fun notificationCounterStartInner() {
    throw NullPointerException()
}
