/*
 * Checks, each time the service handles an intent, whether any stored reminder is due at the
 * current minute and, if so, opens AlarmDialogActivity for it. onHandleIntent loads the alarm rows
 * through DataAdapter and formats the clock with onTimeSet as "hh:mm AM/PM". For each row whose
 * status is "1", it compares that string with the first eight characters of each comma-separated
 * reminder time, or with the row's update_time. The instance fields are overwritten on each pass
 * of the loop.
 */
package com.talrira.patientaid;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talrira.patientaid.db.DataAdapter;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.DrugList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ServiceForAutoSync extends IntentService {

    int pos;
    DatabaseAdapter1 dbAdapter = new DatabaseAdapter1(this);
    private ArrayList<DrugList> times = new ArrayList<DrugList>();
    int hour, min;
    String email_ido,day1,day2;
    String ss,update_time;
    String reminderTime, drug_name, type, id1,duration1,alarm_status;
    int position;
    Context context;
    private static Date lastDay;
    private static Date toDay ;
    String lastAdUpdate;
    Calendar calendar;
    String cDate;
    String[] RowData;
    String start_date;
    String time;

    private DataAdapter dbadap=new DataAdapter(this);
    String searchKey;



    /**
     * IntentService uses this name for its worker thread.
     */
    public ServiceForAutoSync() {
        super("ServiceForAutoSync");

    }
    @Override
    protected void onHandleIntent(Intent intent) {

        // Rows are copied into times and the connection is closed before any comparison, so the
        // loop below works only on that in-memory list.
        dbadap.open();
        times = dbadap.getAlarmTime();   //for alarm_reminder_time
        dbadap.close();


        Log.i("SP", cDate + " <- today -- lastAdUpdate -> " + lastAdUpdate);

        // Hour and minute are read once, so every row is compared against the same minute; 19:05,
        // for example, becomes "07:05 PM".
        calendar = Calendar.getInstance();  //current time get

        hour = calendar.get(Calendar.HOUR_OF_DAY);
        min = calendar.get(Calendar.MINUTE);
        this.onTimeSet(hour,min);


        for (DrugList aTime : times) {
            // indexOf returns the first element equal to aTime, and the extras below are read from
            // that index.
            position = times.indexOf(aTime);
            reminderTime = aTime.getReminder_time();
            this.ss = aTime.getAlarm_status();
            this.update_time = aTime.getUpdate_time();

            Log.d("hgggggggggg", "on: s" + onTimeSet(hour, min) + this.update_time);



            // Only rows with status exactly "1" and a non-empty reminder string are checked; ss
            // must be non-null because equals is called on it.
            if (this.ss.equals("1") && reminderTime != null && !reminderTime.isEmpty())
                {

                // A stored value such as "08:00 AM,02:30 PM" splits into two entries.
                RowData = reminderTime.split(",");

                for (String aRowData : RowData) {
                    // Eight characters is the length of onTimeSet's output ("08:00 AM"), so any
                    // text after the time is ignored; an entry shorter than eight characters makes
                    // substring throw.
                    String s = aRowData.substring(0, 8);

                    Log.d("hgggggg", "on: s" +  s + onTimeSet(hour, min) + this.update_time);

                    if (s.equalsIgnoreCase(onTimeSet(hour, min))) {
                        Log.d("hello", "onCall: " + s + onTimeSet(hour, min) + this.update_time);


                        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                        // Service context, which has no task of its own.
                        Intent intent1 = new Intent(this, AlarmDialogActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        intent1.putExtra("id1", times.get(position).getId());
                        intent1.putExtra("drug_name", times.get(position).getDrug_name());
                        intent1.putExtra("type", times.get(position).getType());
                        intent1.putExtra("time", times.get(position).getReminder_time());
                        intent1.putExtra("start_date",   times.get(position).getStart_date());
                        intent1.putExtra("duration1",   times.get(position).getDuration1());
                        intent1.putExtra("duration2",   times.get(position).getDuration2());

                        intent1.putExtra("day1",   times.get(position).getDays1());
                        intent1.putExtra("day2",   times.get(position).getDays2());
                        intent1.putExtra("day3",   times.get(position).getDays3());

                        startActivity(intent1);
                        // Stops scanning this row's times after one dialog, so each row opens at
                        // most one dialog per intent while later rows are still checked.
                        break;

                    } else if (this.update_time.equalsIgnoreCase(onTimeSet(hour, min))) {
                        Log.d("hello", "onUpdate: " + s + onTimeSet(hour, min) + this.update_time);


                        Intent intent1 = new Intent(this, AlarmDialogActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        intent1.putExtra("id1", times.get(position).getId());

                        intent1.putExtra("id1", times.get(position).getId());
                        intent1.putExtra("drug_name", times.get(position).getDrug_name());

                        intent1.putExtra("type", times.get(position).getType());
                        intent1.putExtra("time", times.get(position).getReminder_time());
                        intent1.putExtra("start_date",   times.get(position).getStart_date());
                        intent1.putExtra("duration1",   times.get(position).getDuration1());
                        intent1.putExtra("duration2",   times.get(position).getDuration2());

                        intent1.putExtra("day1",   times.get(position).getDays1());
                        intent1.putExtra("day2",   times.get(position).getDays2());
                        intent1.putExtra("day3",   times.get(position).getDays3());

                        startActivity(intent1);
                        break;


                    }

                }

            }

        }

    }



    // Formats a 24-hour time as "hh:mm AM/PM"
    public static String onTimeSet(int hourOfDay, int minute) {
        // Midnight maps to 12 AM, noon to 12 PM, 13–23 to 1–11 PM, and 1–11 stay AM; (0, 5) gives
        // "12:05 AM" and (13, 7) gives "01:07 PM".
        String am_pm = "";
        int hour12;
        if (hourOfDay == 0) {
            hour12 = hourOfDay + 12;
            am_pm = "AM";
        } else if (hourOfDay == 12) {
            hour12 = hourOfDay;
            am_pm = "PM";
        } else if (hourOfDay > 12) {
            hour12 = hourOfDay - 12;
            am_pm = "PM";
        } else {
            hour12 = hourOfDay;
            am_pm = "AM";
        }
        String mi = "";
        // Both parts are zero-padded to two digits, so hours 0–23 and minutes 0–59 always yield
        // eight characters, matching the substring(0, 8) comparison.
        if (minute < 10) {
            mi = "0" + minute;
        } else {
            mi = String.valueOf(minute);
        }
        String ho = "";
        if (hour12 < 10) {
            ho = "0" + hour12;
        } else {
            ho = String.valueOf(hour12);
        }

        String reminderTime = ho + ":" + mi + " " + am_pm;
        return reminderTime;
    }


    }
