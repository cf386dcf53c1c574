/*
 * Shows the drug cost entry layout and logs a "Drug Cost Add" screen view to AnalyticsTracker.
 */
package com.talrira.patientaid.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import analytics.AnalyticsTracker;

import com.talrira.patientaid.R;

import java.util.LinkedHashMap;

public final class MyDrugCostAdd extends AppCompatActivity {
    private LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_drug_cost_add);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, so the screen is logged on each visit,
        // not once per creation.
        AnalyticsTracker.instance.logScreen("Drug Cost Add");
    }
}
