/*
 * Shows two image buttons, and each one opens Chart with a title and a local HTML schedule page
 * from the app assets. The "activity" extra this screen was started with is saved in onCreate and
 * passed on to every screen it opens. Pressing the back key or the toolbar up arrow starts
 * ChartFragment with CLEAR_TOP, slides to the left and finishes this screen, so the two back paths
 * do the same thing.
 */
package com.talrira.patientaid.activities

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_calculator.Chart
import com.talrira.patientaid.app.feature_calculator.ChartFragment

class Tika : AppCompatActivity() {
    /**
     * Bound in onCreate after setContentView; reading it earlier throws because it is lateinit.
     */
    lateinit var shishuButton: ImageView
    lateinit var mohilaButton: ImageView
    /**
     * Null when the launching intent had no "activity" extra, and in that case null is what gets
     * passed on.
     */
    var source: String? = null
    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tika)
        shishuButton = findViewById(R.id.btnShishu)
        mohilaButton = findViewById(R.id.btnMohila)

        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Show custom title and back arrow on the toolbar
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(false)
            setTitle("টিকাদান সময়সূচীর তালিকা ")
        }
        source = intent.getStringExtra("activity")

        // Click handler for the shishu (child) button
        shishuButton.setOnClickListener(
            View.OnClickListener {
                // Both buttons send the same "key" value "key_tika". They differ only in the title
                // and in the asset page (epi1.html or epi2.html).
                val intent = Intent(this, Chart::class.java)
                intent.putExtra("activity", source)
                intent.putExtra("key", "key_tika")
                intent.putExtra("tips_name", "শিশুদের টিকাদান সময়সূচী ")
                intent.putExtra("tips_link", "file:///android_asset/chart/epi1.html")
                startActivity(intent)
            }
        )
        // Click handler for the mohila (women) button
        mohilaButton.setOnClickListener(
            View.OnClickListener {
                val intent = Intent(this, Chart::class.java)
                intent.putExtra("activity", source)
                intent.putExtra("tips_name", "মহিলাদের টিকাদান সময়সূচী ")
                intent.putExtra("key", "key_tika")
                intent.putExtra("tips_link", "file:///android_asset/chart/epi2.html")
                startActivity(intent)
            }
        )
    }

    // Handle hardware back button navigation
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val i = Intent(this@Tika, ChartFragment::class.java)
            // With CLEAR_TOP, if ChartFragment is already in the task, the screens above it are
            // removed instead of a second copy being stacked.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("activity", source)
            startActivity(i)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        }
        // Runs for every key, including back after finish(), so the default key handling still
        // takes place.
        return super.onKeyDown(keyCode, event)
    }

    // Handle action bar item clicks (back arrow)
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {  // Back button pressed
                val i = Intent(this@Tika, ChartFragment::class.java)
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.putExtra("activity", source)
                startActivity(i)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
                // Returns false even though the up arrow was handled here.
                return false
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from Chart logs this screen again.
        AnalyticsTracker.logScreen("Tika")
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
