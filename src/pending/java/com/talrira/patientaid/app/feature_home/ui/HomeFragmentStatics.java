package com.talrira.patientaid.app.feature_home.ui;

public abstract class HomeFragmentStatics {
    /**
     * Created once when the class loads and shared by all callers.
     */
    public static final SyntheticConstructorMarker companion = new SyntheticConstructorMarker(null);
}
