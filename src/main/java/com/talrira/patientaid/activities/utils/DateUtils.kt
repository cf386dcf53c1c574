/*
 * Builds strings for the current moment with SimpleDateFormat in the default locale and time zone.
 * It also turns a signed day count into a Bengali relative-day phrase whose number comes from
 * BanglaDigitUtils.toBanglaDigits.
 */
package com.talrira.patientaid.activities.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class DateUtils {
    companion object {
        fun getDateString(): String  {
            val c: java.util.Calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(c.time)

        }


        /**
         * HH is the 24-hour clock, which sets this apart from the 12-hour form of getTimeString.
         */
        fun getDateTimeString(): String {
            val c: java.util.Calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return sdf.format(c.time)
        }

        @SuppressLint("SimpleDateFormat")
        fun getTimeString(): String {
            val c: java.util.Calendar = Calendar.getInstance()
            // hh is the 12-hour clock and aa the AM/PM marker, so a quarter past two in the
            // afternoon formats as 02:15 PM in an English locale.
            @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("hh:mm aa")
            return sdf.format(c.time)
        }

        fun logDateParts(l: Long) {
            val date = Date(l)
            val dateParts = date.toString().split(" ", limit = 6).toTypedArray()
            val dayOfWeek = dateParts[0]
            val month = dateParts[1]
            val dayOfMonth = dateParts[2]
            val year = dateParts[5]

        }


// পড়ার সময় বাংলা শব্দ

        /**
         * আজ – 0
         * গতকাল – -1
         * n দিন আগে – <0
         * আগামি কাল – 1
         * n দিন পর – >1
         */
        fun formatRelativeDays(n: Int): String {
            if (n == 0) {
                return "আজ"
            }

            if (n < 0) {
                if (n == -1) {
                    return "গতকাল"
                }

                // abs turns the count positive before conversion, so -4 yields "৪ দিন আগে";
                // likewise 5 yields "৫ দিন পর" below.
                return BanglaDigitUtils.toBanglaDigits(abs(n).toString()) + " দিন আগে"
            }

            if (n > 0) {
                if (n == 1) {
                    return "আগামি কাল"
                }

                return BanglaDigitUtils.toBanglaDigits(abs(n).toString()) + " দিন পর"
            }

            return ""
        }

    }
}
