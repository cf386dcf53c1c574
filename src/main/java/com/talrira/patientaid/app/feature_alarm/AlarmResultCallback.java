/*
 * Receives a Boolean result as a one-argument Kotlin function and passes it, with the stored
 * AddDrugList, label and items, to a new AddDrugAlarmTask posted on the main looper. The
 * constructor that was used fixes mode, and mode picks the AddDrugAlarmTask constructor with the
 * matching argument order.
 */
package com.talrira.patientaid.app.feature_alarm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import kotlin.Unit;

public final class AlarmResultCallback implements kotlin.jvm.functions.Function1<Boolean, Unit> {
    // 0: task built with (label, items), 1: task built with (items, label)
    public final int mode;
    public final AddDrugList addDrugList;
    public final String label;
    public final ArrayList items;
    @Override
    public final Unit invoke(Boolean result) {
        // Unboxing throws NullPointerException if the callback is handed a null result.
        boolean triggerAlarm = result;
        // A zero delay still queues the task for a later pass of the main looper, so it runs on
        // the UI thread after invoke returns, even when invoke was called on another thread.
        Handler delayHandler = new Handler(Looper.getMainLooper());
        if (mode == 0) {
            delayHandler.postDelayed(new AddDrugAlarmTask(triggerAlarm,addDrugList,label,items),0L);
        } else {
            delayHandler.postDelayed(new AddDrugAlarmTask(triggerAlarm,addDrugList,items,label),0L);
        }
        return Unit.INSTANCE;
    }

    public AlarmResultCallback(AddDrugList addDrugList, String label,ArrayList items) {
        this.mode = 0;
        this.addDrugList = addDrugList;
        this.label = label;
        this.items = items;
    }

    public AlarmResultCallback(AddDrugList addDrugList, ArrayList items, String label) {
        this.mode = 1;
        this.addDrugList = addDrugList;
        this.items = items;
        this.label = label;
    }


}
