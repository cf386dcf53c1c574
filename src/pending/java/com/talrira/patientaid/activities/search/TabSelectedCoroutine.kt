/*
 * Handles a tab switch on the drug search screen. After a 300 ms pause it records the selected tab
 * label. If the search box has text, it clears old results and reruns the query for that tab:
 * brand tabs use searchDrugs through tabSelectedSearchCoroutine, and generic tabs use filterDrugs
 * on the IO dispatcher. Results are bound to listView through a light or dark adapter; otherwise
 * the no-result layout is shown in the chosen language. It writes shared DrugBySearch state
 * (selectedTab, brandNames, symptoms, adapters) and touches views after each IO call, so it
 * belongs in a main-thread coroutine; lifecycleScope only appears in a debug log.
 */
package com.talrira.patientaid.activities.search

import analytics.AnalyticsTracker
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.talrira.patientaid.R
import events.AnalyticsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun DrugBySearch.tabSelectedCoroutine(
    lifecycleScope: CoroutineScope,
    tab: TabLayout.Tab?,
    isEnglish: Boolean
) {
    // Short pause before searching for the newly selected tab
    delay(300)
    // A null tab yields the string "null", which matches neither branch below, so after clearing
    // results nothing else happens.
    selectedTab = tab?.text.toString()
    // An empty search box only hides the add-medicine panel and returns before earlier results are
    // cleared.
    if (searchEditText!!.text.toString().equals("", true)) {
        llAddMedicine.visibility = View.GONE
        return
    }
    drugSearchHelper!!.clearResults()
    // Labels are compared ignoring case but including their trailing spaces, so they must equal
    // the tab text exactly.
    if (selectedTab.equals("Brand    ", true) ||
        selectedTab.equals("ব্র্যান্ড         ",true)
    ) {
        // brandNames holds this search's result before the add-medicine panel is decided.
        brandNames = tabSelectedSearchCoroutine()
        // The add-medicine panel appears only for a non-empty key with no brand results; a null
        // searchKey throws here.
        if (searchKey!!.isNotEmpty() && brandNames.isNullOrEmpty()) {
            llAddMedicine.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.drugSearchAdsMiddleView).visibility = View.GONE
        }
        Log.d("Drugs1", brandNames!!.toString() + "1")
        if(!brandNames.isNullOrEmpty()) {
            llAddMedicine.visibility = View.GONE
            listView!!.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.drugSearchAdsMiddleView).visibility = View.GONE
            Log.i("Drugs : ", "" + brandNames!!.toString())
            brandAdapter = if (darkMode) {
                BrandNameAdapter(this, R.layout.dark_row_brandname, brandNames!!)
            } else {
                BrandNameAdapter(this, R.layout.row_brandname, brandNames!!)
            }
            listView!!.adapter = brandAdapter
            brandAdapter!!.notifyDataSetChanged()
            drugSearchHelper!!.refreshView()
        } else{
            listView!!.visibility = View.GONE
            noResultLayout!!.visibility = View.VISIBLE
            cvHistory.visibility = View.VISIBLE
            historyText!!.visibility = View.VISIBLE
            noResultText!!.text = resources.getString(
                if (isEnglish) R.string.no_result_english else R.string.no_result_bangla
            )
        }
    } else if (selectedTab.equals("Generic", true) ||
        selectedTab.equals("জেনেরিক",true)
    ) {
        // Generic tab selection is logged as an analytics event under the screen name, with a
        // value built from the language preference.
        val occupationName = AnalyticsEvents
            .build(this, prefManager.getLanguage())
        Log.d("Occupation Name", occupationName)
        Log.d("Screen Name", lifecycleScope.toString())
        AnalyticsTracker.logEvent(
            selectedTab,
            "DrugBySearch",
            occupationName
        )
        // The add-medicine panel is never offered for generic results.
        llAddMedicine.visibility = View.GONE
        // filterDrugs runs off the main thread; the view updates after it resume on the caller's
        // dispatcher.
        symptoms = withContext(Dispatchers.IO){
            tabSelectedFilterCoroutine()
        }
        if (!symptoms.isNullOrEmpty()) {
            listView!!.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.drugSearchAdsMiddleView).visibility = View.GONE
            symptomAdapter = if (darkMode) {
                SymptomAdapter(this, R.layout.dark_spinner_item, symptoms!!)
            } else {
                SymptomAdapter(this, R.layout.spinner_item, symptoms!!)
            }
            listView!!.adapter = symptomAdapter
            symptomAdapter!!.notifyDataSetChanged()
            // Fast scroll is enabled only for the generic list.
            listView!!.isFastScrollEnabled = true
            drugSearchHelper!!.refreshView()
        } else {
            // Same empty-result layout as the brand branch.
            listView!!.visibility = View.GONE
            noResultLayout!!.visibility = View.VISIBLE
            cvHistory.visibility = View.VISIBLE
            historyText!!.visibility = View.VISIBLE
            noResultText!!.text = resources.getString(
                if (isEnglish) R.string.no_result_english else R.string.no_result_bangla
            )
        }
    }
  }
