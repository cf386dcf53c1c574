package com.talrira.patientaid.app.core.model

import android.content.Context

/**
 * Maps a known alarm text to its paired resource string. Checks run in order and the first match
 * wins, so if two keys resolve to equal strings, the earlier pair decides the result.
 */
public object AlarmTextConvertation {

    /**
     * Returns the translated text for a known alarm text, or the given text unchanged.
     */
    fun getAlarmText(context: Context, alarmText: String): String {
        var alarmText = alarmText
        // Strings are read from the context's resources on every call, so both the keys and the
        // results follow that context's current configuration.
        val resources = context.resources

        // The first four checks and the last two ignore case. The checks in between need an exact
        // match.
        if (alarmText.equals(
                resources.getString(2132017783),
                ignoreCase = true
            )
        ) {
            alarmText = resources.getString(2132017782)
            return alarmText
        }
        if (alarmText.equals(
                resources.getString(2132018045),
                ignoreCase = true
            )
        ) {
            alarmText = resources.getString(2132018044)
            return alarmText
        }
        if (alarmText.equals(
                resources.getString(2132018019),
                ignoreCase = true
            )
        ) {
            alarmText = resources.getString(2132018018)
            return alarmText
        }
        if (alarmText.equals(
                resources.getString(2132017444),
                ignoreCase = true
            )
        ) {
            alarmText = resources.getString(2132017443)
            return alarmText
        }
        // From here on, matching is case-sensitive, so input that differs only in case is returned
        // unchanged.
        if (alarmText == resources.getString(2132017448)) {
            alarmText = resources.getString(2132017447)
            return alarmText
        }
        if (alarmText == resources.getString(2132017446)) {
            alarmText = resources.getString(2132017445)
            return alarmText
        }

        if (alarmText == resources.getString(2132017215)) {
            alarmText = resources.getString(2132017214)
            return alarmText
        }
        if (alarmText == resources.getString(2132017832)) {
            alarmText = resources.getString(2132017831)
            return alarmText
        }
        if (alarmText == resources.getString(2132017882)) {
            alarmText = resources.getString(2132017881)
            return alarmText
        }
        if (alarmText == resources.getString(2132017763)) {
            alarmText = resources.getString(2132017762)
            return alarmText
        }
        if (alarmText == resources.getString(2132017878)) {
            alarmText = resources.getString(2132017877)
            return alarmText
        }
        if (alarmText == resources.getString(2132018005)) {
            alarmText = resources.getString(2132018004)
            return alarmText
        }
        if (alarmText == resources.getString(2132017650)) {
            alarmText = resources.getString(2132017649)
            return alarmText
        }
        if (alarmText == resources.getString(2132018043)) {
            alarmText = resources.getString(2132018042)
            return alarmText
        }
        if (alarmText == resources.getString(2132018068)) {
            alarmText = resources.getString(2132018067)
            return alarmText
        }
        if (alarmText == resources.getString(2132018021)) {
            alarmText = resources.getString(2132018020)
            return alarmText
        }
        if (alarmText == resources.getString(2132017500)) {
            alarmText = resources.getString(2132017499)
            return alarmText
        }
        if (alarmText == resources.getString(2132017498)) {
            alarmText = resources.getString(2132017497)
            return alarmText
        }
        if (alarmText == resources.getString(2132017547)) {
            alarmText = resources.getString(2132017358)
            return alarmText
        }

        // Matching ignores case again for these last two keys.
        if (alarmText.equals(
                resources.getString(2132017339),
                ignoreCase = true
            )
        ) {
            alarmText = resources.getString(2132017338)
            return alarmText
        }
        if (alarmText.equals(
                resources.getString(2132017442),
                ignoreCase = true
            )
        ) {
            alarmText = resources.getString(2132017441)
            return alarmText
        }
        return alarmText
    }
}
