/*
 * Every call to this suspend function immediately throws NullPointerException and does no other
 * work.
 */
package com.talrira.patientaid.app.feature_alarm

suspend fun stopAlarmAndDeleteAlarmJob() {
    throw NullPointerException()
}
