/*
 * Waits 300 ms after a brand text change, then stores the text in brandText. For non-empty text,
 * it applies the fragment's typeface and starts a background brand search.
 */
package com.talrira.patientaid.app.feature_drug_cost

import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun MyDrugCostFragment.handleBrandTextChange(
    s: CharSequence,
    editText: EditText,
    listView: ListView,
    emptyView: TextView
) {
    delay(300)
    val text = s.toString()
    brandText = text
    // Empty text leaves the current list and views untouched.
    if (!text.equals("", ignoreCase = true)) {
        editText.typeface = typeface
        CoroutineScope(Dispatchers.IO).launch {
            setupBrandList(listView, emptyView)
        }
    }
}
