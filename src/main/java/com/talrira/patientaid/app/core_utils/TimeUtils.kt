package com.talrira.patientaid.app.core_utils

import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import logging.AppLog

object TimeUtils {
    private const val DATE_FORMAT = "yyyy-MM-dd"
    private const val TIME_FORMAT_12_HOUR = "hh:mm a"
    private const val ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
    private const val TAG = "TimeUtils"

    // Get current date (yyyy-MM-dd)
    fun getCurrentTime(): String {
        // SimpleDateFormat is not thread-safe, so a new one is built on each call rather than
        // shared.
        val calendar = Calendar.getInstance()
        return SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(calendar.time)
    }
    // Get current date-time in ISO format: yyyy-MM-dd'T'HH:mm:ss
    fun getCurrentDateTimeIso(): String {
        // LocalDateTime.now() uses the default zone and the text carries no offset, so
        // diffTimeInMinutes reads it correctly only under the same zone.
        val formatter = DateTimeFormatter.ofPattern(ISO_DATE_TIME)
        return LocalDateTime.now().format(formatter)
    }
    // Get current time in 12-hour format (hh:mm a)
    fun getCurrentTime12Hour(): String {
        val calendar = Calendar.getInstance()
        return SimpleDateFormat(TIME_FORMAT_12_HOUR, Locale.getDefault()).format(calendar.time)
    }
    // Calculate days between two dates
    fun getDaysDifference(startDate: Date?, endDate: Date?): Long {
        if (startDate == null || endDate == null) return 0L
        // The result is negative when endDate is earlier. The conversion truncates toward zero, so
        // 36 hours gives 1 day and -36 hours gives -1.
        val diff = endDate.time - startDate.time
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
    }
    // Parse date string with the given pattern ("yyyy-MM-dd" by default) to Date object
    fun parseDate(dateStr: String, pattern: String? = DATE_FORMAT): Date? {
        return try {
            // A null pattern, bad pattern or unparsable text all give null. The default leniency
            // rolls over out-of-range fields, so "2024-02-30" becomes 1 March.
            SimpleDateFormat(pattern, Locale.getDefault()).parse(dateStr)
        } catch (e: Exception) {
            null
        }
    }
    // Get time difference in minutes from given time
    fun diffTimeInMinutes(storedTime: String): Long {
        if (storedTime.isEmpty()) {
            AppLog.tag(TAG)
            AppLog.error("Provided time is empty")
            return 0L
        }
        return try {
            val now = LocalDateTime.now()
            // A 'T' marks the ISO form, since "hh:mm a" text never contains one.
            val diff: Duration = if (storedTime.contains("T")) {
                // Handle ISO datetime format (yyyy-MM-dd'T'HH:mm:ss)
                val formatter = DateTimeFormatter.ofPattern(ISO_DATE_TIME)
                val provided = LocalDateTime.parse(storedTime, formatter)
                // The result is negative when the stored time lies in the future.
                Duration.between(provided, now)
            } else {
                // Handle 12-hour format (hh:mm a)
                val formatter = DateTimeFormatter.ofPattern(TIME_FORMAT_12_HOUR, Locale.getDefault())
                val providedTime = LocalTime.parse(storedTime, formatter)
                val today = LocalDate.now()
                var providedDateTime = LocalDateTime.of(today, providedTime)

                // Adjust if provided time is later than current time (assume it's yesterday)
                if (now.toLocalTime().isBefore(providedTime)) {
                    providedDateTime = providedDateTime.minusDays(1)
                }
                Duration.between(providedDateTime, now)
            }

            val timeDiffInMinutes = diff.toMinutes()
            AppLog.tag(TAG)
            AppLog.debug("Time diff is $timeDiffInMinutes minutes")
            timeDiffInMinutes
        } catch (ex: Exception) {
            AppLog.tag(TAG)
            AppLog.error("Error parsing datetime: ${ex.message}")
            0L
        }
    }
    /**
     * Parses the app's first install date given in "yyyy-MM-dd" format.
     *
     * @param firstInstallDate The install date in "yyyy-MM-dd" format.
     * @return Install time in milliseconds, or 0 if blank or unparsable.
     */
    fun updateAppFirstInstallTimeIfNeeded(firstInstallDate: String): Long {
        try {
            // Blank input returns 0 without logging. The parsed value is midnight in the default
            // zone.
            if (firstInstallDate.isNotBlank()) {
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val installedAtMillis = formatter.parse(firstInstallDate)?.time ?: 0L
                AppLog.tag("AppInstallCheck")
                AppLog.debug("Formatted: $firstInstallDate | InstalledAtMillis: $installedAtMillis | CurrentTime: ${System.currentTimeMillis()}")
                return installedAtMillis
            }
        } catch (e: Exception) {
            AppLog.tag("AppInstallCheck")
            AppLog.error("Failed to parse install date", emptyArray<Any>(), e)
        }

        return 0L
    }

}
