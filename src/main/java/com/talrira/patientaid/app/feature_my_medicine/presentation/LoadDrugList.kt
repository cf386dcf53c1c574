package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog

suspend fun BookmarkProfileRepository.loadDrugList(
    mActivity: MyMedicineActivity
) {
    // Database lookups run on the IO dispatcher. Everything after this touches views, so the
    // caller must be on the main thread.
    val deferredDrugs = withContext(Dispatchers.IO) { fetchFavouriteDrugCosts(mActivity) }
    // A saved drug missing from the local database has no row, so its entry goes too: the rows
    // read favouriteDrugs (notes) at their own position.
    mActivity.favouriteDrugs.retainAll { f -> deferredDrugs.any { it.brand_id == f.id } }
    // Logs the previous list, before it is replaced below.
    AppLog.tag("DrugCost").error("drug: " + mActivity.allDrugs)
    // Two separate copies, so changing filteredDrugs leaves allDrugs intact. The adapter gets a
    // third: a delete takes the drug out of each list once (DrugDeleteTask from allDrugs,
    // ListUpdateRunnable from the adapter's).
    mActivity.allDrugs = ArrayList(deferredDrugs)
    mActivity.filteredDrugs = ArrayList(deferredDrugs)
    mActivity.binding.progress.visibility = View.GONE
    mActivity.drugListAdapter = if (mActivity.isDarkTheme) {
        mActivity.DrugListAdapter(
            mActivity.applicationContext,
            R.layout.dark_row_drug,
            R.id.tvDrugBrand,
            ArrayList(mActivity.allDrugs!!),
            mActivity.favouriteDrugs,
            mActivity.filteredDrugs
        )
    } else {
        mActivity.DrugListAdapter(
            mActivity.applicationContext,
            R.layout.row_drug,
            R.id.tvDrugBrand,
            ArrayList(mActivity.allDrugs!!),
            mActivity.favouriteDrugs,
            mActivity.filteredDrugs
        )
    }
    mActivity.binding.listView.adapter = mActivity.drugListAdapter
    mActivity.drugListAdapter!!.notifyDataSetChanged()
    if (mActivity.allDrugs!!.isEmpty()) {
        mActivity.binding.listView.visibility = View.GONE
        mActivity.binding.txNoMedicine.visibility = View.VISIBLE
        mActivity.binding.progress.visibility = View.GONE
    } else {
        mActivity.binding.listView.visibility = View.VISIBLE
        mActivity.binding.txNoMedicine.visibility = View.GONE
        mActivity.binding.progress.visibility = View.GONE
    }

    // Launched separately, so the duplicate check doesn't hold up the listener and search-bar setup below.
    mActivity.lifecycleScope.launch {
        mActivity.initDuplicateDrugList()
    }

    try {
        mActivity.binding.etCompanyName
            .addTextChangedListener(MyMedicineSearchWatcher(mActivity))
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // The company search bar shows only with more than five drugs, so six or more.
    if (mActivity.allDrugs!!.size > 5) {
        mActivity.binding.laySearchByCompany.visibility = View.VISIBLE
    } else {
        mActivity.binding.laySearchByCompany.visibility = View.GONE
    }
}
