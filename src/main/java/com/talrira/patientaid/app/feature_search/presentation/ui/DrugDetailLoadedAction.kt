/*
 * Renders one drug-details state onto the fragment. A Success state fills fragment fields and
 * views from the first DrugModel and logs a brand_details_view analytics event. It also formats
 * the price text, sets the form icon and launches handleDrugDetailLoaded. The first time
 * pendingBrandId is empty, it also starts a native ad for non-premium users. Empty, Error or a
 * Success with no drug show the not-found dialog, and other states are ignored.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import android.view.View
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.core_utils.DrugFormMapper
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import logging.AppLog
import app.drug.model.DrugModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DrugDetailLoadedAction(
    private val fragment: SearchDrugDetailsFragment,
    private val state: DataState<*>
) {
    fun run() {
        // A null binding means there is no view to update, so the whole state is dropped.
        val binding = fragment.binding ?: return

        when (state) {
            is DataState.Success<*> -> {
                // The result is cast to a list of DrugModel and only its first entry is shown; an
                // empty list falls through to the not-found dialog below.
                val drug = (state.result as List<DrugModel>).firstOrNull()
                if (drug != null) {
                    binding.progress.visibility = View.GONE
                    AppLog.tag("DrugDetails")
                    AppLog.debug(drug.toString())

                    fragment.brandName = drug.brand_name
                    fragment.dosage = drug.form
                    fragment.formulation = drug.packsize
                    fragment.routeOfAdmin = drug.price
                    fragment.companyName = drug.company_name
                    fragment.companyId = drug.company_id
                    fragment.genericName = drug.generic_name
                    fragment.genericId = drug.generic_id

                    binding.tvName.text = drug.brand_name
                    binding.tvForm.text = drug.form
                    binding.tvStrength.text = drug.strength
                    binding.tvStrength1.text = drug.strength
                    binding.tvGeneric.text = drug.generic_name
                    binding.tvCompany.text = drug.company_name

                    // Clears any icon left from an earlier state before the form icon is set near
                    // the end.
                    binding.ivForm.setImageResource(android.R.color.transparent)

                    val nameLength = drug.brand_name?.length ?: 0
                    val strengthLength = drug.strength?.length ?: 0

                    // Reaching 14 characters in either the name or the strength swaps to
                    // tvStrength1; a 17-character brand shows tvStrength1 and hides tvStrength.
                    // Null values count as length 0.
                    if (nameLength >= 14 || strengthLength >= 14) {
                        binding.tvStrength.visibility = View.GONE
                        binding.tvStrength1.visibility = View.VISIBLE
                    } else {
                        binding.tvStrength.visibility = View.VISIBLE
                        binding.tvStrength1.visibility = View.GONE
                    }

                    val companyName = fragment.companyName
                    val genericName = fragment.genericName
                    val brandName = fragment.brandName
                    // Analytics failures are printed and swallowed so the rest of the screen still
                    // fills; null names are sent as NA.
                    try {
                        val analytics = Firebase.analytics
                        val bundle = Bundle()
                        bundle.putString("company", companyName ?: "NA")
                        bundle.putString("generic", genericName ?: "NA")
                        bundle.putString("campaign", brandName ?: "NA")
                        analytics.logEvent("brand_details_view", bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val priceRaw = drug.price ?: ""
                    val packSizeRaw = drug.packsize
                    AppLog.tag("DrugDetails")
                    AppLog.debug("price: ${drug.price}")
                    AppLog.tag("DrugDetails")
                    AppLog.debug("packSize: ${drug.packsize}")

                    // A blank or null price hides both the price text and its label.
                    if (priceRaw.isNotBlank()) {
                        try {
                            val priceList = priceRaw.split(",").map { it.trim() }
                            // Pack sizes are split the same way so each can pair with the price at
                            // the same index.
                            val packList = packSizeRaw?.split(",")?.map { it.trim() }

                            // Pairing only happens when the counts match: price "120, 200" with
                            // packsize "10's, 20's" gives "10's - 120 BDT" and "20's - 200 BDT" on
                            // two lines.
                            val priceText = if (packList != null && priceList.size == packList.size) {
                                if (priceList.size == 1) {
                                    "${priceList[0]} BDT"
                                } else {
                                    buildString {
                                        priceList.forEachIndexed { i, price ->
                                            append("${packList[i]} - $price BDT\n")
                                        }
                                    }.trim()
                                }
                            } else {
                                // With no pack sizes or a count mismatch, each price goes on its
                                // own line with no pack label.
                                if (priceList.size == 1) {
                                    "${priceList[0]} BDT"
                                } else {
                                    buildString {
                                        priceList.forEach { append("$it BDT\n") }
                                    }.trim()
                                }
                            }

                            // Long price text carries its own label instead of the separate label view
                            val isMultiline = priceText.length > 20
                            binding.tvPackUnitPriceLavel.visibility =
                                if (isMultiline) View.GONE else View.VISIBLE

                            // A single price like "5.00 BDT" (8 characters) keeps the separate
                            // label view; the two-line example above is over 20 characters, so it
                            // gets the prefix instead.
                            val finalText = if (isMultiline) "Unit Price:\n$priceText" else priceText
                            binding.tvPackUnitPrice.text = finalText
                            binding.tvPackUnitPrice.visibility = View.VISIBLE

                        } catch (e: Exception) {
                            e.printStackTrace()
                            // On any failure the raw price string is shown unformatted, with the
                            // label visible.
                            binding.tvPackUnitPrice.text = "$priceRaw BDT"
                            binding.tvPackUnitPrice.visibility = View.VISIBLE
                            binding.tvPackUnitPriceLavel.visibility = View.VISIBLE
                        }
                    } else {
                        binding.tvPackUnitPrice.visibility = View.GONE
                        binding.tvPackUnitPriceLavel.visibility = View.GONE
                    }

                    val iconRes = DrugFormMapper.getIconForForm(drug.form ?: "")
                    binding.ivForm.setImageResource(iconRes)

                    // Launched in the view lifecycle scope, so it is cancelled if the view is
                    // destroyed first.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.handleDrugDetailLoaded()
                    }

                    // The ad step runs only while pendingBrandId is null or empty; setting it to
                    // genericId here makes later Success states skip it.
                    if (fragment.pendingBrandId.isNullOrEmpty()) {
                        fragment.pendingBrandId = fragment.genericId

                        if (SubscriptionUtil.isPremiumUserSsl(fragment.requireContext())) {
                            binding.myTemplate.visibility = View.GONE
                        } else {
                            // The native ad call gets the ad unit id, the stored last ad time and
                            // a callback built with 1.
                            val admobId = fragment.getString(R.string.admob_native_id)
                            val lastAdTime = fragment.prefManager.lastAdTimeOnDrugDetails
                            fragment.viewLifecycleOwner.lifecycleScope.launch {
                                fragment.showNativeAd(
                                    admobId,
                                    lastAdTime,
                                    DrugDetailsAdCallback(fragment, 1)
                                )
                            }
                        }
                    }
                } else {
                    fragment.showDrugNotFoundDialog()
                }
            }

            is DataState.Empty<*>, is DataState.Error<*> -> fragment.showDrugNotFoundDialog()
            else -> {}
        }
    }
}
