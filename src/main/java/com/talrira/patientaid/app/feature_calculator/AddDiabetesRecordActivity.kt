/*
 * Shows the screen for adding a blood sugar record, choosing its title language from a stored
 * preference and setting up the toolbar with an up button and no built-in title. The back key and
 * the toolbar's home button both start an intent aimed at ChartFragment with
 * FLAG_ACTIVITY_CLEAR_TOP, then finish this activity.
 */
package com.talrira.patientaid.app.feature_calculator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.talrira.patientaid.R
import com.talrira.patientaid.databinding.ActivityAddDiabetesRecordBinding

class AddDiabetesRecordActivity : AppCompatActivity() {

    /**
     * Assigned first thing in onCreate; because it is lateinit, reading it before that throws.
     */
    lateinit var binding: ActivityAddDiabetesRecordBinding


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddDiabetesRecordBinding.inflate(layoutInflater)

        // A missing "togg" key counts as English, since the default passed is true.
        val isEnglish = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
            .getBoolean("togg", true)

        if (isEnglish) {
            binding.title.text = resources.getString(R.string.add_bs_record)
        } else {
            // The non-English title joins two string resources with a " | " separator.
            binding.title.text =
                resources.getString(R.string.add_bs_record_bn) + " | " + resources.getString(R.string.blood_glucose_bn)
        }

        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        // The built-in title is hidden so that only the binding's own title view shows text.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        setContentView(binding.root)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(
                this@AddDiabetesRecordActivity,
                ChartFragment::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
        // After the navigation, every key event, back included, still goes on to the superclass
        // handler.
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val intent = Intent(
                this@AddDiabetesRecordActivity,
                ChartFragment::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
            return false
        }
        return super.onOptionsItemSelected(item)
    }
}
