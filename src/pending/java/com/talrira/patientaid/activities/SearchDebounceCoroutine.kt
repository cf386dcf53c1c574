/*
 * Runs a debounced drug search for DrugCost. After 300 ms it stores the typed text, runs
 * SearchBrandsCoroutine on the IO dispatcher with the database open, and then shows either the
 * result list or the empty view. If the caller cancels during the delay, nothing is changed.
 */
package com.talrira.patientaid.activities

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import cb.ItemClickHandler
import com.talrira.patientaid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SearchDebounceCoroutine(
    private val cost: DrugCost,
    private val sequence: CharSequence,
    private val text: EditText,
    private val listView: ListView,
    private val emptyView: TextView,
) {
  suspend fun run() {
    // Wait for typing to pause before searching.
    delay(300)
    cost.searchText = sequence.toString()
    // Empty text returns before the database is opened, leaving the list, the empty view and the
    // earlier brands as they were.
    if (cost.searchText!!.equals("", ignoreCase = true)) {
      return
    }
    text.typeface = cost.customTypeface
    cost.databaseHelper!!.openDatabase()

    try {
      cost.brands = withContext(Dispatchers.IO) { SearchBrandsCoroutine(cost).run() }
    } catch (e: Exception) {
      e.printStackTrace()
    } finally {
      // The finally block closes the database even when the search throws. In that case brands
      // keeps its previous value.
      cost.databaseHelper?.closeDatabase()
    }
    if (cost.brands!!.size > 0) {
      listView.visibility = View.VISIBLE
      emptyView.visibility = View.GONE
      // The adapter layout follows isDarkTheme: dark_row_brandname1 when it is true,
      // row_brandname1 otherwise.
      cost.adapter =
          if (cost.isDarkTheme) com.talrira.patientaid.activities.DuplicateDrugAdapter(cost, R.layout.dark_row_brandname1, cost.brands!!)
          else com.talrira.patientaid.activities.DuplicateDrugAdapter(cost, R.layout.row_brandname1, cost.brands!!)
      listView.setAdapter(cost.adapter)
      cost.adapter?.notifyDataSetChanged()

      // A new ItemClickHandler with index 0 is set on every search that finds results.
      listView.onItemClickListener = ItemClickHandler(cost, 0)
    } else {
      emptyView.visibility = View.VISIBLE
      listView.visibility = View.GONE
    }
  }
}
