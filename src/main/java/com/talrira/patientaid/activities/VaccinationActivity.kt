/*
 * Shows two vaccination-schedule cards whose labels, toolbar title and chart pages depend on the
 * PrefManager "togg" flag. When the flag is true the screen uses English strings and the "_eng"
 * asset pages, otherwise Bangla resources and the plain pages. The labels and title are chosen
 * once in onCreate, but each card click checks the flag again to pick the page URL before it opens
 * Chart. When the dark theme is on, the toolbar and both cards are recoloured.
 */
package com.talrira.patientaid.activities

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.talrira.patientaid.R
import android.content.Intent
import android.view.View
import com.talrira.patientaid.app.feature_calculator.Chart
import com.talrira.patientaid.app.core.preferences.PrefManager
import theme.ThemeHelper

class VaccinationActivity : AppCompatActivity() {
    /**
     * Created at the top of onCreate, before any flag or theme read, and kept so the click
     * listeners can read togg later.
     */
    lateinit var prefManager: PrefManager

    var screenTitle: String = ""
    var textWomen: String = ""
    var textChild: String = ""
    /**
     * In both branches textChild1 and textWomen1 get the same strings as textChild and textWomen.
     * The unsuffixed ones label the cards, and the "1" copies are sent to Chart as "tips_name".
     */
    var textChild1: String = ""
    var textWomen1: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vaccination)

        // Initialize PrefManager
        prefManager = PrefManager(this)

        // Pick English or Bangla labels
        if (prefManager.togg) {
            // The English branch sets the title as literal text, while every other label comes
            // from string resources.
            screenTitle = "Vaccination List"
            textWomen = resources.getString(R.string.women_immunization_schedule_english)
            textChild = resources.getString(R.string.child_immunization_schedule_english)
            textChild1 = resources.getString(R.string.child_immunization_schedule_english)
            textWomen1 = resources.getString(R.string.women_immunization_schedule_english)
        } else {
            screenTitle = resources.getString(R.string.vaccination_list_bangla)
            textWomen = resources.getString(R.string.women_immunization_schedule_bangla)
            textChild = resources.getString(R.string.child_immunization_schedule_bangla)
            textChild1 = resources.getString(R.string.child_immunization_schedule_bangla)
            textWomen1 = resources.getString(R.string.women_immunization_schedule_bangla)
        }

        val txtChild = findViewById<TextView>(R.id.txt_child_imm)
        val txtWomen = findViewById<TextView>(R.id.txt_women_imm)

        txtChild.text = textChild
        txtWomen.text = textWomen

        // Only the dark theme changes colours; in the light theme the cards keep their layout
        // colours.
        if (prefManager.isDarkTheme()) {
            ThemeHelper.applyDarkToolbar(
                this,
                this,
                findViewById<Toolbar>(R.id.toolbar_vacc)
            )

            findViewById<LinearLayout>(R.id.child_imm).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_card2
                )
            )
            findViewById<LinearLayout>(R.id.women_imm).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_card2
                )
            )
        }

        findViewById<LinearLayout>(R.id.child_imm).setOnClickListener(
            View.OnClickListener {
                val intent = Intent(this, Chart::class.java)
                intent.putExtra("key", "key_tika")
                intent.putExtra("tips_name", textChild1)
                // The URL is chosen when the card is tapped, not in onCreate. For example, with
                // togg true at tap time Chart gets epi1_eng.html, even if the labels were set
                // while togg was false.
                intent.putExtra("tips_link", if (prefManager.togg) "file:///android_asset/chart/epi1_eng.html" else "file:///android_asset/chart/epi1.html")
                startActivity(intent)
            }
        )
        findViewById<LinearLayout>(R.id.women_imm).setOnClickListener(
            View.OnClickListener {
                val intent = Intent(this, Chart::class.java)
                intent.putExtra("tips_name", textWomen1)
                intent.putExtra("key", "key_tika")
                intent.putExtra("tips_link", if (prefManager.togg) "file:///android_asset/chart/epi2_eng.html" else "file:///android_asset/chart/epi2.html")
                startActivity(intent)
            }
        )

        // The toolbar is set up after the listeners. ThemeHelper has already been given this same
        // toolbar view in the dark branch.
        val toolbar = findViewById<Toolbar>(R.id.toolbar_vacc)
        setSupportActionBar(toolbar)

        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
            setTitle(screenTitle)
        }



    }

    /**
     * Any menu item, not only home, leads to onBackPressed followed by finish.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Logs this screen on every resume, including the return from Chart.
        AnalyticsTracker.logScreen("Vaccination")
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
