/*
 * Runs when a medicine reminder fires. It lists the rows returned by DataAdapter.getAlarm, loops
 * the alarm sound, vibrates for up to a minute and holds a wake lock that turns the screen on
 * bright. "Take" stops the sound and vibration and closes the screen. "Delay" first writes the
 * ringing row back with the value "1" and a time ten minutes after the screen opened, computed by
 * onTimeSet. onDestroy releases the wake lock and the player.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DataAdapter;
import com.talrira.patientaid.db.DrugList;

import java.util.ArrayList;
import java.util.Calendar;

public class AlarmDialogActivity extends AppCompatActivity {
    Button takeDrug, delayDrug;
    private MediaPlayer mediaPlayer;

    private ListView lsMyDrug;
    private ArrayList<DrugList> myList;
    private CustomAdapter myDrugAdapter;
    PowerManager.WakeLock screenOn;
    Typeface face;
    Calendar calendar;
    int hour, min;
    private DataAdapter dbAdapt;
    /**
     * Row values copied from the extras; delay passes them back unchanged, apart from the last two
     * arguments.
     */
    String id1, drug_name, type, time, start_date, duration1, day1, day2;
    int duration2, day3;
    Vibrator vibrator;

    @Override
    protected void onCreate(Bundle icicle) {

        super.onCreate(icicle);

        setContentView(R.layout.activity_alarm_dialog);

        Tracker tt = ((MyApplication) getApplication())
                .getTracker(MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("Alarm Dialog");
        tt.send(new HitBuilders.AppViewBuilder().build());
        lsMyDrug = (ListView) findViewById(R.id.listView5);


        // Replaced right away by the list from getAlarm.
        myList = new ArrayList<>();
        dbAdapt = new DataAdapter(this);
         /*
         *my drug list related work
         */
        dbAdapt.open();

        myList = dbAdapt.getAlarm();

        dbAdapt.close();
        myDrugAdapter = new CustomAdapter(this,
                R.layout.myalarmdrug, R.id.tvName, myList);
        lsMyDrug.setAdapter(myDrugAdapter);


        // Applied to the row text views inside the adapter.
        face = Typeface
                .createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");


        // Returns an already-prepared player, so start can be called directly.
        mediaPlayer = MediaPlayer.create(this, R.raw.alarm);

        // The moment the screen opens is the base for the ten-minute delay, whenever the button is
        // pressed.
        calendar = Calendar.getInstance();
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        min = calendar.get(Calendar.MINUTE);
        // The ringing row, as the service that starts this screen puts it in the extras; the
        // delay button writes it back with the new time.
        id1 = getIntent().getStringExtra("id1");
        drug_name = getIntent().getStringExtra("drug_name");
        type = getIntent().getStringExtra("type");
        time = getIntent().getStringExtra("time");
        start_date = getIntent().getStringExtra("start_date");
        duration1 = getIntent().getStringExtra("duration1");
        // Missing int extras default to 0.
        duration2 = getIntent().getIntExtra("duration2", 0);
        day1 = getIntent().getStringExtra("day1");
        day2 = getIntent().getStringExtra("day2");
        day3 = getIntent().getIntExtra("day3", 0);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibration lasts 60000 ms, one minute, unless a button or onDestroy cancels it first.
        vibrator.vibrate(60000);
        PowerManager mgr = (PowerManager) getSystemService(POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired. The lock is held
        // until onDestroy releases it.
        screenOn = mgr.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP, "example");
        screenOn.acquire();
        // The returned string is discarded here.
        onTimeSet(hour, min);
        takeDrug = (Button) findViewById(R.id.takeDrug);
        delayDrug = (Button) findViewById(R.id.delayDrug);

        // set the media player to start when the dialog is displayed
        mediaPlayer.start();
        // Looping keeps the sound going until a button calls stop.
        mediaPlayer.setLooping(true);

        takeDrug.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taking the dose changes nothing in the database; it only silences the alarm and
                // closes.
                mediaPlayer.stop();
                vibrator.cancel();
                finish();
            }

        });

        delayDrug.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dbAdapt.open();
                // The "1" and the time ten minutes later are the only values this call changes.
                dbAdapt.myDrugUpdate(id1, drug_name, type, time, start_date,
                        duration1, duration2, day1, day2, day3, "1",
                        onTimeSet(hour, min));
                dbAdapt.close();
                mediaPlayer.stop();
                vibrator.cancel();
                finish();
            }
        });
    }

    /**
     * Converts a 24-hour time to 12-hour form, adds ten minutes and returns it as "hh:mm AM/PM"
     * with both parts zero-padded.
     */
    public static String onTimeSet(int hour, int min) {
        String format;
        int newmin;
        if (hour == 0) {
            hour += 12;
            format = "AM";
        } else if (hour == 12) {
            format = "PM";
        } else if (hour > 12) {
            hour -= 12;
            format = "PM";
        } else {
            format = "AM";
        }

        // snooze for ten minutes
        if (min + 10 < 60) {
            newmin = min + 10;
        } else {
            hour += 1;
            if (hour == 12) {
                format = format.equals("AM") ? "PM" : "AM";
            } else if (hour == 13) {
                hour = 1;
            }
            newmin = min + 10 - 60;
        }

        String newminString;
        String newHourString;

        // Zero-pads the minute and the hour below, so 9 becomes "09".
        if (newmin < 10) {
            newminString = "0" + newmin;
        } else {
            newminString = String.valueOf(newmin);
        }

        if (hour < 10) {
            newHourString = "0" + hour;
        } else {
            newHourString = String.valueOf(hour);
        }

        return newHourString + ":" + newminString + " " + format;
    }

    @Override
    public void onDestroy() {
        // Releases the lock acquired in onCreate, so the screen is no longer held on after the
        // alarm closes.
        screenOn.release();
        mediaPlayer.release();
        vibrator.cancel();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Renders each alarm row. getView inflates the mydruglist layout and shows an icon for the
     * drug form, the name and the reminder time.
     */
    class CustomAdapter extends ArrayAdapter<DrugList> {
        ArrayList<DrugList> lists;
        Context context;

        public CustomAdapter(Context context, int resource,
                             int textViewResourceId, ArrayList<DrugList> objects) {
            super(context, resource, textViewResourceId, objects);
            lists = objects;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View v = convertView;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.mydruglist, parent, false);
                // Rows are made non-clickable and non-focusable when first inflated, so the list
                // does not react to taps.
                v.setClickable(false);
                v.setFocusable(false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.tvName);
            ImageView ivForm = (ImageView) v.findViewById(R.id.ivForm);
            TextView tvTime = (TextView) v.findViewById(R.id.tvTime);
            TextView tvTime1 = (TextView) v.findViewById(R.id.tvTime1);
            SwitchCompat compat = (SwitchCompat) v.findViewById(R.id.view3);

            DrugList d = lists.get(position);
            // Clearing the icon first stops a recycled row from keeping an earlier drug's picture;
            // a type matching none of the names below shows no icon.
            ivForm.setImageResource(android.R.color.transparent);
            if (d.getType() != null && !d.getType().isEmpty()) {
                if (d.getType().equalsIgnoreCase("Tablet")) {
                    ivForm.setImageResource(R.mipmap.tablet);
                } else if (d.getType().equalsIgnoreCase("Capsule")) {
                    ivForm.setImageResource(R.mipmap.capsule);
                } else if (d.getType().equalsIgnoreCase("Ointment")) {
                    ivForm.setImageResource(R.mipmap.ointment);
                } else if (d.getType().equalsIgnoreCase("Injection")) {
                    ivForm.setImageResource(R.mipmap.injection);
                } else if (d.getType().equalsIgnoreCase("Powder For Suspension")) {
                    ivForm.setImageResource(R.mipmap.syrup);
                } else if (d.getType().equalsIgnoreCase("Syrup")) {
                    ivForm.setImageResource(R.mipmap.syrup);
                } else if (d.getType().equalsIgnoreCase("Suspension")) {
                    ivForm.setImageResource(R.mipmap.syrup);
                } else if (d.getType().equalsIgnoreCase("Gel")) {
                    ivForm.setImageResource(R.mipmap.gel);
                } else if (d.getType().equalsIgnoreCase("Paediatric Drop")) {
                    ivForm.setImageResource(R.mipmap.drop);
                } else if (d.getType().equalsIgnoreCase("Cream")) {
                    ivForm.setImageResource(R.mipmap.cream);
                } else if (d.getType().equalsIgnoreCase("Inhaler")) {
                    ivForm.setImageResource(R.mipmap.inhaler);
                }

            }

            tvName.setText(d.getDrug_name());

            // The reminder time goes into tvTime1; tvTime only gets the typeface.
            tvTime1.setText(d.getReminder_time());
            tvName.setTypeface(face);

            tvTime1.setTypeface(face);
            tvTime.setTypeface(face);

            return v;
        }

    }

}
