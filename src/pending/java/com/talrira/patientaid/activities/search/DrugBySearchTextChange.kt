/*
 * Runs a drug search when the search text changes and updates the search screen with the result.
 * After a short pause, an empty key shows the no-result and history views and stops. Otherwise it
 * opens the search helper's database and branches on the selected tab. The brand tab fills
 * brandNames and shows BrandAdapter, while the generic tab fills symptoms and shows
 * SymptomAdapter. Database loads run on Dispatchers.IO and view changes happen after each
 * withContext returns.
 */
package com.talrira.patientaid.activities.search

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.talrira.patientaid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import model.DrugInformation

/**
 * Extension on DrugBySearch, so it reads and replaces that activity's views, adapters, searchKey
 * and result lists directly; it must be called from a coroutine.
 */
suspend fun DrugBySearch.onTextChangedSearch(isEnglish: Boolean) {

        // Short pause so that fast typing does not start a search for every key
        delay(300)

        // True when searchKey is null or empty: null gives null != false, which is true, "" gives
        // true != false, and "a" gives false != false, which is false.
        if (searchKey?.isEmpty() != false) {
            llAddMedicine.visibility = View.GONE
            noResultLayout!!.visibility = View.VISIBLE
            cvHistory.visibility = View.VISIBLE
            historyText!!.visibility = View.VISIBLE
            // The middle ad image is shown again only when ads are enabled; every other path below
            // hides it.
            if (prefManager.areAdsEnabled()) {
                findViewById<ImageView>(R.id.drugSearchAdsMiddleView).visibility = View.VISIBLE
            }

            if (isEnglish)
                noResultText!!.text = resources.getString(R.string.no_result_english)
            else
                noResultText!!.text = resources.getString(R.string.no_result_bangla)
            listView!!.visibility = View.GONE
            return
        }
        // From here the key is non-empty, so the list is shown and the history and no-result views
        // are hidden before any result arrives.
        listView?.visibility = View.VISIBLE
        noResultLayout?.visibility = View.GONE
        findViewById<ImageView>(R.id.drugSearchAdsMiddleView).visibility = View.GONE
        cvHistory.visibility = View.GONE
        historyText?.visibility = View.GONE

        try {
            // A missing helper ends the whole function, leaving the list visible with its previous
            // adapter; an exception from openDatabase is only printed, and the search still runs.
            if (drugSearchHelper == null) return
            drugSearchHelper!!.openDatabase()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("Drugs", "" + selectedTab!!)
        // A tab label matching neither branch does nothing more after the database is opened.
        when {
            selectedTab.equals("Brand    ", ignoreCase = true) || selectedTab.equals("ব্র্যান্ড         ", ignoreCase = true) -> {
                try {
                    // Keys with a space take two loads whose results are appended into the cleared
                    // brandNames; keys without a space replace brandNames with one result.
                    if (searchKey!!.contains(" ")) {
                        val s = searchKey!!.substring(searchKey!!.length - 1)
                        // A trailing space picks the first pair of loaders, e.g. "napa " gives the
                        // hyphen key "napa-"; a space in the middle, e.g. "napa ex", picks the
                        // mid-space loader with hyphen key "napa-ex".
                        if (s == " ") {
                            brandNames!!.clear()
                            val drugSearchSecond = searchKey!!.replace(" ", "-", ignoreCase = true)
                            // The cast throws ClassCastException if the loader returns another
                            // list type, which is caught at the end of this branch and leaves the
                            // views unchanged.
                            val drugs = withContext(Dispatchers.IO) { DrugsWithSpaceInLastSearch(this@onTextChangedSearch).load() } as ArrayList<DrugInformation>
                            Log.d("Drugs2", drugs.toString() + "2")
                            val drugs2 = withContext(Dispatchers.IO) { DrugsWithHyphenInLastSearch(this@onTextChangedSearch, drugSearchSecond).load() } as ArrayList<DrugInformation>
                            Log.d("Drugs3", drugs2.toString() + "3")
                            brandNames!!.addAll(drugs)
                            brandNames!!.addAll(drugs2)
                        } else {
                            brandNames!!.clear()
                            val drugs = withContext(Dispatchers.IO) { DrugsWithSpaceInMidSearch(this@onTextChangedSearch).load() } as ArrayList<DrugInformation>
                            Log.d("Drugs4", drugs.toString() + "4")
                            val drugSearchSecond = searchKey!!.replace(" ", "-", ignoreCase = true)
                            val drugs2 = withContext(Dispatchers.IO) { DrugsWithHyphenInLastSearch(this@onTextChangedSearch, drugSearchSecond).load() } as ArrayList<DrugInformation>
                            Log.d("Drugs5", drugs2.toString() + "5")
                            brandNames!!.addAll(drugs)
                            brandNames!!.addAll(drugs2)
                        }
                    } else {
                        // Replaces the list reference instead of clearing it, so brandNames can
                        // become null here, which the check below handles.
                        brandNames = withContext(Dispatchers.IO) { textChangedSearchCoroutine() } as ArrayList<DrugInformation>?
                        Log.d("Drugs6", brandNames!!.toString() + "6")
                    }

                    if (brandNames != null) {
                        if (brandNames!!.size > 0) {
                            // searchKey is read again after the IO suspensions, so it reflects the
                            // value at that moment rather than when the search started.
                            if (searchKey!!.isNotEmpty()) {
                                llAddMedicine.visibility = View.GONE
                            } else {
                                llAddMedicine.visibility = View.GONE
                            }
                            Log.d("tag", "Called")
                            Log.d("tag", "DrugList Sizee in if block " + brandNames!!.size)
                            listView!!.visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.drugSearchAdsMiddleView).visibility = View.GONE
                            // A new adapter is built on each search, with the row layout chosen by
                            // darkMode.
                            brandAdapter = if (darkMode) BrandAdapter(this@onTextChangedSearch, R.layout.dark_row_brandname, brandNames) else BrandAdapter(this@onTextChangedSearch, R.layout.row_brandname, brandNames)
                            listView!!.adapter = brandAdapter
                            brandAdapter!!.notifyDataSetChanged()
                            // The helper is notified only after a non-empty result is attached to
                            // the list.
                            drugSearchHelper!!.onSearchUpdated()

                        } else {
                            // No matches for a non-empty key offers the add-medicine row together
                            // with the no-result message.
                            if (searchKey!!.isNotEmpty()) {
                                llAddMedicine.visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.drugSearchAdsMiddleView).visibility = View.GONE
                            } else {
                                llAddMedicine.visibility = View.GONE
                            }
                            Log.d("tag", "DrugList Sizee in else block " + brandNames!!.size)
                            listView!!.visibility = View.GONE
                            noResultLayout!!.visibility = View.VISIBLE
                            cvHistory.visibility = View.VISIBLE
                            historyText!!.visibility = View.VISIBLE
                            if (isEnglish)
                                noResultText!!.text = resources.getString(R.string.no_result_english)
                            else
                                noResultText!!.text = resources.getString(R.string.no_result_bangla)
                        }
                    } else {
                        // A null result changes no views, so the list stays visible with whatever
                        // adapter it had.
                        Log.d("tag", "No match found from local database")
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            selectedTab.equals("Generic", ignoreCase = true) || selectedTab.equals("জেনেরিক", ignoreCase = true) -> {
                try {
                    llAddMedicine.visibility = View.GONE
                    // The refresh result is cloned and cast. A null result leaves symptoms null
                    // and skips the display update below.
                    symptoms = withContext(Dispatchers.IO) {
                        textChangedRefreshCoroutine()?.clone()
                    } as SampleDialogCategoryArray?
                    if (symptoms != null) {
                        if (symptoms!!.size > 0) {
                            listView!!.visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.drugSearchAdsMiddleView).visibility = View.GONE
                            symptomAdapter = if (darkMode) SymptomAdapter(this@onTextChangedSearch, R.layout.dark_spinner_item, symptoms!!) else SymptomAdapter(this@onTextChangedSearch, R.layout.spinner_item, symptoms!!)
                            listView!!.adapter = symptomAdapter
                            symptomAdapter!!.notifyDataSetChanged()
                            // Fast scrolling is turned on only for the generic list.
                            listView!!.isFastScrollEnabled = true
                            drugSearchHelper!!.onSearchUpdated()

                        } else {
                            // An empty generic result shows the same no-result message as the
                            // brand tab, in the language chosen by isEnglish, but never the
                            // add-medicine row.
                            listView!!.visibility = View.GONE
                            noResultLayout!!.visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.drugSearchAdsMiddleView).visibility = View.GONE
                            cvHistory.visibility = View.VISIBLE
                            historyText!!.visibility = View.VISIBLE

                            if (isEnglish)
                                noResultText!!.text = resources.getString(R.string.no_result_english)
                            else
                                noResultText!!.text = resources.getString(R.string.no_result_bangla)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
