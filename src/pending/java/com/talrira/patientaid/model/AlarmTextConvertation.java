/*
 * Maps an English alarm label to its Bangla counterpart by comparing the input against pairs of
 * string resources. The comparisons run in a fixed order, and the Bangla string of the first match
 * is returned. Text that matches no pair comes back unchanged, so any label can be passed through.
 * Every check reads both strings from the Context's resources, so the input must equal what the
 * resource files hold at run time.
 */
package com.talrira.patientaid.model;

import android.content.Context;

import com.talrira.patientaid.R;

public class AlarmTextConvertation {
    public static String getAlarmText(Context context, String text) {
        // A null text throws NullPointerException on this first comparison. The first four checks
        // ignore case, so input that differs from the resource only in letter case still matches.
        if (text.equalsIgnoreCase(context.getResources().getString(R.string.once_a_day_english))) {
            text = context.getResources().getString(R.string.once_a_day_bangla);
            return text;
        }
        if (text.equalsIgnoreCase(context.getResources().getString(R.string.twice_a_day_english))) {
            text = context.getResources().getString(R.string.twice_a_day_bangla);
            return text;
        }
        if (text.equalsIgnoreCase(context.getResources().getString(R.string.three_times_a_day_english))) {
            text = context.getResources().getString(R.string.three_times_a_day_bangla);
            return text;
        }
        if (text.equalsIgnoreCase(context.getResources().getString(R.string.every_hours_english))) {
            text = context.getResources().getString(R.string.every_hours_bangla);
            return text;
        }
        // From here through the intervals check, comparisons use equals and are case-sensitive.
        if (text.equals(context.getResources().getString(R.string.every_two_hours_english))) {
            text = context.getResources().getString(R.string.every_two_hours_bangla);
            return text;
        }
        if (text.equals(context.getResources().getString(R.string.every_three_hours_english))) {
            text = context.getResources().getString(R.string.every_three_hours_bangla);
            return text;
        }
        // The AM and PM markers are converted on their own, so a caller must pass them separately
        // from the time digits.
        if (text.equals(context.getResources().getString(R.string.am_english))) {
            text = context.getResources().getString(R.string.am_bangla);
            return text;
        }
        if (text.equals(context.getResources().getString(R.string.pm_english))) {
            text = context.getResources().getString(R.string.pm_bangla);
            return text;
        }
        if (text.equals(context.getResources().getString(R.string.schedule_english))) {
            text = context.getResources().getString(R.string.schedule_bangla);
            return text;
        }
        if (text.equals(context.getResources().getString(R.string.number_of_days_english))) {
            text = context.getResources().getString(R.string.number_of_days_bangla);
            return text;
        }
        // Day-name checks follow. Since the first match wins, an input equal to both an earlier
        // and a later English resource always takes the earlier Bangla text.
        if (text.equals(context.getResources().getString(R.string.sat_english))) {
            // context.getString reads the same string as getResources().getString.
            text = context.getString(R.string.sat_bangla);
            return text;
        }
        if (text.equals(context.getResources().getString(R.string.sun_english))) {
            text = context.getResources().getString(R.string.sun_bangla);
            return text;
        }
        if (text.equals(context.getResources().getString(R.string.mon_english))) {
            text = context.getResources().getString(R.string.mon_bangla);
            return text;
        }
        if (text.equals(context.getResources().getString(R.string.tue_english))) {
            text = context.getResources().getString(R.string.tue_bangla);
            return text;
        }
        if (text.equals(context.getResources().getString(R.string.wed_english))) {
            text = context.getResources().getString(R.string.wed_bangla);
            return text;
        }
        if (text.equals(context.getResources().getString(R.string.thu_english))) {
            text = context.getResources().getString(R.string.thu_bangla);
            return text;
        }
        if (text.equals(context.getResources().getString(R.string.fri_englihs))) {
            text = context.getResources().getString(R.string.fri_bangla);
            return text;
        }
        if (text.equals(context.getResources().getString(R.string.frequency_english))) {
            text = context.getResources().getString(R.string.frequency_bangla);
            return text;
        }
        if (text.equals(context.getResources().getString(R.string.intervals_english))) {
            // intervals_english is paired with days_interval_bangla, the one pair whose names
            // differ by more than the language suffix.
            text = context.getResources().getString(R.string.days_interval_bangla);
            return text;
        }
        // The last two checks ignore case again, like the first four.
        if (text.equalsIgnoreCase(context.getResources().getString(R.string.continuous_english))) {
            text = context.getResources().getString(R.string.continuous_bangla);
            return text;
        }
        if (text.equalsIgnoreCase(context.getResources().getString(R.string.every_day_english))) {
            text = context.getResources().getString(R.string.every_day_bangla);
            return text;
        }
        // On no match the original text is returned, not an empty string.
        return text;
    }
}
