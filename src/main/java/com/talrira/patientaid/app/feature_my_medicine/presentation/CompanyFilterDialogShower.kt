/*
 * Builds and shows a dialog that lists each distinct company name from the activity's drugs,
 * followed by a clear-filter entry. execute gathers the names, and showCompanyList inflates the
 * layout that matches the theme, wires the close icon and fills a RecyclerView through
 * CompanyFilterAdapter, whose selections go to ProfileSelectedCallback together with the dialog.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.CompanyFilterAdapter
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_my_medicine.DialogDismissClickListener
import logging.AppLog

class CompanyFilterDialogShower(private val activity: MyMedicineActivity) {
    
    suspend fun execute() {
        val ar = arrayListOf<String>()
        activity.allDrugs?.forEach {
            // Every drug must have a non-null company_name; otherwise the !! throws before any
            // dialog appears.
            ar.add(it.company_name!!)
        }
        // toSet keeps the first occurrence of each name in encounter order, so [B, A, B] becomes
        // [B, A].
        val s = ar.toSet()
        val listOfProfiles = s.toList()
        showCompanyList(activity.repository, listOfProfiles)
    }
    
    private fun showCompanyList(repo: BookmarkProfileRepository, listOfProfiles: List<String>) {
        try {
            val prefManager = PrefManager(activity)
            val mLayoutManager = LinearLayoutManager(activity)
            val alertDialogBuilder = AlertDialog.Builder(activity)
            val dialog = alertDialogBuilder.create()
            
            val inflater = LayoutInflater.from(activity)
            // The dark or light layout follows the saved theme preference, and both must contain
            // recycler_item_profile and iv_close.
            val view = if (prefManager.isDarkThemeEnabled) {
                inflater.inflate(R.layout.dialog_bookmark_profile_dark, null, false)
            } else {
                inflater.inflate(R.layout.dialog_bookmark_profile, null, false)
            }
            
            dialog.setView(view)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_item_profile)
            recyclerView.layoutManager = mLayoutManager
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            
            dialog.show()
            ivClose.setOnClickListener(DialogDismissClickListener(dialog))
            
            val companyList = mutableListOf<String>()
            companyList.addAll(listOfProfiles)
            // The clear entry always comes last and togg picks which literal is used;
            // CompanyFilterSelector treats both literals as clearing the filter, so they must
            // match exactly.
            companyList.add(if (prefManager.togg) "--Clear Filter--" else "--\u0995\u09cd\u09b2\u09bf\u09df\u09be\u09b0 \u09ab\u09bf\u09b2\u09cd\u099f\u09be\u09b0--")
            
            AppLog.tag("profile")
            AppLog.debug("profile list size -> ${companyList.size}")
            
            val bookmarkProfileAdapter = CompanyFilterAdapter(activity, companyList, ProfileSelectedCallback(dialog, activity))
            recyclerView.adapter = bookmarkProfileAdapter
            bookmarkProfileAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
