/*
 * Converts each ASCII digit in a string to the matching Bengali digit and leaves every other
 * character alone, so "12:30" becomes "১২:৩০".
 */
package com.talrira.patientaid.app.core_utils

object ToBanglaDigits {

    fun getBngDigitFromEngDigit(engDigit: String): String {
        val engToBanglaMap = mapOf(
            '0' to '০',
            '1' to '১',
            '2' to '২',
            '3' to '৩',
            '4' to '৪',
            '5' to '৫',
            '6' to '৬',
            '7' to '৭',
            '8' to '৮',
            '9' to '৯'
        )
        val builder = StringBuilder()
        for (char in engDigit) {
            // Characters with no map entry, such as letters, spaces or punctuation, are appended
            // unchanged.
            builder.append(engToBanglaMap[char] ?: char)
        }
        return builder.toString()
    }
}
