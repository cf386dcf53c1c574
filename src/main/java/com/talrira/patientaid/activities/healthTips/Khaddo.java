/*
 * An activity with no members of its own; it adds nothing to what AppCompatActivity already
 * provides.
 */
package com.talrira.patientaid.activities.healthTips;

import androidx.appcompat.app.AppCompatActivity;

public final class Khaddo extends AppCompatActivity {

}
