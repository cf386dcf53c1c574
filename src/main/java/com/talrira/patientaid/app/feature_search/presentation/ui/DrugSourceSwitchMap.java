/*
 * Builds a table sized to DrugSource's value count, which switch statements over DrugSource use to
 * look up case numbers.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

import com.talrira.patientaid.app.main.utils.DrugSource;

// Lookup table for switching over DrugSource values
public abstract class DrugSourceSwitchMap {
    public static final int[] $SwitchMap$com$talrira$patientaid$app$main$utils$DrugSource;

    static {
        int[] mapping = new int[DrugSource.values().length];
        try {
            DrugSource source = DrugSource.HOME;
            mapping[5] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talrira$patientaid$app$main$utils$DrugSource = mapping;
    }
}
