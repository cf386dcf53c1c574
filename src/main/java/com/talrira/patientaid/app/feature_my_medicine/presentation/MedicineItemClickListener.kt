/*
 * Click handler shared by several list views of the activity, switching on the mode given at
 * construction. Search-result taps load bookmark state in the background. Bookmark and
 * medicine-list taps set navigatedToDrug and open the main activity on the drug's brandId with
 * source CHART. Any other mode records a price choice for the current brand through dataAdapter
 * and closes the price dialog. Each branch indexes a different list by the tapped position:
 * allDrugs, duplicateDrugs, the adapter's drugs or strengthItems.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.view.View
import android.widget.AdapterView
import com.talrira.patientaid.R
import com.talrira.patientaid.app.main.utils.AppUtils
import com.talrira.patientaid.app.main.utils.DrugSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog
import occupation.OccupationRepository
class MedicineItemClickListener(val activity: MyMedicineActivity, val mode: Int) : AdapterView.OnItemClickListener {
    // mode 0: search results, 1: bookmarks, 2: medicine list, otherwise: price selection
    override fun onItemClick(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val brandId = activity.allDrugs!![position].brand_id
                val genericId = activity.allDrugs!![position].generic_id
                activity.binding.listView.visibility = View.VISIBLE
                activity.binding.txNoMedicine.visibility = View.GONE
                // checkBookmarkActivation runs in a new IO-dispatcher coroutine (it reads Room), so
                // the click returns before loading completes.
                CoroutineScope(Dispatchers.IO).launch {
                    checkBookmarkActivation(position, activity)
                }
            }
            // Any exception here, including a null brandId hitting the !!, is caught and only
            // logged, so no navigation happens.
            1 -> try {
                    val occupation =
                        activity.prefManager.occupation
                    OccupationRepository.getOccupationName(
                        activity,
                        occupation,
                    )
                    activity.trackMedicineView()
                    // In this mode the position indexes duplicateDrugs, not allDrugs.
                    val brandId = activity.duplicateDrugs!![position].brand_id
                    AppLog.debug("Bookmark")
                    AppLog.debug("Bookmark BrandId: $brandId")
                    activity.navigatedToDrug = true
                    val source = DrugSource.CHART
                    AppUtils.startMainActivity(
                        activity,
                        R.id.main_activity,
                        mapOf("brandId" to brandId!!, "source" to source),
                        false,
                    )
                } catch (e: Exception) {
                    AppLog.debug("DrugCost")
                    AppLog.debug("")
                }
            // This branch has no try, so a null adapter or brand_id throws out of the click
            // handler.
            2 -> {
                // The row tapped is in the list shown, which a company filter or search narrows.
                val brandId = activity.drugListAdapter!!.drugs[position].brand_id
                activity.navigatedToDrug = true
                val source = DrugSource.CHART
                AppUtils.startMainActivity(
                    activity,
                    R.id.main_activity,
                    mapOf("brandId" to brandId!!, "source" to source),
                    false,
                )
            }
            else -> {
                AppLog.debug("item_c")
                AppLog.critical(activity.strengthItems.size.toString() + "<- item size")

                try {
                    // strengthItems[position] must be an IdName, or reading it throws into the catch below.
                    // selectedId is passed as both of the last two insertDrugCost arguments.
                    activity.selectedId = activity.strengthItems[position].id
                    // The database is opened just for this insert and closed right after it.
                    activity.dataAdapter!!.openDatabase()
                    activity.dataAdapter!!.insertDrugCost(
                        activity.brandId,
                        activity.brandName,
                        activity.form,
                        activity.strength,
                        activity.selectedId,
                        activity.selectedId,
                    )
                    activity.dataAdapter!!.closeDatabase()
                    // priceSelectCount counts every attempt, since both the success path and the
                    // catch increment it.
                    activity.priceSelectCount++
                    activity.priceSelected = true
                    activity.priceSelectDialog.dismiss()
                } catch (e: java.lang.Exception) {
                    // On failure the counter and flag still advance but the dialog is not
                    // dismissed, so it stays open for another pick.
                    activity.priceSelectCount++
                    activity.priceSelected = true
                    e.printStackTrace()
                }
            }
        }
    }
}
