/*
 * Maps a fixed set of English alarm labels (dose frequencies, weekdays, schedule types and
 * medicine forms) to their matching *_bangla resource strings. getAlarmText reads both sides of
 * each pair from the Context's resources on every call. It tests the input against the English
 * strings one pair at a time and returns the partner of the first match. Text that matches none of
 * the pairs comes back unchanged, so callers can pass any label through it without checking first.
 */
package com.talrira.patientaid.app.core.model

import android.content.Context
import com.talrira.patientaid.R

/**
 * Stateless singleton: no strings are cached, so a change in the Context's resources takes effect
 * on the next call.
 */
public object AlarmTextConvertation {

    /**
     * Returns the translated text for a known alarm text, or the given text unchanged.
     */
    fun getAlarmText(context: Context, alarmText: String): String {
        // This local copy shadows the parameter so each branch can reassign it before returning;
        // the reassignment has no effect beyond that return.
        var alarmText = alarmText
        val resources = context.resources

        // The four dose-frequency labels are matched case-insensitively, so input that differs
        // from alarm_once_a_day_english only in letter case still returns alarm_once_a_day_bangla.
        if (alarmText.equals(
                resources.getString(R.string.alarm_once_a_day_english),
                ignoreCase = true
            )
        ) {
            alarmText = resources.getString(R.string.alarm_once_a_day_bangla)
            return alarmText
        }
        if (alarmText.equals(
                resources.getString(R.string.alarm_twice_a_day_english),
                ignoreCase = true
            )
        ) {
            alarmText = resources.getString(R.string.alarm_twice_a_day_bangla)
            return alarmText
        }
        if (alarmText.equals(
                resources.getString(R.string.alarm_thrice_a_day_english),
                ignoreCase = true
            )
        ) {
            alarmText = resources.getString(R.string.alarm_thrice_a_day_bangla)
            return alarmText
        }
        if (alarmText.equals(
                resources.getString(R.string.alarm_four_times_a_day_english),
                ignoreCase = true
            )
        ) {
            alarmText = resources.getString(R.string.alarm_four_times_a_day_bangla)
            return alarmText
        }
        // From here through the syrup check, == is Kotlin structural equality and therefore
        // case-sensitive. A weekday, schedule-type or tablet, capsule or syrup label must match
        // its English resource exactly, letter case included.
        if (alarmText == resources.getString(R.string.alarm_sat_english)) {
            alarmText = resources.getString(R.string.alarm_sat_bangla)
            return alarmText
        }
        if (alarmText == resources.getString(R.string.alarm_sun_english)) {
            alarmText = resources.getString(R.string.alarm_sun_bangla)
            return alarmText
        }

        if (alarmText == resources.getString(R.string.alarm_mon_english)) {
            alarmText = resources.getString(R.string.alarm_mon_bangla)
            return alarmText
        }
        if (alarmText == resources.getString(R.string.alarm_tue_english)) {
            alarmText = resources.getString(R.string.alarm_tue_bangla)
            return alarmText
        }
        if (alarmText == resources.getString(R.string.alarm_wed_english)) {
            alarmText = resources.getString(R.string.alarm_wed_bangla)
            return alarmText
        }
        if (alarmText == resources.getString(R.string.alarm_thu_english)) {
            alarmText = resources.getString(R.string.alarm_thu_bangla)
            return alarmText
        }
        if (alarmText == resources.getString(R.string.alarm_fri_english)) {
            alarmText = resources.getString(R.string.alarm_fri_bangla)
            return alarmText
        }
        // Checks run in order and the first match returns, so an input equal to two English
        // strings would get the earlier pair's translation.
        if (alarmText == resources.getString(R.string.alarm_continuous_english)) {
            alarmText = resources.getString(R.string.alarm_continuous_bangla)
            return alarmText
        }
        if (alarmText == resources.getString(R.string.alarm_number_of_days_english)) {
            alarmText = resources.getString(R.string.alarm_number_of_days_bangla)
            return alarmText
        }
        if (alarmText == resources.getString(R.string.alarm_days_interval_english)) {
            alarmText = resources.getString(R.string.alarm_days_interval_bangla)
            return alarmText
        }
        if (alarmText == resources.getString(R.string.alarm_specific_days_english)) {
            alarmText = resources.getString(R.string.alarm_specific_days_bangla)
            return alarmText
        }
        if (alarmText == resources.getString(R.string.alarm_every_day_english)) {
            alarmText = resources.getString(R.string.alarm_every_day_bangla)
            return alarmText
        }
        if (alarmText == resources.getString(R.string.alarm_tablet_english)) {
            alarmText = resources.getString(R.string.alarm_tablet_bangla)
            return alarmText
        }
        if (alarmText == resources.getString(R.string.alarm_capsule_english)) {
            alarmText = resources.getString(R.string.alarm_capsule_bangla)
            return alarmText
        }
        if (alarmText == resources.getString(R.string.alarm_syrup_english)) {
            alarmText = resources.getString(R.string.alarm_syrup_bangla)
            return alarmText
        }

        // Injection and drops switch back to case-insensitive matching, like the frequency labels
        // above.
        if (alarmText.equals(
                resources.getString(R.string.alarm_injection_english),
                ignoreCase = true
            )
        ) {
            alarmText = resources.getString(R.string.alarm_injection_bangla)
            return alarmText
        }
        if (alarmText.equals(
                resources.getString(R.string.alarm_drops_english),
                ignoreCase = true
            )
        ) {
            alarmText = resources.getString(R.string.alarm_drops_bangla)
            return alarmText
        }
        // This line is reached only after all 21 comparisons fail, each having done one getString
        // lookup, and it returns the input exactly as received.
        return alarmText
    }
}
