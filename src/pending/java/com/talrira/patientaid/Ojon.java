/*
 * Weight-chart chooser screen. It logs a "Weight" screen view to Google Analytics, then offers two
 * image buttons that each open Chart with a local HTML asset, one for men and one for women. The
 * "activity" extra received in onCreate is stored in a field and passed on unchanged to Chart. It
 * is also passed to ChartFragment when the user leaves through the back key or the toolbar up
 * arrow. onCreate sets that field before any button or exit path reads it.
 */
package com.talrira.patientaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Ojon extends AppCompatActivity {

    /**
     * Holds the incoming "activity" extra as is; it is null if the caller did not supply one.
     */
    private String activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ojon);
        btnPurush = (ImageView) findViewById(R.id.btnPurush);
        btnMohila = (ImageView) findViewById(R.id.btnMohila);

        activity = getIntent().getStringExtra("activity");


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("ওজনের  তালিকা ");


        // The tracker is fetched by casting the application object, so this works only when the
        // app's Application class is MyApplication.
        Tracker t = ((MyApplication) Ojon.this.getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
        t.setScreenName("Weight");
        t.send(new HitBuilders.AppViewBuilder().build());


        // Both buttons send the same key "key_ojon". They differ only in the title text and the
        // asset path, weightMen.html versus weightWomen.html under assets/chart.
        btnPurush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ojon.this, Chart.class);
                intent.putExtra("activity", activity);
                intent.putExtra("key", "key_ojon");
                intent.putExtra("tips_name", "ওজনের চার্ট (পুরুষ) ");
                intent.putExtra("tips_link", "file:///android_asset/chart/weightMen.html");
                startActivity(intent);
            }
        });

        btnMohila.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(Ojon.this, Chart.class);
                    intent.putExtra("activity", activity);
                    intent.putExtra("tips_name", "ওজনের চার্ট (মহিলা)");
                    intent.putExtra("key", "key_ojon");
                    intent.putExtra("tips_link", "file:///android_asset/chart/weightWomen.html");
                    startActivity(intent);
            }
        });

    }


    /**
     * Declared after onCreate but assigned there, before any listener can run.
     */
    private ImageView btnMohila;
    private ImageView btnPurush;





    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reopens ChartFragment with CLEAR_TOP and the stored activity extra, then
        // finishes this screen; the key event is still handed to the superclass afterwards.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent(Ojon.this,ChartFragment.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("activity",activity);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }





    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // The up arrow repeats the back-key navigation to ChartFragment and returns false.
            case android.R.id.home:
                Intent intent = new Intent(Ojon.this,ChartFragment.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("activity",activity);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
                return false;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

}
