/*
 * Handles taps on drug lists in MyDrugCostFragment, with the behaviour chosen by the mode number
 * given at construction. Mode 0 copies a drugList row into the screen's fields and opens an edit
 * dialog whose OK button is handled by SwitchClickListener. Mode 1 copies a tempList row and
 * either saves it at once and restarts the screen, or opens a price list whose taps come back to
 * this class in mode 2. Modes 2 and above save the price picked from strengthList using the fields
 * mode 1 stored, so they rely on a mode 1 tap having run first. Every branch shares state only
 * through the fragment's public fields.
 */
package com.talrira.patientaid.app.feature_drug_cost

import android.graphics.Color
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName
import app.drugs.adapters.SwitchClickListener
import logging.AppLog

/**
 * Each instance serves one list; the mode is fixed for its lifetime, and mode 1 creates a separate
 * mode 2 instance for the price list it opens.
 */
class MyDrugCostItemClickListener(
    val fragment: MyDrugCostFragment,
    val mode: Int,
) : AdapterView.OnItemClickListener {
    override
    fun onItemClick(parent: AdapterView<*>, v: View?, position: Int, id: Long) {

        // Mode 0 edits a drug from drugList, mode 1 adds a drug from tempList, mode 2 saves a
        // price picked from strengthList, and any other value saves a pick and advances the
        // pending counters.
        when (mode) {
            0 -> {

                AppLog.tag("MY_DRUG_COST");
                AppLog.debug(
                    "Drugs size is " + fragment.drugList!!.size + " ::: Index is " + position
                )

                // If drugList is null the !! throws.
                fragment.formText = fragment.drugList!![position].brand_id!!

                fragment.amountText = fragment.drugList!![position].brand_name
                fragment.unitText = fragment.drugList!![position].price
                fragment.packText = fragment.drugList!![position].strength
                fragment.strengthText = fragment.drugList!![position].form
                fragment.totalPriceString =
                    fragment.drugList!![position].amount

                val layoutInflaterAndroid = fragment.layoutInflater

                // The dark layout is used when isDarkTheme is set, and the lookups below use the
                // same ids for either layout.
                val mQuantityView: View = if (fragment.isDarkTheme) layoutInflaterAndroid.inflate(
                    R.layout.edit_quantity_dialog_dark, null
                )
                else
                    layoutInflaterAndroid.inflate(
                        R.layout.edit_quantity_dialog, null
                    )


                val tvCompany = mQuantityView.findViewById<View>(R.id.tvCompany) as TextView
                val etQuantity: EditText =
                    mQuantityView.findViewById<View>(R.id.etQuantity) as EditText
                val etUnitPrice: EditText = mQuantityView.findViewById<View>(
                    R.id.etUnitPrice
                ) as EditText

                val tvPriceTitle = mQuantityView.findViewById<View>(R.id.tvPriceTitle) as TextView

                val sgButtonOk = mQuantityView.findViewById<View>(R.id.sgButtonOk) as Button

                val tvU = mQuantityView.findViewById<View>(R.id.tvU) as TextView

                val tvQty = mQuantityView.findViewById<View>(R.id.tvQty) as TextView

                val tvCurrency = mQuantityView.findViewById<TextView>(R.id.tvCurrency)


                // In English mode the labels come from the _eng string resources, and otherwise
                // from the _bn ones. The button and currency texts are set directly in both
                // branches.
                if (fragment.isEnglishMode) {
                    tvPriceTitle.text = fragment.resources.getString(R.string.total_price_eng)
                    tvQty.text = fragment.resources.getString(R.string.quantity_eng)
                    tvU.text = fragment.resources.getString(R.string.price_eng)

                    sgButtonOk.text = "OK"
                    tvCurrency.text = "Taka"
                } else {
                    tvPriceTitle.text = fragment.resources.getString(R.string.total_price_bn)
                    tvQty.text = fragment.resources.getString(R.string.quantity_bn)
                    tvU.text = fragment.resources.getString(R.string.price_bn)

                    sgButtonOk.text = "\u09a0\u09bf\u0995 \u0986\u099b\u09c7"
                    tvCurrency.text = "\u099f\u09be\u0995\u09be"
                }

                etQuantity.onFocusChangeListener = MyDrugCostFocusListener(fragment, 0)

                // The quantity box is filled from totalPriceString (the row's amount) and the
                // price box from unitText (the row's price), with the cursor placed at the end of
                // each. If the row had no price, unitText!! throws before the dialog is built.
                etQuantity.setText(fragment.totalPriceString)
                tvCompany.text = fragment.amountText
                etUnitPrice.setText(fragment.unitText)
                etQuantity.setSelection(etQuantity.text.length)
                etUnitPrice.setSelection(fragment.unitText!!.length)

                tvCompany.typeface = fragment.typeface
                etQuantity.typeface = fragment.typeface
                etUnitPrice.typeface = fragment.typeface
                tvPriceTitle.typeface = fragment.typeface
                tvU.typeface = fragment.typeface

                // The fragment serves as the dialog's Context. The dialog is stored in
                // medicineAddDialog so that other code, such as the mode 1 branch, can dismiss it.
                val alertDialogBuilderUserInput: AlertDialog.Builder = AlertDialog.Builder(fragment)

                alertDialogBuilderUserInput.setView(mQuantityView)
                fragment.medicineAddDialog = alertDialogBuilderUserInput.create()


                // The OK button passes both edit fields to SwitchClickListener with mode 2, so
                // saving the edit happens there and not in this class. The transparent window
                // background lets the layout's own background show.
                sgButtonOk.setOnClickListener(
                    SwitchClickListener(
                        fragment,
                        etQuantity,
                        etUnitPrice,
                        2
                    )
                )
                (fragment.medicineAddDialog.window!!)
                    .setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                fragment.medicineAddDialog.show()
            }

            1 -> {
                // Here price and packsize may each hold several comma-separated values, which are
                // paired further down.
                fragment.formText = fragment.tempList!![position].brand_id!!
                fragment.amountText = fragment.tempList!![position].brand_name
                fragment.priceText = fragment.tempList!![position].price
                fragment.packText = fragment.tempList!![position].strength
                fragment.strengthText = fragment.tempList!![position].form
                fragment.idText = fragment.tempList!![position].packsize

                // strengthList is replaced on every tap, so no pairs from an earlier tap remain.
                fragment.strengthList = ArrayList<IdName>()

                // With no price the drug is saved at "0". try/finally closes the helper even if
                // insertDrugCost throws, and the screen then restarts through thisIntent and finishes.
                if (fragment.priceText == null) {
                    fragment.priceText = "0"
                    // If dbHelper is null, the ?. calls do nothing and nothing is saved, but the
                    // dialog is still dismissed and the screen still restarts.
                    fragment.dbHelper?.openDatabase()

                    try {
                        fragment.dbHelper?.insertDrugCost(
                            fragment.formText, fragment.amountText, fragment.strengthText,
                            fragment.packText, fragment.priceText, fragment.priceText
                        )
                    } finally {
                        fragment.dbHelper?.closeDatabase()
                    }
                    fragment.medicineAddDialog.dismiss()
                    fragment.sendUsageLog()
                    fragment.startActivity(fragment.thisIntent)
                    fragment.finish()

                } else {
                    AppLog.tag("price");
                    AppLog.debug("price -> " + fragment.priceText + " :: price length -> ${fragment.priceText?.length}")

                    if (fragment.priceText != null && fragment.priceText!!.length > 0) {
                        for (i in 0..fragment.priceText!!.length) {
                            val list = ArrayList<Any>()

                            // The price is split on commas into rowData, and dropLastWhile removes
                            // trailing empty pieces, so "10," gives one entry. If the split fails,
                            // rowData falls back to an empty array.
                            try {
                                fragment.rowData =
                                    fragment.priceText!!.split(",").dropLastWhile { it.isEmpty() }
                                        .toTypedArray()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                fragment.rowData =
                                    "".split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                            }

                            // packsize is split the same way into columnNames. A null idText makes
                            // the !! throw inside this try, which leaves columnNames as an empty
                            // array.
                            try {
                                fragment.columnNames =
                                    fragment.idText!!.split(",").dropLastWhile { it.isEmpty() }
                                        .toTypedArray()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                fragment.columnNames =
                                    "".split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                            }

                        }

                        Log.d("price", "double -> " + fragment.rowData.size)

                        // With at most one price, for example "120", the drug is saved with that
                        // value in both price arguments, the screen restarts, and no choice is
                        // offered.
                        if (fragment.rowData.size == 0 || fragment.rowData.size <= 1) {
                            fragment.dbHelper!!.openDatabase()

                            fragment.dbHelper!!.insertDrugCost(
                                fragment.formText, fragment.amountText, fragment.strengthText,
                                fragment.packText, fragment.priceText, fragment.priceText
                            )

                            fragment.dbHelper!!.closeDatabase()

                            fragment.sendUsageLog()
                            fragment.startActivity(fragment.thisIntent)
                            fragment.finish()
                            fragment.medicineAddDialog.dismiss()

                        } else {
                            // With two or more prices, for example "10,20", the add dialog closes
                            // and a list of price and packsize pairs is shown so the user can pick
                            // one.
                            fragment.medicineAddDialog.dismiss()

                            // Prices are paired with packSize entries at the same index. For
                            // example, price "10,20" with packSize "10s,20s" gives
                            // IdName("10","10s") and IdName("20","20s"). A price with no
                            // matching packSize entry is paired with an empty one.
                            var count = 0
                            for (rowCol in fragment.rowData) {
                                fragment.strengthList.add(IdName(rowCol, fragment.columnNames!!.getOrElse(count) { "" }))
                                count++
                            }

                            val layoutInflaterAndroid = fragment.layoutInflater
                            val strengthView: View = layoutInflaterAndroid.inflate(
                                R.layout.strength_dialog, null
                            )
                            val lvStrength: ListView = strengthView.findViewById(
                                R.id.lvStrength
                            )
                            val tvTitleName: TextView = strengthView.findViewById(
                                R.id.tvTitleName
                            )
                            // The header follows the "togg" flag in the PatientAid preferences,
                            // which defaults to true. True shows "Select price", and false shows
                            // the ssDemo string.
                            val prefs: SharedPreferences = fragment.getSharedPreferences(
                                "PatientAid", Context.MODE_PRIVATE
                            )
                            val appLanguage = prefs.getBoolean("togg", true)

                            val alertDialogBuilderUserInput: AlertDialog.Builder =
                                AlertDialog.Builder(fragment)

                            if (appLanguage) {
                                strengthView.findViewById<TextView>(R.id.tvStrengthHeader).text =
                                    "Select price"
                            } else {
                                strengthView.findViewById<TextView>(R.id.tvStrengthHeader).text =
                                    fragment.resources.getString(R.string.ssDemo)
                            }

                            alertDialogBuilderUserInput.setView(strengthView)
                            fragment.priceSelectionDialog = alertDialogBuilderUserInput.create()
                            (fragment.priceSelectionDialog.window)!!.setBackgroundDrawable(
                                ColorDrawable(Color.TRANSPARENT)
                            )

                            tvTitleName.text = fragment.amountText
                            tvTitleName.typeface = fragment.typeface

                            // The adapter shows strengthList. A tap in the list reaches a new
                            // listener in mode 2, which reads the same strengthList by position,
                            // so the list must not change while the dialog is open.
                            fragment.detailAdapter = fragment.DetailAdapter(
                                fragment.applicationContext,
                                R.layout.strength_view_layout,
                                R.id.text_view_strength,
                                fragment.strengthList!!
                            )

                            lvStrength.adapter = fragment.detailAdapter

                            lvStrength.onItemClickListener =
                                MyDrugCostItemClickListener(fragment, 2)
                            fragment.priceSelectionDialog.show()
                        }
                    }
                }
            }

            2 -> {
                // The first IdName argument is the price, so id holds the chosen price. It is
                // stored in both price arguments of insertDrugCost.
                fragment.priceText = fragment.strengthList!![position].id

                // The other values saved here (formText, amountText, strengthText, packText) are
                // the ones the mode 1 tap stored before it opened this list. The screen restarts,
                // and the price dialog is dismissed afterwards.
                fragment.dbHelper!!.openDatabase()

                fragment.dbHelper!!.insertDrugCost(fragment.formText, fragment.amountText, fragment.strengthText,
                    fragment.packText, fragment.priceText, fragment.priceText);

                fragment.dbHelper!!.closeDatabase()
                fragment.sendUsageLog()
                fragment.startActivity(fragment.thisIntent)
                fragment.finish()
                fragment.priceSelectionDialog.dismiss()
            }

            else -> {
                // Any other mode saves the picked price as mode 2 does, but it does not restart
                // the screen. Instead it counts the item as handled by incrementing pendingCount
                // and pendingPosition and setting isFirstLoad.
                Log.e("item_c", fragment.strengthList.size.toString() + "<- item size")
                try {
                    fragment.priceText = fragment.strengthList!![position].id
                    fragment.dbHelper!!.openDatabase()
                    fragment.dbHelper!!.insertDrugCost(
                        fragment.formText, fragment.amountText, fragment.strengthText,
                        fragment.packText, fragment.priceText, fragment.priceText
                    )
                    fragment.dbHelper!!.closeDatabase()
                    fragment.pendingCount++
                    fragment.pendingPosition++
                    fragment.isFirstLoad = true
                    fragment.priceSelectionDialog.dismiss()
                } catch (e: Exception) {
                    fragment.pendingCount++
                    fragment.pendingPosition++
                    fragment.isFirstLoad = true
                    e.printStackTrace()
                }

            }
        }
    }
}
