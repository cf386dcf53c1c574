/*
 * Runs one of three jobs on MyDrugCostFragment, picked by type: 0 closes dbHelper, 1 handles one
 * favourite drug per run, and any other value checks whether every favourite is done and restarts
 * the screen. Type 1 and the finish step share the fragment's pendingPosition, pendingCount and
 * isFirstLoad fields as a cursor, a counter and a gate. A favourite with one price or no price is
 * inserted straight into dbHelper and both counters advance; one with several prices opens a
 * selection dialog and leaves isFirstLoad false, so later type 1 runs do nothing until it is set
 * back to true. Once pendingPosition reaches the end of favoriteList, type 1 interrupts
 * favoriteLoadThread, and the finish step fires when pendingCount equals the list size.
 */
package com.talrira.patientaid.app.feature_drug_cost

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName

class DrugCostRunnable(
    private val fragment: MyDrugCostFragment,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                fragment.dbHelper!!.closeDatabase()
            }

            1 -> {
                Log.e("here", "i am in popup ")
                Log.e("Patient aid", "next " + fragment.isFirstLoad)
                // Both conditions must hold: a false gate means a price dialog is still open, and
                // a position equal to the size means every favourite has been read.
                if (fragment.isFirstLoad && fragment.favoriteList!!.size != fragment.pendingPosition) {
                    // Closing the gate first stops another run from starting the same favourite
                    // while this one is being handled.
                    fragment.isFirstLoad = false
                    fragment.pendingBrandId = fragment.favoriteList!![fragment.pendingPosition].brand_id
                    // A blank brandId skips to the next favourite. Both pendingPosition and
                    // pendingCount advance, so the item still counts toward the finish step.
                    if (fragment.pendingBrandId == null || fragment.pendingBrandId!!.isEmpty()) {
                        Log.e("Patient aid", "Last con")
                        fragment.pendingPosition++
                        fragment.isFirstLoad = true
                        fragment.pendingCount++
                    } else {
                        // The favourites database is opened for the lookup and closed in finally,
                        // even when getDrugBrandUsingBrandId throws.
                        if (fragment.favoriteDb != null) {
                            fragment.favoriteDb!!.openDatabase()
                        }
                        try {
                            val item = fragment.favoriteDb!!.getDrugBrandUsingBrandId(
                                fragment.pendingBrandId!!
                            )
                            // The fields are filled crosswise: form goes into strengthText,
                            // strength into packText and pack size into idText. idText later
                            // supplies the column names for the price choices.
                            fragment.formText = item.brandId!!
                            fragment.amountText = item.brandName
                            fragment.priceText = item.price
                            fragment.packText = item.strength
                            fragment.strengthText = item.form
                            fragment.idText = item.packSize
                        } finally {
                            fragment.favoriteDb?.closeDatabase()
                        }
                        // A null or empty price string takes the else branch below, which stores
                        // the drug with a price of "0".
                        if (fragment.priceText != null && fragment.priceText!!.isNotEmpty() && fragment.priceText!!.isNotEmpty()) {
                            Log.e("Patient aid", "I am in price view")
                            // Each pass splits priceText and idText at commas and drops trailing
                            // empty pieces, so "120,240," gives ["120", "240"]. If idText is null,
                            // rowData is set but columnNames keeps its old value and the exception
                            // is only printed.
                            var i = 0
                            val len = fragment.priceText!!.length
                            while (i <= len) {
                                try {
                                    val list = ArrayList<String>()
                                    fragment.rowData =
                                        fragment.priceText!!.split(",".toRegex())
                                            .dropLastWhile { it.isEmpty() }
                                            .toTypedArray()
                                    fragment.columnNames =
                                        fragment.idText!!.split(",".toRegex())
                                            .dropLastWhile { it.isEmpty() }
                                            .toTypedArray()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                i++
                            }
                            // A new list is used for each favourite, so price choices from an
                            // earlier favourite are not carried over.
                            fragment.strengthList = ArrayList()
                            Log.e(
                                "Patient aid",
                                fragment.strengthList.toString() + "< list"
                            )
                            // With more than one price, the user chooses one in a dialog. A
                            // price with no matching columnNames entry is paired with an empty
                            // one.
                            if (fragment.rowData.size > 1) {
                                var j = 0
                                for (price in fragment.rowData) {
                                    // Each price is paired by index with its column name. For
                                    // priceText "120,240" and idText "10 pcs", the pairs are
                                    // ("120", "10 pcs") and ("240", "").
                                    val name = IdName(price, fragment.columnNames!!.getOrElse(j) { "" })
                                    fragment.strengthList.add(name)
                                    Log.e(
                                        "list",
                                        fragment.strengthList[j].id + "< stength data"
                                    )
                                    j++
                                }
                                val cl1 =
                                    fragment.layoutInflater.inflate(
                                        R.layout.choose_price_unclear,
                                        null
                                    )
                                val mListView =
                                    cl1.findViewById<View>(R.id.detailList) as ListView
                                val emp_name =
                                    cl1.findViewById<View>(R.id.emp_name) as TextView
                                val pref =
                                    fragment.getSharedPreferences(
                                        "PatientAid",
                                        Context.MODE_PRIVATE
                                    )
                                // The "togg" flag from the "PatientAid" preferences defaults to
                                // true, and true shows the literal "Select price" header.
                                val isBanglaMode = pref.getBoolean("togg", true)
                                val builder = AlertDialog.Builder(fragment)
                                builder.setView(cl1)
                                if (isBanglaMode) {
                                    cl1.findViewById<TextView>(R.id.dialog_header)
                                        .setText("Select price")
                                } else {
                                    cl1.findViewById<TextView>(R.id.dialog_header)
                                        .setText(fragment.resources.getString(R.string.price_bn))
                                }
                                // Back presses and outside taps cannot close the dialog, so a list
                                // choice is the only way out.
                                builder.setCancelable(false)
                                fragment.priceSelectionDialog = builder.create()

                                //adding window attribute
                                val window = fragment.priceSelectionDialog.window!!
                                // window!! assumes create() has given the dialog a window; the
                                // transparent background lets the layout draw its own shape.
                                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                                // amountText holds the brand name, so the dialog is headed by the
                                // drug's name.
                                emp_name.text = fragment.amountText
                                emp_name.typeface = fragment.typeface
                                // The list shows strengthList through the fragment's
                                // DetailAdapter, and the adapter is kept on the fragment for the
                                // item click handler.
                                val adapter = fragment.DetailAdapter(
                                    fragment.applicationContext,
                                    R.layout.details_list_item,
                                    R.id.child_name,
                                    fragment.strengthList
                                )
                                fragment.detailAdapter = adapter
                                fragment.detailAdapter!!.notifyDataSetChanged()
                                mListView.adapter = fragment.detailAdapter
                                Log.e(
                                    "s_c",
                                    fragment.strengthList.size.toString() + "<- strength size"
                                )
                                // The choice is handled by MyDrugCostItemClickListener with type 3.
                                // isFirstLoad is still false here, so stepping waits until it is
                                // set back.
                                mListView.onItemClickListener =
                                    MyDrugCostItemClickListener(fragment, 3)
                                fragment.priceSelectionDialog.show()
                            } else {
                                // With exactly one price there is nothing to choose, so the
                                // favourite is counted and stored at once.
                                Log.e("Patient aid", "f con")
                                fragment.pendingPosition++
                                fragment.isFirstLoad = true
                                fragment.pendingCount++
                                fragment.dbHelper!!.openDatabase()
                                // Arguments go in this order: brand id, brand name, form,
                                // strength, and then the price twice.
                                fragment.dbHelper!!.insertDrugCost(
                                    fragment.formText,
                                    fragment.amountText,
                                    fragment.strengthText,
                                    fragment.packText,
                                    fragment.priceText,
                                    fragment.priceText
                                )
                                fragment.dbHelper!!.closeDatabase()
                            }
                        } else {
                            // With no price string the drug is still stored and counted, using a
                            // price of "0".
                            Log.e("Patient aid", "s con")
                            fragment.pendingPosition++
                            fragment.isFirstLoad = true
                            fragment.pendingCount++
                            fragment.priceText = "0"
                            fragment.dbHelper!!.openDatabase()
                            fragment.dbHelper!!.insertDrugCost(
                                fragment.formText,
                                fragment.amountText,
                                fragment.strengthText,
                                fragment.packText,
                                fragment.priceText,
                                fragment.priceText
                            )
                            fragment.dbHelper!!.closeDatabase()
                        }
                    }
                } else if (fragment.isFirstLoad) {
                    try {
                        if (fragment.favoriteLoadThread != null) {
                            fragment.favoriteLoadThread!!.interrupt()
                        } else {
                            Log.w("DrugCost", "showPopupThread not initialized")
                        }
                    } catch (e: Exception) {
                        Log.e("DrugCost", "Error stopping show price", e)
                    }
                }
            }

            else -> {
                // The finish step acts only once every favourite has been counted, whether it was
                // stored directly, skipped for a blank brand id or handled through the price
                // dialog.
                if (fragment.favoriteList!!.size == fragment.pendingCount) {
                    // pendingCount is reset before the restart so a later finish run does not fire
                    // again.
                    fragment.pendingCount = 0
                    fragment.progressThread!!.interrupt()
                    // The screen relaunches itself with root set to "main", and finish() removes
                    // the old instance so only the reloaded one stays.
                    val intent = Intent(
                        fragment,
                        MyDrugCostFragment::class.java
                    ).putExtra("root", "main")
                    fragment.sendUsageLog()
                    fragment.sendUsageLog()
                    fragment.startActivity(intent)
                    fragment.finish()
                }
            }
        }
    }
}
