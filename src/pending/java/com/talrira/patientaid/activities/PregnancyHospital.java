/*
 * Shows the pregnancy hospital layout with no further setup; unlike the other screens here, it
 * extends the platform Activity rather than AppCompatActivity.
 */
package com.talrira.patientaid.activities;

import android.app.Activity;
import android.os.Bundle;

import com.talrira.patientaid.R;

import java.util.LinkedHashMap;

public final class PregnancyHospital extends Activity {
    private LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_pregnancy_hospital);
    }
}
