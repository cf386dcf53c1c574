/*
 * Hub screen with four buttons that open the calculator list, Tika, a child food chart and Ojon.
 * onCreate reads the "activity" extra, and each button forwards it and then finishes this screen.
 * That keeps the hub off the back stack while a child screen is open. Children such as Calculator
 * send the marker back when they return here. The back key and the toolbar up button share one
 * rule keyed on the marker: "0" simply finishes, and "1" returns to MainActivity with the screens
 * above it cleared.
 */
package com.talrira.patientaid;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class ChartFragment extends AppCompatActivity{
    private Button btnCalculator,btnTika,btnTalika,btnOjon;
    Typeface face,awsom_face;
    /**
     * Origin marker. "0" and "1" are the only values the back and up handlers act on.
     */
    private String activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_fragment);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Chart & Calculator");

        // Read again each time the screen is created. Calculator returns the value it received, so
        // the marker survives a round trip through that child.
        activity=getIntent().getStringExtra("activity");
        btnCalculator = (Button) findViewById(R.id.btnCalculator);
        btnTika = (Button) findViewById(R.id.btnTika);
        btnTalika = (Button) findViewById(R.id.btnTalika);
        btnOjon = (Button) findViewById(R.id.btnOjon);
        //font
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        // All four buttons use the Roboto face loaded from the app's assets.
        btnCalculator.setTypeface(face);
        btnTika.setTypeface(face);
        btnTalika.setTypeface(face);
        btnOjon.setTypeface(face);

        btnCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChartFragment.this, Calculator.class);
                intent.putExtra("activity",activity);
                startActivity(intent);
                overridePendingTransition(R.anim.right_in,R.anim.right_out);
                finish();

            }
        });

        btnTika.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChartFragment.this, Tika.class);
                intent.putExtra("activity",activity);
                startActivity(intent);
                overridePendingTransition(R.anim.right_in,R.anim.right_out);
                finish();

            }
        });

        btnTalika.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChartFragment.this, Chart1.class);
                intent.putExtra("activity",activity);
                intent.putExtra("tips_name", "শিশুর খাদ্য তালিকা ");
                intent.putExtra("tips_link", "file:///android_asset/chart/talika.html");
                startActivity(intent);
                overridePendingTransition(R.anim.right_in,R.anim.right_out);
                finish();

            }
        });

        btnOjon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChartFragment.this, Ojon.class);
                intent.putExtra("activity",activity);
                startActivity(intent);
                overridePendingTransition(R.anim.right_in,R.anim.right_out);
                finish();

            }
        });


    }

    //Button Back
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
                // With "0" the screen only finishes, showing whatever lies beneath it in the task.
                // With "1" it starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which clears the
                // activities above an existing MainActivity. Any other value takes neither branch.
                if(activity.equals("0")) {
                    finish();
                }
                else if(activity.equals("1")) {
                    Intent intent = new Intent(this,MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_in,R.anim.left_out);
                    finish();
                }
        }
        // The key event still goes to the superclass after either branch.
        return super.onKeyDown(keyCode, event);
    }


    //Button Up
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Same rule as the back key, so up and back lead to the same place.
                if(activity.equals("0")) {
                    finish();
                }
                else if(activity.equals("1")) {
                    Intent intent = new Intent(this,MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_in,R.anim.left_out);
                    finish();
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Reached only after the home item is handled. Every other item returns the superclass
        // result.
        return false;
    }
}
