/*
 * Runs one UI step for MyMedicineActivity, chosen by an integer code. Codes 0 to 5 show a login
 * popup or a toast, restart the activity, or run a subscription check. Any other code advances a
 * queue of saved drugs. That queue step reads activity.drugs at activity.currentIndex, gated by
 * activity.nextPending, and looks the brand up through dbAdapter. It copies the brand's fields
 * onto the activity, then either stores the cost through dataAdapter or opens a price-choice
 * dialog. All state lives on the activity, and each run handles at most one drug, so going through
 * the whole queue takes repeated runs.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.drug.model.DrugModel
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.app.feature_drug_cost.MyDrugCostFragment
import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import logging.AppLog

/**
 * Both fields are read only inside run, which works entirely by reading and writing the activity's
 * public state and calling its methods.
 */
class MyMedicineAction(
    @JvmField val activity: MyMedicineActivity,
    @JvmField val action: Int,
) : Runnable {
    override fun run() {

        // Codes 0 to 5 are fixed one-shot reactions; every other value, negative ones included,
        // falls to the else branch that advances the drug queue.
        when (action) {
            0 -> {
                activity.showLoginPopup()
            }

            1 -> {
                Toast.makeText(activity, "Profile Created Successfully", Toast.LENGTH_SHORT).show()
            }

            2 -> {
                activity.trackMedicineView()
                // Starts a fresh MyMedicineActivity and finishes this one, so the screen is
                // rebuilt from scratch rather than updated in place.
                val intent = Intent(activity, com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }

            3 -> {
                try {
                    AppLog.tag("DrugCost")
                    AppLog.debug("Therad is -> ${Thread.currentThread().name}")


                    // The loading dialog is dismissed before the subscription check runs; if this
                    // or the check throws, the catch below prints the trace and the toast is
                    // skipped.
                    activity.loadingBarDialog.dismiss()

                    // The check is keyed by the feature name activity_drug_cost and is given
                    // HomeCallbackDispatcher(3) as its callback.
                    SubscriptionUtil.checkSubscription(
                        activity,
                        "activity_drug_cost",
                        HomeCallbackDispatcher(3),
                    )
                    Toast.makeText(activity, "Congratulation", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Codes 4 and 5 show the same toast; only 4 also logs under the Bookmark tag.
            4 -> {
                AppLog.tag("Bookmark")
                AppLog.debug("syncPendingOnlineBookmark finished and returned by callbadck")
                Toast.makeText(activity, "Sync Success", Toast.LENGTH_SHORT).show()
            }

            5 -> {
                Toast.makeText(activity, "Sync Success", Toast.LENGTH_SHORT).show()
            }

            else -> {
                AppLog.tag("Patient aid")
                AppLog.error("next ${activity.nextPending}")
                // nextPending gates the queue. It is cleared before a drug is processed and set
                // again only once that drug is stored or skipped, so a run that arrives while a
                // drug waits on the price dialog does nothing.
                if (activity.nextPending) {
                    // The queue counts as finished when drugs is null or empty or currentIndex is
                    // out of range. For example, with three drugs an index of 3 ends it, and the
                    // activity hands over to the drug cost screen.
                    if (activity.drugs == null || activity.drugs!!.isEmpty() || activity.currentIndex >= activity.drugs!!.size || activity.currentIndex < 0) {
                        // The extras tell the next screen that it was opened from my_medicine and
                        // not from an alarm.
                        val myIntent = Intent(activity, MyDrugCostFragment::class.java)
                            .putExtra("root", "my_medicine")
                            .putExtra(
                                "alarm",
                                false,
                            )
                        activity.trackMedicineView()
                        activity.startActivity(myIntent)
                        activity.finish()
                        // A running popup thread is interrupted after finishing; failures here are
                        // only logged, because the navigation has already happened.
                        try {
                            val showPopupThread = activity.showPopupThread
                            if (showPopupThread != null) {
                                showPopupThread.interrupt()
                            } else {
                                AppLog.tag("DrugCost")
                                AppLog.debug("showPopupThread not initialized")
                            }
                        } catch (e: Exception) {
                            Log.e("DrugCost", "Error stopping show price", e)
                        }
                    } else {
                        // Cleared before any work so that a second run cannot start the same drug
                        // while this one is still in progress.
                        activity.nextPending = false
                        // The queue comes from the favourite table, which holds brand ids only, so
                        // the brand is looked up by its id (as the older DrugsByBrandCost did).
                        activity.currentBrandName = activity.drugs!![activity.currentIndex].brand_id
                        AppLog.tag("Patient aid")
                        AppLog.error("aa ${activity.currentBrandName}")

                        // A null or empty brand id skips the lookup and goes to the Last con
                        // branch at the bottom, which moves on to the next drug.
                        if (activity.currentBrandName != null && activity.currentBrandName!!.isNotEmpty()) {
                            // The database is opened outside the try, so if openDatabase itself
                            // throws, the finally block and closeDatabase are not reached.
                            activity.dbAdapter!!.openDatabase()
                            try {
                                val brand = activity.dbAdapter!!.getDrugBrandUsingBrandId(activity.currentBrandName!!)
                                // Only the listed brand fields are filled in; every other
                                // DrugModel parameter keeps its default.
                                val newDrug = DrugModel(brand_id = brand.brandId, brand_name = brand.brandName, price = brand.price,
                                    form = brand.form, strength = brand.strength, packsize = brand.packSize)
                                AppLog.tag("newDrug")
                                AppLog.error("%s", activity.currentBrandName!!)
                                AppLog.tag("newDrug")
                                AppLog.error("%s", newDrug)
                                // The same instance goes into both lists, so any later change to
                                // it shows in both.
                                activity.medicineList?.add(newDrug)
                                activity.selectedList?.add(newDrug)
                                // These fields mirror the current drug; the dialog title and
                                // insertDrugCost below read them instead of newDrug.
                                activity.brandId = newDrug.brand_id
                                activity.brandName = newDrug.brand_name
                                activity.price = newDrug.price
                                activity.packSize = newDrug.packsize
                                activity.form = newDrug.form
                                activity.strength = newDrug.strength
                            } finally {
                                // The database is closed even if getDrugBrandUsingBrandId throws. In that case
                                // the activity fields keep the previous drug's values.
                                activity.dbAdapter!!.closeDatabase()
                            }

                            // A non-empty price leads either to the dialog (several prices) or to
                            // a direct insert; a null or empty price is stored as 0 in the else
                            // branch.
                            if (activity.price != null && activity.price!!.isNotEmpty()) {
                                AppLog.tag("Patient aid")
                                AppLog.error("I am in price view")
                                // Split the comma-separated prices and pack sizes of the drug
                                for (k in 0..activity.price!!.length) {
                                    try {
                                        // Trailing empty pieces are dropped, so "120,250," gives
                                        // ["120", "250"] and "120" gives ["120"]. The surrounding
                                        // loop repeats the same split, so only the final arrays
                                        // matter. If packSize is null, the !! throws after RowData
                                        // is already set, and RowData1 keeps its old value.
                                        activity.RowData = activity.price!!.split(",".toRegex())
                                            .dropLastWhile {
                                                it.isEmpty()
                                            }.toTypedArray()
                                        activity.RowData1 = activity.packSize!!.split(",".toRegex())
                                            .dropLastWhile {
                                                it.isEmpty()
                                            }.toTypedArray()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                // A fresh list, so items from the previous drug do not carry into
                                // this dialog.
                                activity.strengthItems = ArrayList()
                                AppLog.tag("Patient aid")
                                AppLog.error(
                                    "${activity.strengthItems}< list"
                                )
                                var k = 0
                                var m = 0

                                // More than one price means the user has to pick one, so a dialog
                                // is built. A single price, or a string such as "," that splits to
                                // nothing, is stored directly.
                                if (activity.RowData.size > 1) {
                                    for (s in activity.RowData) {
                                        AppLog.tag("k")
                                        AppLog.error("%s<- row data", "$s ${activity.RowData[k]}")

                                        // Each price is paired with the pack size at the same
                                        // index. A price with no matching pack size entry is
                                        // paired with an empty pack size.
                                        activity.strengthItems.add(
                                            IdName(
                                                s,
                                                activity.RowData1.getOrElse(k) { "" },
                                            ),
                                        )
                                        // k and m advance together, so the log line below reads
                                        // the item just added.
                                        k++
                                        AppLog.tag("list")
                                        AppLog.error("%sstength data", "${activity.strengthItems[m].id}< ")
                                        m++
                                    }

                                    @SuppressLint("InflateParams")
                                    val gradeListItem = activity.layoutInflater.inflate(R.layout.grade_layout_dialog, null)


                                    val gradeListView = gradeListItem.findViewById<View>(R.id.strength_list_view) as ListView

                                    val txtTitle = gradeListItem.findViewById<View>(R.id.dialogTitle) as TextView

                                    val sharedPreferences = activity.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
                                    // The togg preference defaults to true. When it is true, the
                                    // title is the fixed text Select price; otherwise it is the
                                    // select_your_strength string resource.
                                    val isBangla = sharedPreferences.getBoolean("togg", true)

                                    val dialogBuilder = AlertDialog.Builder(activity)

                                    if (isBangla) {
                                        gradeListItem.findViewById<TextView>(R.id.alertTitle).text = "Select price"

                                    } else {
                                        gradeListItem.findViewById<TextView>(R.id.alertTitle).text = activity.resources.getString(R.string.select_your_strength)

                                    }

                                    dialogBuilder.setView(gradeListItem)
                                    activity.priceSelectDialog = dialogBuilder.create()

                                    val window = activity.priceSelectDialog.window
                                    // A transparent window background lets the custom layout draw
                                    // its own shape instead of the default dialog frame.
                                    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                                    txtTitle.text = activity.brandName

                                    txtTitle.setTypeface(activity.face)

                                    // The adapter is an inner class of the activity, built over
                                    // strengthItems so that each row shows one price and pack size
                                    // pair.
                                    activity.priceAdapter = activity.PriceAdapter(
                                        activity.applicationContext,
                                        R.layout.grade_list_item,
                                        R.id.grade_text_view,
                                        activity.strengthItems,
                                    )
                                    gradeListView.adapter = activity.priceAdapter

                                    activity.priceAdapter!!.notifyDataSetChanged()
                                    AppLog.tag("s_c")
                                    AppLog.error(
                                        "%ssize",
                                        "${activity.strengthItems.size}<- strength "
                                    )
                                    // Row clicks go to MedicineItemClickListener with code 3.
                                    // Because nextPending stays false here, the queue waits until
                                    // something sets it again.
                                    gradeListView.onItemClickListener =
                                        MedicineItemClickListener(activity, 3)


                                    activity.priceSelectDialog.show()


                                } else {
                                    // Single-price path: the cost is saved at once, the index
                                    // advances, and nextPending is set so the next run handles the
                                    // following drug.
                                    Log.e("Patient aid", "f con")

                                    activity.currentIndex += 1
                                    activity.nextPending = true

                                    activity.dataAdapter!!.openDatabase()
                                    // price is passed for both of the last two parameters.
                                    activity.dataAdapter!!.insertDrugCost(
                                        activity.brandId,
                                        activity.brandName,
                                        activity.form,
                                        activity.strength,
                                        activity.price,
                                        activity.price,
                                    )


                                    activity.dataAdapter!!.closeDatabase()
                                }
                            } else {
                                // No price: price is set to "0", stored as both price arguments,
                                // and the queue advances as in the single-price case.
                                Log.e("Patient aid", "s con")
                                activity.currentIndex += 1
                                activity.nextPending = true
                                activity.price = "0"

                                activity.dataAdapter!!.openDatabase()
                                activity.dataAdapter!!.insertDrugCost(
                                    activity.brandId,
                                    activity.brandName,
                                    activity.form,
                                    activity.strength,
                                    activity.price,
                                    activity.price,
                                )
                                activity.dataAdapter!!.closeDatabase()
                            }
                        } else {
                            // Blank brand id: nothing is stored; only the index advances and the
                            // queue is released for the next run.
                            Log.e("Patient aid", "Last con")
                            activity.currentIndex += 1
                            activity.nextPending = true
                        }
                    }
                }
            }
        }
    }
}
