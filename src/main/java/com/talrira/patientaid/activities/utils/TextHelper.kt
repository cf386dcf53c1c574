/*
 * Converts text for display. It turns an hour plus AM/PM into a localized meal or time-of-day
 * label and maps single Bengali and English characters through parallel lookup tables. It also
 * matches Hangul searches, where a typed initial consonant stands for a whole syllable. @JvmStatic
 * and @JvmField let Java callers reach every member statically.
 */
package com.talrira.patientaid.activities.utils

import android.content.Context
import android.util.Log
import com.talrira.patientaid.R

object TextHelper {
    /**
     * Buckets a 12-hour clock hour: 7–11 AM is breakfast, 12–3 PM noon, 4–5 PM evening, 6–7 PM
     * dinner, and 8 PM through 3 AM night. Anything else, such as 5 AM, falls to NA. time must
     * parse as an integer or toInt throws NumberFormatException, and AM/PM compares
     * case-insensitively.
     */
    @JvmStatic
    fun getTimeLabel(context: Context, time: String, am_pm: String): String {
        Log.e("val", "$time $am_pm")
        return if (time.toInt() in 7..11 && am_pm.equals("AM", ignoreCase = true)) {
            context.resources.getString(R.string.Breakfast)
        } else if (time.toInt() == 12 && am_pm.equals("PM", ignoreCase = true)) {
            context.resources.getString(R.string.Noon)
        } else if (time.toInt() in 1..3 && am_pm.equals("PM", ignoreCase = true)) {
            context.resources.getString(R.string.Noon)
        } else if (time.toInt() in 4..5 && am_pm.equals("PM", ignoreCase = true)) {
            context.resources.getString(R.string.evening)
        } else if (time.toInt() in 6..7 && am_pm.equals("PM", ignoreCase = true)) {
            context.resources.getString(R.string.Dinner)
        } else if (time.toInt() in 8..11 && am_pm.equals("PM", ignoreCase = true)) {
            context.resources.getString(R.string.Night)
        } else if (time.toInt() == 12 && am_pm.equals("AM", ignoreCase = true)) {
            context.resources.getString(R.string.Night)
        } else if (time.toInt() in 1..3 && am_pm.equals("AM", ignoreCase = true)) {
            context.resources.getString(R.string.Night)
        } else {
            context.resources.getString(R.string.NA)
        }
    }

    /**
     * Compares the whole of bText with each table entry, so only one-character input converts. "৫"
     * gives "5", while a two-digit string or any unlisted character gives an empty string.
     */
    @JvmStatic
    fun bengaliToEnglish(bText: String): String {
        var eText = ""
        //Converting Bengali to English
        val eArr = arrayOf(
            "0",
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            ".",
            "-",
            " ",
            "~",
            "&",
            "/",
            ":"
        )
        val bArr =
            arrayOf("০", "১", "২", "৩", "৪", "৫", "৬", "৭", "৮", "৯", ".", "-", " ", "~", "&", "/", ":")
        for (i in bArr.indices) {
            if (bArr[i] == bText) {
                eText = eArr[i]
            }
        }
        return eText
    }

    /**
     * Does the same whole-string lookup in the other direction, with extra entries. P, A and h
     * become words and M becomes a space, so mapping "PM" one character at a time yields a word
     * then a space. Unmatched input returns an empty string.
     */
    @JvmStatic
    fun englishToBengali(string: String): String {
        var bString = ""
        val eArr = arrayOf(
            "0",
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            ".",
            "-",
            " ",
            "~",
            "&",
            "/",
            ":",
            "(",
            ")",
            "P",
            "A",
            "M",
            ",",
            "h",
            "+"
        )
        val bArr = arrayOf(
            "০",
            "১",
            "২",
            "৩",
            "৪",
            "৫",
            "৬",
            "৭",
            "৮",
            "৯",
            ".",
            "-",
            " ",
            "~",
            "&",
            "/",
            ":",
            "(",
            ")",
            "অপরাহ্ন",
            "পূর্বাহ্ন",
            " ",
            ",",
            "ঘন্টা",
            "+"
        )
        for (i in eArr.indices) {
            if (eArr[i] == string) {
                bString = bArr[i]
            }
        }
        return bString
    }

    // Hangul initial consonants in syllable order
    @JvmField
    val hangulInitials = charArrayOf(
        'ㄱ',
        'ㄲ',
        'ㄴ',
        'ㄷ',
        'ㄸ',
        'ㄹ',
        'ㅁ',
        'ㅂ',
        'ㅃ',
        'ㅅ',
        'ㅆ',
        'ㅇ',
        'ㅈ',
        'ㅉ',
        'ㅊ',
        'ㅋ',
        'ㅌ',
        'ㅍ',
        'ㅎ'
    )

    // Checks whether userInput occurs in input, where an initial consonant
    // typed by the user also matches a whole Hangul syllable starting with it
    @JvmStatic
    fun matchesChosung(input: String, userInput: String?): Boolean {
        // A query longer than input can never fit, and an empty query skips the loop and returns
        // true.
        if (userInput == null || userInput.length > input.length) return false
        var iInput = 0
        var iUserInput = 0
        while (iInput < input.length && iUserInput < userInput.length) {
            var matchesThisIteration = 0
            if (input[iInput].toInt() in 0xAC00..0xD7A3) {
                for (char in hangulInitials) {
                    if (userInput[iUserInput].toInt() == char.toInt()) {
                        // Each initial consonant covers 21×28 = 588 consecutive syllables, so
                        // integer division gives its index. For U+D55C, minus 0xAC00 is 10588, and
                        // 10588 / 588 = 18, the last entry.
                        val chosung = (input[iInput].toInt() - 0xAC00) / 588
                        // 1 advances the match. 2 means nothing has matched yet, so the scan keeps
                        // sliding along input. 3 means a match broke partway, so the scan restarts
                        // one character after where that match began.
                        matchesThisIteration = if (userInput[iUserInput] == hangulInitials[chosung]) {
                            1
                        } else if (iUserInput > 0) {
                            3
                        } else {
                            2
                        }
                        break
                    }
                }
            }

            // This is still 0 when the input char is not a syllable or the typed char is not an
            // initial consonant, so plain equality decides.
            if (matchesThisIteration == 0) {
                matchesThisIteration =
                    if (userInput[iUserInput].equals(input[iInput])) 1 else if (iUserInput > 0) 3 else 2
            }
            when (matchesThisIteration) {
                3 -> {
                    // With the increment below, this resumes one character after the failed match
                    // began. A match from 2 that fails at 4 with two chars matched sets iInput to
                    // 2, then 3.
                    iInput -= iUserInput
                    iUserInput = 0
                }
                1 -> iUserInput++
            }
            iInput++
        }
        // This is true only once every query character has been matched in sequence.
        return iUserInput == userInput.length
    }
}
