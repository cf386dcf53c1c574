/*
 * Activity that shows one food chart entry in either English or Bangla, chosen by the PrefManager
 * togg flag. onCreate reads the flag, fills the title and list-label strings, puts the label on a
 * row, and makes that row open Chart1. Chart1 receives the label and a bundled asset HTML page in
 * the matching language. The toolbar is then installed with up navigation, and any menu selection
 * leaves the screen.
 */
package com.talrira.patientaid.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.content.Intent
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_calculator.Chart1
import analytics.AnalyticsTracker

class FoodChartActivity : AppCompatActivity() {
    lateinit var languageHelper: PrefManager
    var chartTitle: String = ""
    var childFoodList: String = ""
    var childFoodListAlt: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_food_chart)
        languageHelper = PrefManager(this)
        // True selects the English strings and false the Bangla ones. Both childFoodList and
        // childFoodListAlt take the same resource in each branch.
        if (languageHelper.togg) {
            chartTitle = "Food ChartDict"
            childFoodList = getResources().getString(R.string.child_food_list_english)
            childFoodListAlt = getResources().getString(R.string.child_food_list_english)
        } else {
            chartTitle = getResources().getString(R.string.food_list_bangla)
            childFoodList = getResources().getString(R.string.child_food_list_bangla)
            childFoodListAlt = getResources().getString(R.string.child_food_list_bangla)
        }
        (findViewById<View?>(R.id.txt_child_fc) as TextView).setText(childFoodList)
        (findViewById<View?>(R.id.child_fc) as LinearLayout).setOnClickListener(
                View.OnClickListener {
                        // The click handler reads togg again instead of using the value from
                        // onCreate, so the page language follows the flag at click time while the
                        // label stays the one fixed at creation.
                        val intent = Intent(this, Chart1::class.java)
                        intent.putExtra("tips_name", childFoodListAlt)
                        intent.putExtra("tips_link", if (languageHelper.togg) "file:///android_asset/chart/talika_eng.html" else "file:///android_asset/chart/talika.html")
                        startActivity(intent)
                }
        )
        // This must come after setContentView, because updateTitle finds toolbar_fc in the
        // inflated layout.
        updateTitle(chartTitle)
    }

    /**
     * Sets the toolbar as the action bar and shows the given title on it.
     *
     * @param title text shown in the action bar
     */
    protected fun updateTitle(title: String?) {
        val toolbar: Toolbar = findViewById<View?>(R.id.toolbar_fc) as Toolbar
        setSupportActionBar(toolbar)
        // The non-null assertions depend on setSupportActionBar having just installed the toolbar
        // as the action bar.
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        getSupportActionBar()!!.setHomeButtonEnabled(true)
        getSupportActionBar()!!.setTitle(title)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not only home, runs back navigation and then finish.
        onBackPressed()
        finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen("Food Chart")
    }

    companion object {
        const val initialFlag: Int = 0
    }
}
