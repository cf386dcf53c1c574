/*
 * Lists three calculators in a ListView, building each row from the titles and icons arrays at the
 * same index, and hands row clicks to ItemClickHandler. The "activity" extra read in onCreate is
 * kept in activityName and sent back unchanged when the user leaves. Both the back key and the
 * toolbar home button start ChartFragment with CLEAR_TOP, play the left slide animations and
 * finish this screen. onResume reports the screen name to AnalyticsTracker.
 */
package com.talrira.patientaid.activities.calculators

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import cb.ItemClickHandler
import cd.CalculatorAdapter
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_calculator.ChartFragment
import analytics.AnalyticsTracker

class Calculator : AppCompatActivity() {
    var listView: ListView? = null
    /**
     * Filled from the launching intent's "activity" extra in onCreate. It stays null when that
     * extra is missing, and the null is forwarded as is.
     */
    var activityName: String? = null
        get() { return field }
        set(value) { field = value }

    /**
     * Each entry is an English name, a line break, then a second escaped line. The order must
     * match icons, because the adapter receives both arrays.
     */
    val titles: Array<String> = arrayOf(
        "Ideal Body Weight(IBW)\n\u0986\u09a6\u09b0\u09cd\u09b6 \u0993\u099c\u09a8 \u09a8\u09bf\u09b0\u09cd\u09a3\u09df",
        "Body Mass Index(BMI) \n\u09ac\u09bf\u098f\u09ae\u0986\u0987 \u09a8\u09bf\u09b0\u09cd\u09a3\u09df ",
        "Estimated Date of Delivery(EDD) \n\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf\u09b0 \u09a4\u09be\u09b0\u09bf\u0996 \u09a8\u09bf\u09b0\u09cd\u09a3\u09df")


    /**
     * Has three entries, the same count and order as titles.
     */
    val icons: Array<Int> = arrayOf(R.drawable.ibw_new,R.drawable.bmi_new,R.drawable.edd_new)


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculator)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)


        // These !! calls depend on setSupportActionBar having just installed the toolbar as the
        // action bar.
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true);
        getSupportActionBar()!!.setTitle("\u0995\u09cd\u09af\u09be\u09b2\u0995\u09c1\u09b2\u09c7\u099f\u09b0")

        val adapter = CalculatorAdapter(this@Calculator, titles, icons)


        listView = findViewById<ListView>(R.id.list)
        listView!!.setAdapter(adapter)


        val i = getIntent()
        // Read here so it is already set before any back press or home tap forwards it.
        activityName = i.getStringExtra("activity");


        listView!!.setOnItemClickListener(ItemClickHandler(this, 2))


    }


    /**
     * For the back key this leaves for ChartFragment and finishes, and the event is still passed to
     * super afterwards. Every other key goes only to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(this, ChartFragment::class.java)

            // If ChartFragment is already in the task, CLEAR_TOP removes the activities above it
            // instead of stacking a new copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("activity", activityName)
            startActivity(intent)
            // Called right after startActivity so that this transition uses the custom slide
            // animations.
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            // Finishing removes this screen from the stack, so returning later does not land here
            // again.
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button goes to the same place as the back key and carries the same
            // "activity" extra.
            android.R.id.home -> {
                val intent = Intent(this, ChartFragment::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("activity", activityName)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
                false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen("Calculator Home")
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
