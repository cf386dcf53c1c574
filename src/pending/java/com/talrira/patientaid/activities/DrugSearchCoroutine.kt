/*
 * Runs findByIdPrefix with the activity's alarmBaseId plus a trailing "%" on the calling thread
 * and stores the returned AlarmTime list in the shared reference.
 */
package com.talrira.patientaid.activities

import com.talrira.patientaid.db.roomdb.DrugsDBRoom
import kotlin.jvm.internal.Ref
import entities.AlarmTime

fun drugSearchCoroutine(mTime : Ref.ObjectRef<List<AlarmTime>>, addDrugActivity : AddDrugList) {
    mTime.element = DrugsDBRoom.getInstance(addDrugActivity.applicationContext).alarmTimeDao().findByIdPrefix(
        "${addDrugActivity.alarmBaseId}%")
}
