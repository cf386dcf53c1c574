package com.talrira.patientaid.app.feature_alarm;

import java.util.ArrayList;

import kotlin.B_2;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.N_2;

/**
 * Invoking this only starts the update coroutine and returns at once, so callers cannot assume the
 * update is done on return.
 */
public final class UpdateAlarmDataTask implements K4.a_2 {
    public final AddDrugList addDrugList;
    public final ArrayList alarmList;
    public final int alarmIndex;
    @Override
    public final Object invoke() {
        S4.b_2 dispatcher = N_2.a;
        kotlinx.coroutines.internal.c_2 scope = D_2.b(S4.a_2.H);
        D_2.t(scope,null,null,
                new AddDrugList$updateAlarmData$1$1$1(addDrugList,alarmList,alarmIndex,null),3);
        return B_2.a;
    }

    public UpdateAlarmDataTask(AddDrugList addDrugList, ArrayList alarmList, int alarmIndex) {
        this.addDrugList = addDrugList;
        this.alarmList = alarmList;
        this.alarmIndex = alarmIndex;

    }
}
