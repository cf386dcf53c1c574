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
        // position must be valid in drugList; its fields are copied into the adapter before the
        // alarm list loads.
        adapterData.drugId = adapterData.drugList!![position].getId()
        adapterData.drugName = adapterData.drugList!![position].getDrug_name()
        adapterData.drugType = adapterData.drugList!![position].getType()
        adapterData.strength = adapterData.drugList!![position].getReminder_time()
        adapterData.startDate = adapterData.drugList!![position].getStart_date()
        adapterData.reminderTimes = adapterData.drugList!![position].getDuration1()
        // A null duration2 or days3 makes these !! throw.
        adapterData.dayInterval = adapterData.drugList!![position].getDuration2()!!
        adapterData.note = adapterData.drugList!![position].getDays1()
        adapterData.dayCount = adapterData.drugList!![position].getDays3()!!
        // A shared holder, so the IO coroutine and updateAlarmState see the same list reference.
        val loadedAlarminfoList = Ref.ObjectRef<java.util.ArrayList<Any>>()
        loadedAlarminfoList.element = java.util.ArrayList<Any>()
        val job = CoroutineScope(Dispatchers.IO).launch {
            loadedAlarminfoList.element = loadAlarmJob(loadedAlarminfoList, adapterData)
        }
        // Waits for the alarm list to load before applying the new switch state
        runBlocking {
            // runBlocking holds the calling thread until the IO load ends.
            job.join()
            updateAlarmState(isChecked, adapterData, loadedAlarminfoList, position)
        }
    }
}
