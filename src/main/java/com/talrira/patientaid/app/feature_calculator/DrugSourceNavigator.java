/*
 * Turns a brand id into navigation to the drug detail screen. invoke builds a map of the id plus a
 * DrugSource naming the calling calculator, then asks AppUtils.startMainActivity to open
 * drugDetailFragment from the stored activity. The kind passed at construction selects both the
 * DrugSource value and the class the activity is cast to.
 */
package com.talrira.patientaid.app.feature_calculator;

import androidx.appcompat.app.AppCompatActivity;

import com.talrira.patientaid.R;
import com.talrira.patientaid.app.main.utils.AppUtils;
import com.talrira.patientaid.app.main.utils.DrugSource;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class DrugSourceNavigator implements Function1<Object, Unit> {
    public final int kind;
    public final AppCompatActivity activity;

    public DrugSourceNavigator(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object payload) {
        // The payload must be a String or null; any other type fails here with a
        // ClassCastException.
        String brandId = (String) payload;
        // The kind tells which calculator screen opens the drug details
        switch (this.kind) {
            case 0: {
                Map targetMap = MapsKt.mapOf(new Pair("brandId", brandId), new Pair("source", DrugSource.BMI));
                AppUtils.startMainActivity((BMI) this.activity, R.id.drugDetailFragment, targetMap, false);
                return Unit.INSTANCE;
            }
            case 1: {
                Map targetMap = MapsKt.mapOf(new Pair("brandId", brandId), new Pair("source", DrugSource.CHART));
                AppUtils.startMainActivity((Chart) this.activity, R.id.drugDetailFragment, targetMap, false);
                return Unit.INSTANCE;
            }
            case 2: {
                Map targetMap = MapsKt.mapOf(new Pair("brandId", brandId), new Pair("source", DrugSource.CHART1));
                AppUtils.startMainActivity((Chart1) this.activity, R.id.drugDetailFragment, targetMap, false);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2, for example 3 or -1, lands here. In every branch the
            // stored activity must really be the cast class (BMI, Chart, Chart1 or IBW), or the
            // cast throws.
            default: {
                Map targetMap = MapsKt.mapOf(new Pair("brandId", brandId), new Pair("source", DrugSource.IBW));
                AppUtils.startMainActivity((IBW) this.activity, R.id.drugDetailFragment, targetMap, false);
                return Unit.INSTANCE;
            }
        }
    }
}
