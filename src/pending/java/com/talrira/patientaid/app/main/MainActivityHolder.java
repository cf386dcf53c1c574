package com.talrira.patientaid.app.main;

/**
 * Keeps a fixed reference to one MainActivity. The reference is never reassigned.
 */
public final class MainActivityHolder {

    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
