package com.talrira.patientaid.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import bb.AppSettings
import cb.CallClickListener
import com.talrira.patientaid.R
import analytics.AnalyticsTracker

class FoodChartActivity : AppCompatActivity() {
    lateinit var languageHelper: AppSettings
    var chartTitle: String = ""
    var childFoodList: String = ""
    var childFoodListAlt: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_food_chart)
        languageHelper = AppSettings(this)
        if (languageHelper.isEnglish()) {
            chartTitle = "Food ChartDict"
            childFoodList = getResources().getString(R.string.child_food_list_english)
            // In both languages childFoodListAlt holds the same string as childFoodList.
            childFoodListAlt = getResources().getString(R.string.child_food_list_english)
        } else {
            chartTitle = getResources().getString(R.string.food_list_bangla)
            childFoodList = getResources().getString(R.string.child_food_list_bangla)
            childFoodListAlt = getResources().getString(R.string.child_food_list_bangla)
        }
        (findViewById<View?>(R.id.txt_child_fc) as TextView).setText(childFoodList)
        (findViewById<View?>(R.id.child_fc) as LinearLayout).setOnClickListener(
                CallClickListener(
                        this,
                        1
                )
        )
        // Must come after setContentView, because updateTitle looks up toolbar_fc in the inflated
        // layout.
        updateTitle(chartTitle)
    }

    /**
     * Sets the toolbar as the action bar and shows the given title on it.
     *
     * @param title text shown in the action bar
     */
    protected fun updateTitle(title: String?) {
        // Throws if the current layout has no toolbar_fc or it is not a Toolbar.
        val toolbar: Toolbar = findViewById<View?>(R.id.toolbar_fc) as Toolbar
        setSupportActionBar(toolbar)
        getSupportActionBar()!!.m(true)
        getSupportActionBar()!!.n()
        getSupportActionBar()!!.o(true)
        getSupportActionBar()!!.s(title)
    }
    /**
     * Every menu item, not only home, goes back and finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only on first creation.
        AnalyticsTracker.trackScreen("Food Chart")
    }

    companion object {
        const val initialFlag: Int = 0
    }
}
