/*
 * Handles a drug switch being toggled. It copies that row's fields into the shared MyDrugAlarm
 * state and loads the row's alarm info on an IO coroutine. It then applies the new on/off state
 * only after the load has finished.
 */
package com.talrira.patientaid.app.feature_alarm

import android.widget.CompoundButton
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class DrugCheckChangeListener(
    private val adapterData: MyDrugAlarm,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The fields are copied under other names: reminder_time becomes strength, duration1
        // becomes reminderTimes, duration2 becomes dayInterval, days1 becomes note, and days3
        // becomes dayCount. duration2 and days3 must be non-null.
        adapterData.drugId = adapterData.drugList!![position].id
        adapterData.drugName = adapterData.drugList!![position].drug_name
        adapterData.drugType = adapterData.drugList!![position].type
        adapterData.strength = adapterData.drugList!![position].reminder_time
        adapterData.startDate = adapterData.drugList!![position].start_date
        adapterData.reminderTimes = adapterData.drugList!![position].duration1
        adapterData.dayInterval = adapterData.drugList!![position].duration2!!
        adapterData.note = adapterData.drugList!![position].days1
        adapterData.dayCount = adapterData.drugList!![position].days3!!
        // The Ref box lets the coroutine replace the list that updateAlarmState later receives; it
        // starts as an empty list.
        val loadedAlarminfoList = Ref.ObjectRef<java.util.ArrayList<Any>>()
        loadedAlarminfoList.element = java.util.ArrayList<Any>()
        val job = CoroutineScope(Dispatchers.IO).launch {
            loadedAlarminfoList.element = loadAlarmJob(loadedAlarminfoList, adapterData)
        }
        // Waits for the alarm list to load before applying the new switch state
        runBlocking {
            // runBlocking holds the calling thread until the join returns, so the listener does
            // not return before updateAlarmState has run.
            job.join()
            updateAlarmState(isChecked, adapterData, loadedAlarminfoList, position)
        }
    }
}
