/*
 * Shared helpers for debug-only logging, yyyy-MM-dd date strings and day differences, short toasts
 * and action bar setup from a Toolbar. The four string values come from CPPUtils.instance and are
 * fetched once, when the object is first touched.
 */
package com.talrira.patientaid.activities.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.talrira.patientaid.BuildConfig
import com.talrira.patientaid.app.core.network.CPPUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object AppUtils {
    /**
     * Each of these four is read once during object initialization, so every later access returns
     * the same string for the life of the process.
     */
    val primaryConfig: String = CPPUtils.instance.fetchBaseUrl()
    val secondaryConfig: String = CPPUtils.instance.fetchHealthTipsBaseUrl()
    val dateFormatConfig: String = CPPUtils.instance.fetchPremiumPurchaseUrl()
    val tertiaryConfig: String = CPPUtils.instance.fetchPasswordResetUrl()

    fun logMessage(tag: String, msg: String) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, msg)
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun getCurrentDate(): String {
        val c: Calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(c.time)
    }

    /**
     * Returns today minus endDate in whole days: a date three days back gives 3, one three days
     * ahead gives -3, and an empty string gives 0. Formatting and then parsing today drops its
     * time of day, so both values are midnights. An endDate whose start can't be parsed makes
     * parse throw ParseException.
     */
    @SuppressLint("SimpleDateFormat")
    fun daysBetweenToday(endDate: String): Int {

        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = sdf.parse(sdf.format(Date()))

        return if (endDate.isEmpty()) {
            0
        } else {
            val date2 = sdf.parse(endDate)
            val difference = currentDate!!.time - date2!!.time
            // Integer division by 86,400,000 ms truncates toward zero.
            val diff = difference / (24 * 60 * 60 * 1000)
            diff.toInt()

        }
    }

    fun logDebugMessage(tag: String, msg: String?) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, msg!!)
        }
    }

    fun showToast(context: Context, msg: String) {
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        toast.show()
    }

    fun setupToolbarWithTitle(activity: AppCompatActivity, toolbar: Toolbar, title: String) {
        // setSupportActionBar must run first so that supportActionBar is non-null for the !! calls
        // that follow.
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar!!.setHomeButtonEnabled(true)
        activity.supportActionBar!!.setDisplayShowHomeEnabled(true)
        activity.supportActionBar!!.title = title
    }

    fun setupToolbar(context: AppCompatActivity, toolbar: Toolbar) {
        context.setSupportActionBar(toolbar)
        context.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        context.supportActionBar!!.setHomeButtonEnabled(true)
        context.supportActionBar!!.setDisplayShowHomeEnabled(false)
    }
}
