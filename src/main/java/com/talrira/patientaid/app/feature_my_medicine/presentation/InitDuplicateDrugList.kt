/*
 * Builds the duplicate-brand list off the main thread, then either sets up and shows a dialog
 * listing those drugs or hides the duplicate icon. SetDuplicateDrugList receives the list built by
 * the loader and initDrugListGList, and it is run before duplicateDrugs is read. Click listeners
 * for the dialog list and the main list are attached afterwards.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun MyMedicineActivity.initDuplicateDrugList() {
    // The list is built on the IO dispatcher, from the profile's bookmarks grouped by generic;
    // the view work below runs back in the caller's context.
    SetDuplicateDrugList(this, withContext(Dispatchers.IO) {
        // The loader runs before initDrugListGList, which reads genericResults with a non-null
        // assertion; only the latter's list is the block's result.
        DuplicateDrugListLoader(this@initDuplicateDrugList).load()
        initDrugListGList()
    }).run()
    // The dialog appears only when at least two brands share a generic.
    if ((duplicateDrugs?.size ?: 0) > 1) {
        binding.ivDuplicate.visibility = View.VISIBLE
        val brandsTextView = duplicateAlertLayout.findViewById(R.id.brand_text) as TextView
        val noDuplicateFoundTextBrand = duplicateAlertLayout.findViewById(R.id.no_duplicate_found_text) as TextView
        val listView = duplicateAlertLayout.findViewById(R.id.listViewDuplicate) as ListView

        brandsTextView.typeface = face
        noDuplicateFoundTextBrand.typeface = face
        // prefManager.togg picks the English strings when true and the Bengali ones when false.
        if (prefManager.togg) {
            brandsTextView.text = resources.getString(R.string.brands)
            noDuplicateFoundTextBrand.text = resources.getString(R.string.no_duplicate_found_text_brand)
        } else {
            brandsTextView.text = resources.getString(R.string.brands_bengali)
            noDuplicateFoundTextBrand.text = resources.getString(R.string.no_duplicate_found_text_brand_bengali)
        }
        duplicateAlertDialog = AlertDialog.Builder(this).run {
            setView(duplicateAlertLayout)
            create()
        }
        Timber.tag("MyMedicine").d("g_list $duplicateDrugs")
        // The theme preference chooses the dark or light card layout; both use R.id.drug_name as
        // the text view.
        medicineListAdapter = if (prefManager.isDarkThemeEnabled)
            this.MedicineListAdapter(this, R.layout.cardview_layout_dark, R.id.drug_name, duplicateDrugs!!)
        else
            this.MedicineListAdapter(this, R.layout.cardview_layout, R.id.drug_name, duplicateDrugs!!)
        listView.adapter = medicineListAdapter
        medicineListAdapter?.notifyDataSetChanged()
        listView.onItemClickListener = MedicineItemClickListener(this, 1)
        binding.ivDuplicate.setOnClickListener(MyMedicineClickListener(this, 10))
        duplicateAlertDialog.show()
        duplicateAlertLayout.findViewById<Button>(R.id.ok_button).setOnClickListener(MyMedicineClickListener(this, 11))
    } else {
        binding.ivDuplicate.visibility = View.GONE
    }
    // This is set on both paths, so the main list responds to item clicks whether or not
    // duplicates were found.
    binding.listView.onItemClickListener = MedicineItemClickListener(this, 2)
}
