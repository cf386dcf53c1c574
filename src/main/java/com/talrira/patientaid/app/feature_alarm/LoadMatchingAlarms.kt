/*
 * Fills the shared reference with what the settings DAO's getById returns for the medicine id plus
 * a trailing %, ready for checkIfAlarmAlreadyExists to test.
 */
package com.talrira.patientaid.app.feature_alarm

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import app.bookmark.dao.BookmarkDao
import kotlin.jvm.internal.Ref

suspend fun loadMatchingAlarms(
    matchedAlarms: Ref.ObjectRef<List<*>>,
    addDrugList: AddDrugList
) {
    val dao: BookmarkDao =
        DrugsDBRoom.getInstance(addDrugList.applicationContext).getSettingsDao()
    matchedAlarms.element = dao.getById("${addDrugList.medicineId}%")
}
