package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talrira.patientaid.app.feature_search.presentation.ui.dialog.reportMedicine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fragment for displaying detailed information about a drug.
 */
class SearchDrugDetailsFragment {

    // ==================== LIFECYCLE AWARE COLLECTION ====================

    /**
     * Unified lifecycle collector for all state flows.
     *
     * Each collector runs while the view lifecycle is at least [Lifecycle.State.STARTED].
     */
    private fun observeViewLifecycle() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and launched again each
            // time it returns, so every flow is collected afresh after a restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                /* ===================== Drug Details State ===================== */
                launch {
                    viewModel.drugDetailsState.collect { resource ->
                        observeDrugDetailsState(resource)
                    }
                }

                /* ===================== Other Drug Details State ===================== */
                launch {
                    // collectLatest cancels a still-running handler when a newer value arrives,
                    // while the drug-details collector above finishes each value first.
                    viewModel.otherDrugDetailsState.collectLatest { resource ->
                        collectOtherDrugDetailsState(resource)
                    }
                }

                /* ===================== Bangle Group State ===================== */
                launch {
                    bangleDetailsViewModel.state.collectLatest {
                        updateOnGroupClickedUiState(it)
                    }
                }

                /* ===================== Bottom Sponsored Ads ===================== */
                launch {
                    sponsoredViewModel.randomAds.collectLatest {
                        collectDrugDetailBottomAds(it)
                    }
                }

                /* ===================== Popup Random Ad ===================== */
                launch {
                    // This is a second collector on the same randomAds flow, so both this and the
                    // bottom-ad collector receive each emitted value.
                    sponsoredViewModel.randomAds.collectLatest { ad ->
                        observePopupRandomAdOnce(ad)
                    }
                }
            }
        }
    }

    /**
     * Load drug detail for the given value
     */
    private suspend fun loadDrugDetailFor(it: String) {
        loadDrugDetail(it)
    }

    /**
     * Report the current medicine
     */
    private fun sendReportMedicine() {
        viewLifecycleOwner.lifecycleScope.launch {
            // brandName and genericName must be set before this runs, or the coroutine throws.
            requireContext().reportMedicine(
                brandName = brandName!!,
                genericName = genericName!!,
                prefManager = prefManager,
                dbAdapter = dbAdapter
            )
        }
    }

    /**
     * Show fallback advertisement for current generic
     */
    private fun showFallbackAdvertisement() {
        // The local copy lets the null check smart-cast and reads the property once.
        val genericId = this.genericId
        // A null or empty id requests no advertisement.
        if (genericId.isNullOrEmpty()) return
        sponsoredViewModel.showBottomAdvertisement(genericId)
    }
}
