/*
 * Supplies sponsored advertisements to the UI through a Hilt-injected view model that wraps
 * AdsRepository. Single ads go through getRandomAdvertisement, which takes a stored random ad
 * (filling the store from a fetch when needed), deletes it by id and merges it into the randomAds
 * map under its AdPosition. Ad lists go through getRandomAdvertisementList into randomAdsList,
 * also keyed by position. Popup requests pass through a debounced trigger flow collected from
 * init. Bottom requests go through showBottomAdvertisement. Company and generic names are looked
 * up on the IO dispatcher, either through a callback or into nameCache.
 */
package com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.ads.sponsored.data.repositories.AdsRepository
import com.talrira.patientaid.app.core.ads.sponsored.presentation.AdvertisementType
import com.talrira.patientaid.app.core.ads.sponsored.presentation.AdvertisementTypeConstantsKt
import com.talrira.patientaid.app.core_utils.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import logging.AppLog

/**
 * Every loader launches in viewModelScope on Dispatchers.IO and sets StateFlow values from that
 * thread, so pending work is cancelled when the view model is cleared.
 */
@HiltViewModel
class SponsoredViewModel @Inject constructor(private val adsRepository: AdsRepository) :
    ViewModel() {

    companion object {
        const val TAG = "SponsoredViewModel"
    }

    /**
     * Map key for both ad flows: randomAds holds at most one ad per position, randomAdsList one
     * list per position.
     */
    enum class AdPosition {
        TOP, POPUP, BOTTOM
    }

    /**
     * Changed only through markPopupShown; this class never reads it.
     */
    private val _hasShownPopupAd = MutableStateFlow(false)
    val hasShownPopupAd: StateFlow<Boolean> = _hasShownPopupAd.asStateFlow()

    /**
     * Stays Loading until the first list request finishes.
     */
    private val _randomAdsList = MutableStateFlow<DataState<Map<AdPosition, List<Advertise>>>>(
        DataState.Loading()
    )
    val randomAdsList: StateFlow<DataState<Map<AdPosition, List<Advertise>>>> =
        _randomAdsList.asStateFlow()

    private val _randomAds = MutableStateFlow<DataState<Map<AdPosition, Advertise>>>(
        DataState.Loading()
    )
    val randomAds: StateFlow<DataState<Map<AdPosition, Advertise>>> = _randomAds.asStateFlow()

    /**
     * Being a StateFlow, setting the same id twice in a row emits only once.
     */
    private val popupTrigger = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            // Example: triggerPopup("g1") then triggerPopup("g2") within 2000 ms yields one popup
            // load for "g2"; a trailing null is dropped after the debounce, so nothing loads.
            popupTrigger
                .debounce(2000)
                .filterNotNull()
                .collectLatest { genericId ->
                    showPopupAdvertisement(genericId)
                }
        }
    }

    /**
     * Like the two helpers below, a non-empty genericId picks the by-generic repository call; null
     * and "" both use the call without a generic.
     */
    private suspend fun checkShouldInsertAdvertisement(
        adTypeStr: String, genericId: String?
    ): Boolean {
        return if (!genericId.isNullOrEmpty()) {
            adsRepository.isRandomAdsAvailableByGeneric(adTypeStr, genericId)
        } else {
            adsRepository.isRandomAdsAvailable(adTypeStr)
        }
    }

    private suspend fun fetchAdvertisement(
        adType: Int, adTypeStr: String, genericId: String?
    ): List<Advertise> {
        return if (!genericId.isNullOrEmpty()) {
            adsRepository.getAdvertisementByGeneric(adType, adTypeStr, genericId)
        } else {
            adsRepository.getAdvertisement(adType, adTypeStr)
        }
    }

    private suspend fun getAdvertisement(
        genericId: String?, adTypeStr: String
    ): Advertise? {
        return if (!genericId.isNullOrEmpty()) {
            adsRepository.getRandomAdvertisementByGeneric(adTypeStr, genericId)
        } else {
            adsRepository.getRandomAdvertisement(adTypeStr)
        }
    }

    /**
     * Tries the stored random ad first; only when none is stored and the availability check is
     * false does it fetch, insert every fetched ad and look up again.
     */
    private suspend fun fetchOrInsertAndRetry(
        adType: Int, adTypeStr: String, genericId: String?
    ): Advertise? {
        getAdvertisement(genericId, adTypeStr)?.let { return it }
        // When the repository reports random ads available, it returns null here without fetching.
        if (checkShouldInsertAdvertisement(adTypeStr, genericId)) return null
        val fetchedAds = fetchAdvertisement(adType, adTypeStr, genericId)
        // An empty fetch inserts nothing before the second lookup.
        fetchedAds.forEach { adsRepository.insertRandomAdvertisement(it) }
        return getAdvertisement(genericId, adTypeStr)
    }

    fun showBottomAdvertisement(genericId: String) {
        // If MEDICINE_DETAILS_BOTTOM has no AdvertisementType entry, nothing is requested.
        AdvertisementType.fromId(AdvertisementTypeConstantsKt.MEDICINE_DETAILS_BOTTOM)?.typeText?.let { bottomType ->
            getRandomAdvertisement(AdvertisementTypeConstantsKt.MEDICINE_DETAILS_BOTTOM, bottomType, genericId, AdPosition.BOTTOM)
        }
    }

    fun markPopupShown(value: Boolean) {
        _hasShownPopupAd.value = value
    }

    /**
     * Called only by the init collector after the debounce.
     */
    private fun showPopupAdvertisement(genericId: String?) {
        AdvertisementType.fromId(AdvertisementTypeConstantsKt.MEDICINE_DETAILS_POPUP)?.typeText?.let { popupType ->
            getRandomAdvertisement(AdvertisementTypeConstantsKt.MEDICINE_DETAILS_POPUP, popupType, genericId, AdPosition.POPUP)
        }
    }

    fun triggerPopup(genericId: String?) {
        popupTrigger.value = genericId
    }

    /**
     * Keyed by adsId, holding the repository's name pair; public and written from the IO
     * dispatcher.
     */
    val nameCache = mutableMapOf<String, Pair<String, String>>()

    fun getGenericAndCompanyName(
        companyId: String,
        genericId: String,
        data: (Pair<String, String>?) -> Unit
    ) {
        // The callback runs on an IO thread, not the main thread, and is not called when the
        // lookup throws.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Each call waits 500 ms before querying the repository.
                delay(500)
                val result = adsRepository.getGenericAndCompanyName(companyId, genericId)
                data.invoke(result)
            } catch (e: Exception) {
                AppLog.tag(TAG)
                AppLog.error("Error fetching generic/company", emptyArray<Any>(), e)
            }
        }
    }


    fun getGenericAndCompanyNameForHomeSlider(adItems: List<Advertise>) {
        viewModelScope.launch(Dispatchers.IO) {  // run on IO thread
            // Cleared at the start of each run, so only the latest list's names remain; items
            // lacking adsId, companyId or genericId are skipped.
            nameCache.clear()
            for (item in adItems) {
                val adsId = item.adsId ?: continue
                val companyId = item.companyId ?: continue
                val genericId = item.genericId ?: continue
                try {
                    val data = adsRepository.getGenericAndCompanyName(companyId, genericId)

                    // Save to cache safely
                    if (data != null) {
                        // A null result leaves no entry for that ad.
                        nameCache[adsId] = data
                    }

                    AppLog.tag(TAG)
                    AppLog.debug("Data: $data & Cash: $nameCache")

                } catch (e: Exception) {
                    AppLog.tag(TAG)
                    AppLog.warn(e, "Error loading data for adId=$adsId")
                }
            }
        }
    }

    fun getRandomAdvertisement(
        adType: Int, adTypeStr: String, genericId: String?, position: AdPosition
    ) {
        viewModelScope.launch(Dispatchers.IO) {  // Run all network stuff on IO!
            try {
                val ad = fetchOrInsertAndRetry(adType, adTypeStr, genericId)
                // The chosen ad is deleted from the random store by its id before being published.
                ad?.adsId?.let { adsRepository.deleteRandomAdvertisement(it) }

                // Merges into the existing map: with {TOP: a}, a BOTTOM call returning b gives
                // {TOP: a, BOTTOM: b}.
                val currentMap =
                    (_randomAds.value as? DataState.Success)?.result?.toMutableMap() ?: mutableMapOf()
                // A null ad leaves the map unchanged, but a Loading or Error state still becomes
                // Success, possibly with an empty map.
                ad?.let { currentMap[position] = it }

                _randomAds.value = DataState.Success(currentMap)

                AppLog.tag(TAG)
                AppLog.debug("✅ Final randomAd: $ad")
            } catch (e: Exception) {
                // An error replaces the whole map, dropping ads already shown for other positions.
                _randomAds.value = DataState.Error(e)
                AppLog.tag(TAG)
                AppLog.error("❌ Failed to fetch ad", emptyArray<Any>(), e)
            }
        }
    }


    // Fetch list of advertisements
    fun getRandomAdvertisementList(
        adType: Int, adTypeStr: String, genericId: String?, position: AdPosition
    ) {
        viewModelScope.launch(Dispatchers.IO) { // Launch coroutine on IO thread
            // Captured before the state is set to Loading, so earlier positions survive the merge
            // below; this only happens if the state was Success at that moment.
            val previousMap = (_randomAdsList.value as? DataState.Success)?.result
            _randomAdsList.value = DataState.Loading()
            try {
                val adsList = if (!genericId.isNullOrEmpty()) {
                    ensureActive()
                    adsRepository.getAdvertisementByGeneric(adType, adTypeStr, genericId)
                } else {
                    ensureActive()
                    adsRepository.getAdvertisement(adType, adTypeStr)
                }

                // An empty result sets Empty, which drops the lists held for every position.
                if (adsList.isEmpty()) {
                    _randomAdsList.value = DataState.Empty()
                } else {
                    // Example: previous {TOP: [a]} and a BOTTOM result [b, c] give {TOP: [a],
                    // BOTTOM: [b, c]}.
                    val currentMap =
                        ((_randomAdsList.value as? DataState.Success)?.result ?: previousMap)
                            ?.toMutableMap() ?: mutableMapOf()
                    currentMap[position] = adsList
                    _randomAdsList.value = DataState.Success(currentMap)
                }
            } catch (e: Exception) {
                _randomAdsList.value = DataState.Error(e)
                AppLog.tag("SponsoredViewModel")
                AppLog.error("Error fetching ads", emptyArray<Any>(), e)
            }
        }
    }


    /**
     * Null ids are passed to the repository as empty strings.
     */
    suspend fun isAdsAvailableByGenericId(companyId: String?, genericId: String?): Boolean {
        return adsRepository.isAdsAvailableByGenericId(companyId.orEmpty(), genericId.orEmpty())
    }
}
