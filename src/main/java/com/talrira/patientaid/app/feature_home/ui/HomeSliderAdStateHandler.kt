/*
 * Turns each sponsored-ads state into the list the home slider shows, by writing it to
 * homeViewModel.sliderImgState. A Success result is read as a map keyed by ad position, and only
 * its TOP entry is used. If that entry holds ads, they are deduplicated by adsId, shuffled,
 * published, and then the same list is passed to sponsoredViewModel for a name lookup. An empty or
 * missing TOP list, an Empty state and an Error state all publish the same two built-in banners,
 * which are built in three identical copies. The function is not suspending, so each emission is
 * handled in full before it returns.
 */
package com.talrira.patientaid.app.feature_home.ui

import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel
import com.talrira.patientaid.app.core_utils.DataState
import timber.log.Timber

/**
 * Handles the result of the randomized ads request for the HomeSlider.
 * Updates the [HomeSlider] adapter with the ads fetched from the sponsored view model,
 * or applies default banners when no ads are found or an error occurs.
 *
 * @param it The [DataState] containing the ads or loading/error state.
 */
fun HomeFragment.handleSliderAdState(it: DataState<Any?>) {
    // Every state except Loading sets the slider's items. Loading keeps whatever the slider already
    // shows.
    when (it) {
        is DataState.Loading -> {
        }

        is DataState.Success<Any?> -> {
            // This cast expects every Success result to be a Map; any other result type throws
            // ClassCastException here.
            val result = it.result as Map<*, *>
            // The element type is not checked by this cast, so a wrong element type only fails
            // where an item is read; a missing TOP key gives null and leads to the default
            // banners.
            val topAds =
                result[SponsoredViewModel.AdPosition.TOP] as List<Advertise>?

            if (!topAds.isNullOrEmpty()) {
                // distinctBy keeps the first ad for each adsId, so ids [a, b, a] become [a, b];
                // toMutableList makes a list that shuffle can reorder.
                val distinctList = topAds
                    .distinctBy { it.adsId }.toMutableList()

                // The order is random on every Success emission, so the same set of ads can appear
                // in a different order each time.
                distinctList.shuffle()
                Timber.tag("HomeFragment").d("Updating home slider with ${distinctList.size} ads")
                // The slider list is published before the name lookup starts, and both receive the
                // same shuffled list instance.
                homeViewModel.sliderImgState.value = distinctList
                sponsoredViewModel.getGenericAndCompanyNameForHomeSlider(distinctList)
                // Fetch generic/company names for the slider ads
            } else {
                // No ads: fall back to the default banners
                Timber.tag("HomeFragment").i("No ads found for TOP position. Take default image")
                // Both default items share adsId "0" and differ only in their names and image
                // paths, so distinctBy would merge them; they are published without deduplication.
                val advertiseItem = mutableListOf<Advertise>().apply {
                    add(
                        Advertise(
                            adsId = "0",
                            companyId = "0",
                            campaign = "0",
                            bngName = "ambulance_bng",
                            engName = "ambulance_eng",
                            genericId = "",
                            type = "default",
                            url = "",
                            banglaImage = "banner/Ambulance_bn.webp",
                            englishImage = "banner/Ambulance_en.webp",
                            typeText = ""
                        )
                    )
                    add(
                        Advertise(
                            adsId = "0",
                            companyId = "0",
                            campaign = "0",
                            bngName = "find_doctor_bng",
                            engName = "find_doctor_eng",
                            genericId = "",
                            type = "default",
                            url = "",
                            banglaImage = "banner/Find_doctor_bn.webp",
                            englishImage = "banner/Find_doctor_en.webp",
                            typeText = ""
                        )
                    )
                }
                homeViewModel.sliderImgState.value = advertiseItem
            }
        }

        is DataState.Empty -> {
            // Empty publishes the same two banners as the case with no TOP ads, so any change to a
            // default banner must be made in all three copies.
            Timber.tag("HomeFragment").w("AdState is empty. Using default banner")

            val advertiseItem = mutableListOf<Advertise>().apply {
                add(
                    Advertise(
                        adsId = "0",
                        companyId = "0",
                        campaign = "0",
                        bngName = "ambulance_bng",
                        engName = "ambulance_eng",
                        genericId = "",
                        type = "default",
                        url = "",
                        banglaImage = "banner/Ambulance_bn.webp",
                        englishImage = "banner/Ambulance_en.webp",
                        typeText = ""
                    )

                )
                add(
                    Advertise(
                        adsId = "0",
                        companyId = "0",
                        campaign = "0",
                        bngName = "find_doctor_bng",
                        engName = "find_doctor_eng",
                        genericId = "",
                        type = "default",
                        url = "",
                        banglaImage = "banner/Find_doctor_bn.webp",
                        englishImage = "banner/Find_doctor_en.webp",
                        typeText = ""
                    )
                )
            }
            homeViewModel.sliderImgState.value = advertiseItem
        }

        is DataState.Error -> {
            // The error is logged with its error value, and the slider then gets the two default
            // banners, so a failed load does not leave it empty.
            Timber.tag("HomeFragment").e("Error loading ads: ${it.error}")

            val advertiseItem = mutableListOf<Advertise>().apply {
                add(
                    Advertise(
                        adsId = "0",
                        companyId = "0",
                        campaign = "0",
                        bngName = "ambulance_bng",
                        engName = "ambulance_eng",
                        genericId = "",
                        type = "default",
                        url = "",
                        banglaImage = "banner/Ambulance_bn.webp",
                        englishImage = "banner/Ambulance_en.webp",
                        typeText = ""
                    )

                )
                add(
                    Advertise(
                        adsId = "0",
                        companyId = "0",
                        campaign = "0",
                        bngName = "find_doctor_bng",
                        engName = "find_doctor_eng",
                        genericId = "",
                        type = "default",
                        url = "",
                        banglaImage = "banner/Find_doctor_bn.webp",
                        englishImage = "banner/Find_doctor_en.webp",
                        typeText = ""
                    )
                )
            }
            homeViewModel.sliderImgState.value = advertiseItem
        }

    }
}
