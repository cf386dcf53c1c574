/*
 * Precomputes ordinal-to-case tables for switch statements over DrugSource and the drawer and
 * subscription navigation enums. Each array is sized to its enum's constant count. A switch reads
 * table[ordinal] and branches on the stored case number, where zero means no case matches. Each
 * store sits in a try that catches NoSuchFieldError only.
 */
package com.talrira.patientaid.app.feature_home.ui;

import com.talrira.patientaid.app.feature_home.component.SubscriptionManager;
import com.talrira.patientaid.app.feature_home.drawer.DrawerManager;
import com.talrira.patientaid.app.main.utils.DrugSource;

/**
 * Ordinal lookup tables for switches over DrugSource and the navigation types.
 */
public abstract class HomeFragmentSwitchMaps {
    /**
     * Only ordinal 16 is mapped, to case 1; every other ordinal reads 0 and takes the default
     * branch.
     */
    public static final int[] $SwitchMap$com$talrira$patientaid$app$main$utils$DrugSource;

    static {
        // Loading the class throws ArrayIndexOutOfBoundsException if DrugSource has 16 or fewer
        // constants, because the catch covers only NoSuchFieldError.
        int[] drugSourceMap = new int[DrugSource.values().length];
        try {
            drugSourceMap[16] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talrira$patientaid$app$main$utils$DrugSource = drugSourceMap;
        // Ordinals 0 to 10 map in order to cases 1 to 11, except that ordinals 3 and 4 swap:
        // ordinal 4 gives case 4 and ordinal 3 gives case 5.
        int[] drawerNavigationMap = new int[DrawerManager.NavigationType.values().length];
        try {
            drawerNavigationMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DrawerManager.NavigationType type = DrawerManager.NavigationType.LOGIN;
            drawerNavigationMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DrawerManager.NavigationType type = DrawerManager.NavigationType.LOGIN;
            drawerNavigationMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DrawerManager.NavigationType type = DrawerManager.NavigationType.LOGIN;
            drawerNavigationMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DrawerManager.NavigationType type = DrawerManager.NavigationType.LOGIN;
            drawerNavigationMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DrawerManager.NavigationType type = DrawerManager.NavigationType.LOGIN;
            drawerNavigationMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            DrawerManager.NavigationType type = DrawerManager.NavigationType.LOGIN;
            drawerNavigationMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            DrawerManager.NavigationType type = DrawerManager.NavigationType.LOGIN;
            drawerNavigationMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            DrawerManager.NavigationType type = DrawerManager.NavigationType.LOGIN;
            drawerNavigationMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            DrawerManager.NavigationType type = DrawerManager.NavigationType.LOGIN;
            drawerNavigationMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            DrawerManager.NavigationType type = DrawerManager.NavigationType.LOGIN;
            drawerNavigationMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0, 1 and 2 map to cases 1, 2 and 3, so this enum needs at least three
        // constants.
        int[] subscriptionNavigationMap = new int[SubscriptionManager.NavigationType.values().length];
        try {
            subscriptionNavigationMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionManager.NavigationType type = SubscriptionManager.NavigationType.PREMIUM_PLAN;
            subscriptionNavigationMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionManager.NavigationType type = SubscriptionManager.NavigationType.PREMIUM_PLAN;
            subscriptionNavigationMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
