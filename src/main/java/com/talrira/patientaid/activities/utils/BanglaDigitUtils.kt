/*
 * Converts a string of ASCII digits to Bengali digits one character at a time. Any other character
 * is dropped after a log line, so "-12" becomes "১২", and empty input returns an empty string.
 */
package com.talrira.patientaid.activities.utils

import android.util.Log

class BanglaDigitUtils {
    companion object {

        fun toBanglaDigits(engDigit: String): String {
            var returnData = ""

            // These Log.d calls run in every build, not only debug builds, and log the input, each
            // character and the result under the tag "tag".
            Log.d("tag", "Bangla DIgit is -> ${engDigit}")
            for (element in engDigit) {
                Log.d("tag", "Looping, element is -> ${element}")

                when (element) {
                    '0' -> returnData += "০"
                    '1' -> returnData += "১"
                    '2' -> returnData += "২"
                    '3' -> returnData += "৩"
                    '4' -> returnData += "৪"
                    '5' -> returnData += "৫"
                    '6' -> returnData += "৬"
                    '7' -> returnData += "৭"
                    '8' -> returnData += "৮"
                    '9' -> returnData += "৯"

                    else -> {
                        Log.d("tag", "Something is not ok,please check input data")
                    }
                }
            }
            Log.d("tag", "Bangla DIgit is -> ${returnData}")

            return returnData
        }
    }
}
