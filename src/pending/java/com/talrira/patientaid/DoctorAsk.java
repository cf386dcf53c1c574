/*
 * Shows the ask-a-question screen with a toolbar carrying an Up arrow, and sends both the hardware
 * Back key and the Up arrow to AskDoctorList. Both paths start that list with
 * FLAG_ACTIVITY_CLEAR_TOP, play a left-slide transition and finish this activity so it does not
 * stay in the task.
 */
package com.talrira.patientaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

public class DoctorAsk extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_ask);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Up must be enabled here for the android.R.id.home item handled in onOptionsItemSelected
        // to appear.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Ask to question");
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the Back key is intercepted; after the navigation the event is still passed to the
        // superclass, so the default Back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {

            Intent myIntent = new Intent(this, AskDoctorList.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the id the action bar gives the Up arrow enabled in onCreate.
            case android.R.id.home:
                Intent myIntent = new Intent(this, AskDoctorList.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
                return false;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
