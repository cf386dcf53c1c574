/*
 * When invoked, maps a fixed mode to a drawer destination and sends it through the manager's
 * navigation callback. Mode 0 goes to the pro section, mode 1 to sign-up, and any other value,
 * negatives included, to logout.
 */
package com.talrira.patientaid.app.feature_home.drawer;

import callbacks.NoArgCallback;
import kotlin.Unit;

/**
 * Invokes the drawer's navigation callback with a destination chosen by mode.
 */
public final class DrawerNavigationAction implements NoArgCallback {

    public final DrawerManager manager;
    public final int mode;

    public DrawerNavigationAction(DrawerManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        switch (mode){
            case 0:
                manager.navigationCallback.invoke(DrawerManager.NavigationType.PRO_SECTION);
                break;
            case 1:
                manager.navigationCallback.invoke(DrawerManager.NavigationType.SIGN_UP);
                break;
            default:
                manager.navigationCallback.invoke(DrawerManager.NavigationType.LOGOUT);
                break;
        }

        // Unit fills the Object result that the callback interface requires.
        return Unit.INSTANCE;
    }
}
