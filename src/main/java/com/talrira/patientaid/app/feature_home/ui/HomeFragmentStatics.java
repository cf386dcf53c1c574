package com.talrira.patientaid.app.feature_home.ui;

import androidx.navigation.NavDirections;

import com.talrira.patientaid.app.main.utils.DrugSource;

/**
 * Static navigation directions of the home fragment (its generated Directions companion).
 */
public abstract class HomeFragmentStatics {
    /**
     * Created once when the class loads and shared by all callers (the Directions companion; its
     * synthetic constructor marker carries no state).
     */
    public static final kotlin.jvm.internal.DefaultConstructorMarker companion = null;

    /** Home to drug details for one brand, with its source. */
    public static NavDirections actionToDrugDetails(String brandId, DrugSource source) {
        return new SearchDrugDetailsAction(brandId, source, null);
    }
}
