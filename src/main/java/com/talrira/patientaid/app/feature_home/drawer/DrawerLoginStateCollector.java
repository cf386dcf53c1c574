/*
 * Reacts to each boolean a flow emits on the manager's activity: true opens the purchase success
 * dialog with an empty string argument, and false opens the no-subscription dialog. Each dialog
 * gets a DrawerSwitchAction whose mode picks the follow-up. Mode 1 goes home and mode 2 goes to
 * the pro section, each only when the dialog reports true.
 */
package com.talrira.patientaid.app.feature_home.drawer;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.talrira.patientaid.app.main.utils.SubscriptionUtil;

/**
 * Collects a boolean state: shows the purchase success dialog when true,
 * the no-subscription dialog otherwise.
 */
public final class DrawerLoginStateCollector implements FlowCollector {

    public final DrawerManager manager;

    public DrawerLoginStateCollector(DrawerManager manager) {
        this.manager = manager;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        // A null emission throws NullPointerException here on unboxing.
        boolean isSuccess = (boolean) o;
        AppCompatActivity activity = manager.activity;

        if (isSuccess) {
            SubscriptionUtil.Companion.showPurchaseSuccessDialog(activity, "", new DrawerSwitchAction(manager, 1));
        }else {
            SubscriptionUtil.Companion.showNoSubscriptionDialog(activity, new DrawerSwitchAction(manager, 2));
        }

        // Returns Unit without suspending, so the next value is taken at once.
        return Unit.INSTANCE;
    }
}
