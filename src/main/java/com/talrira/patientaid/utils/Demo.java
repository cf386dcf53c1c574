/*
 * An activity that, when created, shows the activity_demo layout and adds no other behaviour or
 * state.
 */
package com.talrira.patientaid.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talrira.patientaid.R;

public class Demo extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
    }
}
