package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.talrira.patientaid.R
import app.drug.model.DrugModel

/**
 * Filters the activity's drug list by brand or company name while typing; all state is read from
 * and written to the activity.
 */
class MyMedicineSearchWatcher(private val activity: MyMedicineActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Any exception, including a null hit by the !! accesses, is printed and swallowed so
        // typing never crashes the screen.
        try {
            activity.searchQuery = s.toString()

            if (activity.searchQuery!!.isNotBlank()) {

                activity.binding.etCompanyName.typeface = activity.face

                activity.filteredDrugs = ArrayList<DrugModel>()
                activity.filteredFavourites = ArrayList()

                // The index links each drug to favouriteDrugs at the same position, so both lists must
                // keep the same order and length.
                for ((index, drug) in activity.allDrugs!!.withIndex()) {
                    // Compare the whole query with the start of each name, ignoring case (count is only
                    // the length of this edit)
                    val matchesName = drug.brand_name?.regionMatches(0, activity.searchQuery!!, 0, activity.searchQuery!!.length, ignoreCase = true) ?: false
                    // A null brand or company name counts as no match.
                    val matchesCompany = drug.company_name?.regionMatches(0, activity.searchQuery!!, 0, activity.searchQuery!!.length, ignoreCase = true) ?: false

                    // Keys and drugs are appended together, so filteredFavourites[i] stays the
                    // favourite of filteredDrugs[i].
                    if (matchesName || matchesCompany) {
                        activity.filteredFavourites.add(activity.favouriteDrugs[index])
                        activity.filteredDrugs!!.add(drug)
                    }
                }

                Log.d("tag", "drugsByCompany size -> ${activity.filteredDrugs!!.size}")
                Log.d("tag", "drug size -> ${activity.filteredDrugs}")

                // Only show the list when something matched
                if (activity.filteredDrugs!!.isNotEmpty()) {
                    // Filtered results are passed no extras; only the full list below passes
                    // filteredDrugs.
                    val adapter: MyMedicineActivity.DrugListAdapter
                    // Create the adapter and attach it to the list view
                    if (activity.isDarkTheme) {
                        adapter = activity.DrugListAdapter(activity.applicationContext, R.layout.dark_row_drug, R.id.name, activity.filteredDrugs!!, activity.filteredFavourites, null)

                    } else {
                        adapter = activity.DrugListAdapter(activity.applicationContext, R.layout.row_drug, R.id.name, activity.filteredDrugs!!, activity.filteredFavourites, null)
                    }
                    activity.drugListAdapter = adapter
                    activity.binding.listView.adapter = adapter
                    activity.drugListAdapter?.notifyDataSetChanged()

                    // Hide the no-results layout and show the list view
                    activity.binding.llNotFound.visibility = View.GONE
                    activity.binding.progress.visibility = View.GONE
                    activity.binding.listView.visibility = View.VISIBLE
                } else {
                    activity.binding.llNotFound.visibility = View.VISIBLE
                    activity.binding.listView.visibility = View.GONE
                    activity.binding.progress.visibility = View.GONE
                }


            } else {
                // A blank query restores the full list with its keys and extras; an empty drug
                // list shows the not-found layout instead.
                if (activity.allDrugs!!.size > 0) {
                    activity.filteredFavourites.clear()
                    activity.filteredDrugs?.clear()


                    val adapter: MyMedicineActivity.DrugListAdapter
                    // Create the adapter and attach it to the list view
                    if (activity.isDarkTheme) {
                        adapter = activity.DrugListAdapter(activity.applicationContext, R.layout.dark_row_drug, R.id.name, activity.allDrugs!!, activity.favouriteDrugs, activity.filteredDrugs)
                    } else {
                        adapter = activity.DrugListAdapter(activity.applicationContext, R.layout.row_drug, R.id.name, activity.allDrugs!!, activity.favouriteDrugs, activity.filteredDrugs)
                    }
                    activity.drugListAdapter = adapter
                    activity.binding.listView.adapter = activity.drugListAdapter
                    // Notify the adapter that the data set has changed
                    activity.drugListAdapter?.notifyDataSetChanged()

                    // Hide the no-results layout and show the list view
                    activity.binding.llNotFound.visibility = View.GONE
                    activity.binding.listView.visibility = View.VISIBLE
                } else {
                    activity.binding.llNotFound.visibility = View.VISIBLE
                    activity.binding.listView.visibility = View.GONE
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
