/*
 * Shows the top sponsored banner on the search screen, using the sponsored view model's random-ads
 * stream. On each success it takes the TOP ad, gets a bitmap from the ad's image name and URL,
 * then shows the image view and hides the ad container. With no bitmap, an error or an empty
 * state, only the container is hidden. Loading, or a success that lacks a TOP ad, image name or
 * image URL, leaves the views unchanged.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.view.View
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel
import com.talrira.patientaid.app.core.file.loadBitmapFromInternalStorageOrDownload
import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.flow.collectLatest
import logging.AppLog

class RandomAdsCollector(
    private val fragment: SearchDrugFragment
) {
    suspend fun collectRandomAds() {
        // collectLatest cancels an unfinished bitmap load when a newer state arrives, so only the
        // latest ad reaches the views.
        fragment.sponsoredViewModel.randomAds.collectLatest { state ->
            when (state) {
                is DataState.Loading -> return@collectLatest

                is DataState.Success -> {
                    val adMap = state.result
                    val topAd = adMap[SponsoredViewModel.AdPosition.TOP] ?: return@collectLatest

                    // requireContext and binding!! throw if the fragment is detached or its
                    // binding is null, so this must run only while the view exists.
                    val context = fragment.requireContext()
                    val imageName = topAd.bngName ?: return@collectLatest
                    val imageUrl = topAd.banglaImage ?: return@collectLatest

                    val bitmap = loadBitmapFromInternalStorageOrDownload(
                        context, imageName, imageUrl
                    )

                    // A null bitmap means the image could not be obtained, so the banner view
                    // stays as it was and the container is hidden.
                    if (bitmap != null) {
                        fragment.binding!!.drugSearchAdsView.visibility = View.VISIBLE
                        fragment.binding!!.adContainer.visibility = View.GONE

                        fragment.binding!!.drugSearchAdsView.setImageBitmap(bitmap)

                        // Fetch generic and company name for the ad
                        fragment.sponsoredViewModel.getGenericAndCompanyName(
                            companyId = topAd.companyId ?: "",
                            genericId = topAd.genericId
                                ?: "",
                            data = { names ->
                            }
                        )

                        // Handle click
                        fragment.binding!!.drugSearchAdsView.setOnClickListener {
                        }
                    } else {
                        fragment.binding!!.adContainer.visibility = View.GONE
                    }
                }

                is DataState.Error -> {
                    AppLog.tag("AdError")
                    AppLog.error("Failed to load ad: ${state.error}")
                    fragment.binding!!.adContainer.visibility = View.GONE
                }

                is DataState.Empty -> {
                    fragment.binding!!.adContainer.visibility = View.GONE
                }
            }
        }
    }

}
