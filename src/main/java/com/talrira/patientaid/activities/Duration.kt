/*
 * Activity that inflates the duration layout, reads a fixed set of string extras from the intent
 * that started it, and looks up a list, a text field and a button by id. It reports the screen to
 * analytics on every resume.
 */
package com.talrira.patientaid.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.talrira.patientaid.R
import analytics.AnalyticsTracker

class Duration : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_duration)
    val i = getIntent()
    i.getStringExtra("searchtype")
    i.getStringExtra("brandName")
    i.getStringExtra("form")
    i.getStringExtra("generic")
    i.getStringExtra("price")
    i.getStringExtra("instruction")
    i.getStringExtra("takeway")
    i.getStringExtra("result")
    i.getStringExtra("amount")
    i.getStringExtra("start")
    i.getStringExtra("key")
    i.getStringExtra("id")
    // Each cast throws if the layout has no view with that id or the view is of another type.
    val listView: ListView = findViewById<View?>(R.id.listView) as ListView
    val text: EditText = findViewById<View?>(R.id.etDuration) as EditText
    val button: Button = findViewById<View?>(R.id.btnDuration) as Button
    // The list starts empty; nothing else fills it yet.
    val durations: ArrayList<String>? = ArrayList()
    durations!!
  }
  override fun onResume() {
    super.onResume()
    // This runs on every resume, not only after onCreate, so coming back to this screen is tracked
    // again.
    AnalyticsTracker.trackScreen("Duration")
  }
}
