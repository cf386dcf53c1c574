/*
 * Acts as a no-argument Kotlin function: when invoked, it launches a coroutine on the IO
 * dispatcher that saves the alarm at alarmIndex in alarmList for the given AddDrugList. It returns
 * at once without waiting for the save.
 */
package com.talrira.patientaid.app.feature_alarm;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class UpdateAlarmDataTask implements kotlin.jvm.functions.Function0 {
    public final AddDrugList addDrugList;
    public final ArrayList alarmList;
    public final int alarmIndex;
    @Override
    public final Object invoke() {
        // A new scope is built on each call and not kept, so nothing held here can cancel or await
        // the launched job.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    SaveUpdatedAlarmKt.saveUpdatedAlarm(addDrugList, alarmList, alarmIndex);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    public UpdateAlarmDataTask(AddDrugList addDrugList, ArrayList alarmList, int alarmIndex) {
        this.addDrugList = addDrugList;
        this.alarmList = alarmList;
        this.alarmIndex = alarmIndex;

    }
}
