package com.talrira.patientaid.app.feature_alarm

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

suspend fun updateAlarmDataJob1(list: AddDrugList) {

        // shared between the background job and the blocking part below
        var drugListArray = ArrayList<DrugListModel>()

        val job = CoroutineScope(Dispatchers.IO).launch {
            drugListArray = stopAlarmOnlyJob(list, list)
        }
        // Blocks the calling thread until stopAlarmOnly returns. It gets the job handle and
        // drugListArray as it stands at this call.
        runBlocking {
            stopAlarmOnly(
                job,
                drugListArray,
                list,
                list
            )
        }

}
