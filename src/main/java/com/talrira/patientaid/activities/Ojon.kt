/*
 * Screen with two image buttons, each given its own click listener class and integer code (1 and
 * 2), and a toolbar with an up arrow. The "activity" extra read at creation is stored in
 * activityName and put back on the intent that returns to ChartFragment, so the value round-trips
 * through this screen. The back key and the up arrow run the same return steps, and every resume
 * logs the screen name.
 */
package com.talrira.patientaid.activities

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import cb.AddButtonClickListener
import cb.DistrictFieldClickListener

import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_calculator.ChartFragment

import analytics.AnalyticsTracker

@Suppress("OVERRIDE_DEPRECATION")
class Ojon : AppCompatActivity() {
    var purushButton: ImageView? = null
    var mohilaButton: ImageView? = null
    var activityName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // use main view
        setContentView(R.layout.activity_ojon)

        // The casts throw at creation if these ids are missing from activity_ojon or are not
        // ImageViews.
        purushButton = findViewById<View>(R.id.btnPurush) as ImageView
        mohilaButton = findViewById<View>(R.id.btnMohila) as ImageView

        val isApp = intent
        // May be null when the caller sent no extra; it is only forwarded on return.
        activityName = isApp.getStringExtra("activity")
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        // The !! relies on setSupportActionBar having run just above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("ওজনের  তালিকা ")
        purushButton!!.setOnClickListener(DistrictFieldClickListener(this,1))
        mohilaButton!!.setOnClickListener(AddButtonClickListener(this, 2))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // CLEAR_TOP removes activities stacked above an existing ChartFragment in the task; the
        // key event still reaches super after finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(this, ChartFragment::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("activity", activityName)
            startActivity(intent)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Performs the same navigation as the back key but returns false after handling it.
        if (item.itemId == android.R.id.home) {
            val intent = Intent(this, ChartFragment::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("activity", activityName)
            startActivity(intent)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreen("Ojon")
    }

    companion object {
        val defaultCode: Int = 0
    }
}
