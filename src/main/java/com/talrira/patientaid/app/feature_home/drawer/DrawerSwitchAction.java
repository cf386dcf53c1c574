/*
 * Follows up a dialog's boolean result with navigation chosen by a fixed mode. Mode 0 goes to
 * login, mode 1 to home, and any other mode to the pro section. Navigation happens only on true;
 * in every mode a false result returns Unit without navigating.
 */
package com.talrira.patientaid.app.feature_home.drawer;

import callbacks.EventCallback;
import kotlin.Unit;

/**
 * Callback that takes a boolean result and, when it is true,
 * navigates to the destination chosen by mode.
 */
public final class DrawerSwitchAction implements EventCallback {

    public final DrawerManager manager;
    public final int mode;

    public DrawerSwitchAction(DrawerManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object o) {
        // A null argument fails here on unboxing, before any mode is checked.
        boolean isSuccess = (boolean) o;
        switch (mode){
            case 0:
                if(isSuccess){
                    manager.navigationCallback.invoke(DrawerManager.NavigationType.LOGIN);
                }else{
                    int RC_SING_IN = DrawerManager.SIGN_IN_CODE;
                }
                return Unit.INSTANCE;

            case 1:
                if(isSuccess){
                    manager.navigationCallback.invoke(DrawerManager.NavigationType.HOME);
                }

                return Unit.INSTANCE;

            default:
                if(isSuccess){
                    manager.navigationCallback.invoke(DrawerManager.NavigationType.PRO_SECTION);
                }

                return Unit.INSTANCE;

        }
    }
}
