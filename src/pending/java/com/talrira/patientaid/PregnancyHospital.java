/*
 * A plain activity that only shows the activity_pregnancy_hospital layout.
 */
package com.talrira.patientaid;

import android.app.Activity;
import android.os.Bundle;

public class PregnancyHospital extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnancy_hospital);
    }
}
