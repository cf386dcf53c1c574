/*
 * Shows the details of a brand given as an integer id in the navigation arguments, using
 * activity-scoped view models so the loaded details and ads are shared with the host activity.
 * onViewCreated reads the arguments, requests the details and starts the detail and bottom-ad
 * collectors, checks the antibiotic flag, and reads the bookmark state. The star button adds or
 * removes the bookmark through LiveData results that are observed on the view lifecycle.
 * isDetailLoaded holds the bookmark state that the star click branches on, and each successful add
 * or remove updates it.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel
import com.talrira.patientaid.app.core.file.loadBitmapFromInternalStorageOrDownload
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.feature_bookmark.presentation.viewmodel.DrugBookmarkViewModel
import com.talrira.patientaid.app.feature_search.presentation.adapter.details.DrugDetailsAdapter
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugDetailsViewModel
import com.talrira.patientaid.app.main.utils.banglaSectionTitles
import com.talrira.patientaid.app.main.utils.sectionTitles
import com.talrira.patientaid.app.main.utils.showSnackbar
import com.talrira.patientaid.databinding.SearchDrugDetailsActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import app.drug.model.DrugModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The deprecation warning is suppressed for requireFragmentManager, which the close and antibiotic
 * buttons use.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class SearchDrugDetailsFragment : Fragment() {

    private var _binding: SearchDrugDetailsActivityBinding? = null
    /**
     * The getter throws once onDestroyView has cleared _binding, so every callback that uses it
     * must run while the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var prefManager: PrefManager

    /**
     * Activity-scoped view models keep the details and ads alive beyond this fragment and share
     * them with other fragments of the same activity.
     */
    private val sponsoredViewModel: SponsoredViewModel by activityViewModels()
    private val searchDrugDetailsViewModel: SearchDrugDetailsViewModel by activityViewModels()
    private val drugBookmarkViewModel: DrugBookmarkViewModel by viewModels()

    /**
     * Kept as an Int from the arguments and turned into a string for bookmark ids and matching.
     */
    private var brandId = 0
    private var dosage: String = ""
    private var routeOfAdmin: String = ""
    private var formulation: String = ""
    private var searchOn: String = ""

    private var isSearch: Boolean = false
    /**
     * Set from the antibiotic lookup. The button blocks only on an exact false, so a null value,
     * which comes from a null advertiseOn, still opens the chart.
     */
    private var isBit_4: Boolean? = false
    private var isBit_1: Boolean? = false
    /**
     * Tracks whether this brand is bookmarked. The bookmark read sets it, and each successful add
     * or remove updates it.
     */
    private var isDetailLoaded: Boolean = false

    private lateinit var drugDetailsAdapter: DrugDetailsAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // Prevent memory leaks
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before inflation. It builds a throwaway WebView on the activity with JavaScript and
        // DOM storage on, clears its cache and loads an empty page; the WebView is not kept.
        warmupWebView(requireActivity())

        _binding = SearchDrugDetailsActivityBinding.inflate(
            inflater, container,
            false
        )
        val view = binding.root

        // The layout's binding expressions then follow the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return view
    }

    private fun warmupWebView(context: Context) {
        val webView = WebView(context)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        webView.clearCache(true)
        webView.loadDataWithBaseURL(null, "<html></html>", "text/html", "UTF-8", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val safeArgs: SearchDrugDetailsFragmentArgs by navArgs()
        brandId = safeArgs.brandId
        dosage = safeArgs.dosage
        routeOfAdmin = safeArgs.routeOfAdmin
        formulation = safeArgs.formulation
        searchOn = safeArgs.searchOn

        // The star removes the bookmark when the flag is true and adds it otherwise. The flag
        // changes only after the operation reports success.
        binding.ivStar.setOnClickListener {
            if (isDetailLoaded) {
                deleteBookMedicineById(drugId = brandId.toString(), drugType = "1")
            } else {
                bookMedicineById(drugId = brandId.toString(), drugType = "1")
            }
        }

        // The only difference between the branches is whether the details are requested before or
        // after the collector starts.
        if (searchOn.isEmpty()) {
            searchDrugDetailsViewModel.getDrugDetailsByBrandId(brandId)
            collectDrugDataDetailsState()
        } else {
            collectDrugDataDetailsState()
            searchDrugDetailsViewModel.getDrugDetailsByBrandId(brandId)
        }

        if (!isSearch) {
            collectDrugDetailBottomAds()
        }

        binding.ivClose.setOnClickListener {
            // Pops the back stack down to and including the entry named "details_fragment",
            // removing everything added above it.
            requireFragmentManager().popBackStack("details_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        // The brand id is passed as the id for the antibiotic lookup.
        checkAntibioticGeneric(brandId)
        checkIfItemAlreadyBookmarked()

        binding.btnAntibiotic.setOnClickListener {
            if (isBit_4 == false) {
                requireActivity().showSnackbar(resources.getString(R.string.not_an_antibiotic_generic))
                return@setOnClickListener
            }

            // The chart replaces the content of the nav_host_fragment_drug_details container and
            // is added to the back stack, so back returns to these details.
            requireFragmentManager().beginTransaction()
                .replace(
                    R.id.nav_host_fragment_drug_details,
                    SelectAntibioticFragment.newInstance(brandId),
                    "Antibiotic Chart"
                ).addToBackStack("Antibiotic Chart")
                .commit()
        }
    }

    private fun collectDrugDetailBottomAds() {
        // Empty and Error hide the native template. Success shows the BOTTOM banner only once its
        // bitmap is available, makes it open the ad popup on click, and then looks up the generic
        // and company names.
        sponsoredViewModel.advertise.launchAndCollectIn(viewLifecycleOwner) { data ->
            when (data) {
                is DataState.Empty -> binding.myTemplate.visibility = View.GONE
                is DataState.Loading -> return@launchAndCollectIn
                is DataState.Error -> {
                    binding.myTemplate.visibility = View.GONE
                    Timber.tag("DrugDetails").e("Failed to load ad: ${data.error}")
                }
                is DataState.Success -> {
                    val results = data.result as Map<SponsoredViewModel.AdPosition, Advertise>
                    results[SponsoredViewModel.AdPosition.BOTTOM]?.let { advertise ->
                        val headerImagePath = requireContext().loadBitmapFromInternalStorageOrDownload(
                            advertise.bngName ?: return@let, advertise.banglaImage ?: return@let
                        )
                        // If there is no bitmap, the template is left as it was.
                        if (headerImagePath == null) return@let
                        binding.ivTemplateBanner.visibility = View.VISIBLE
                        binding.myTemplate.visibility = View.GONE

                        binding.ivTemplateBanner.setImageBitmap(headerImagePath)
                        binding.ivTemplateBanner.setOnClickListener {
                            openAdvertisementPopup(requireContext(), advertise)
                        }

                        sponsoredViewModel.getGenericAndCompanyName(
                            advertise.companyId ?: "", advertise.genericId ?: "", DetailsFragmentDrugDetailsPopupHandler(requireContext(), binding, advertise)
                        )
                    }
                }
            }
        }
    }

    private fun collectDrugDataDetailsState() {
        searchDrugDetailsViewModel.drugDetails.launchAndCollectIn(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is DataState.Success -> {
                    val result = dataState.result as List<DrugModel>
                    Timber.tag("DrugDetails").d("drugList: $result")
                    // Only the first row gets the dosage, route of administration and formulation
                    // from the arguments; all other rows pass through unchanged.
                    val drugList = result.mapIndexed { index, model ->
                        if (index == 0) {
                            model.copy(
                                dosage = dosage,
                                routeOfAdministration = routeOfAdmin,
                                formulation = formulation
                            )
                        } else {
                            model
                        }
                    }

                    val sectionTitle = if (prefManager.togg) sectionTitles else banglaSectionTitles

                    Timber.tag("DrugDetails").d("drugList: $drugList")
                    // A new adapter is built on each Success. togg true picks the English section
                    // titles.
                    drugDetailsAdapter = DrugDetailsAdapter(
                        sectionTitle,
                        searchDrugDetailsViewModel,
                        drugList,
                        prefManager,
                        lifecycleScope,
                        DetailsFragmentDrugDetailsSelectListener(requireContext())
                    )

                    binding.rvDrugDetails.adapter = drugDetailsAdapter
                }

                is DataState.Error -> {
                    // A null error shows the text "null", because toString is called on the null
                    // message.
                    activity?.showSnackbar(dataState.error?.message.toString())
                }

                is DataState.Loading -> {
                }

                is DataState.Empty -> {
                    activity?.showSnackbar("Found Empty Data")
                }
            }
        }
    }

    private fun checkAntibioticGeneric(genericId: Int) {
        // Runs in the fragment's lifecycle scope, not the view's, so the collection can outlive
        // the view. The flag is true when bit 0 of advertiseOn is set: 5 gives 5 and 1 = 1, so
        // true; 4 gives 0, so false.
        lifecycleScope.launch {
            searchDrugDetailsViewModel.getAntibioticGeneric(genericId).collect {
                Timber.tag("DrugDetails").d("checkIfItemAlreadyBookmarked(): $it")
                isBit_4 = it.advertiseOn?.let { it4 -> 1 and it4 != 0 }
            }
        }
    }

    private fun checkIfItemAlreadyBookmarked() {
        // Loads every bookmark on the IO dispatcher and matches this brand's id as a string, item
        // type "1" and isActive true.
        lifecycleScope.launch {
            try {
                val bookmarkList = withContext(Dispatchers.IO) {
                    drugBookmarkViewModel.drugBookmarkRepository.getAllBookMark()
                }
                isDetailLoaded = bookmarkList.any { it.item_id == brandId.toString() && it.item_type == "1" && it.isActive == true }
                // This runs in the fragment scope, so the icon is updated only while a view still
                // exists.
                if (this@SearchDrugDetailsFragment.view != null) _binding?.ivStar?.setImageDrawable(
                    requireContext().getDrawable(
                        if (isDetailLoaded) R.drawable.ic_star_fill else R.drawable.ic_star_outline_dark_grey
                    )
                )
            } catch (e: Exception) {
                // Any failure counts as not bookmarked and shows the outline star.
                isDetailLoaded = false
                if (this@SearchDrugDetailsFragment.view != null) _binding?.ivStar?.setImageDrawable(
                    requireContext().getDrawable(
                        if (isDetailLoaded) R.drawable.ic_star_fill else R.drawable.ic_star_outline_dark_grey
                    )
                )
            }
        }
    }

    fun deleteBookMedicineById(drugId: String, drugType: String) {
        val deleteBookMedicineById = drugBookmarkViewModel.deleteBookmarkById(drugId, drugType)
        // switchMap builds a fresh MutableLiveData for each result, and its mapping runs only
        // while the result is observed. Success with true updates the snackbar, the flag and the
        // star. Empty and Error go into the returned LiveData, and an error with no message
        // becomes null.
        val error: LiveData<ResultState<Boolean?>> = Transformations.switchMap(
            deleteBookMedicineById
        ) { drugModelList ->
            val error = MutableLiveData<ResultState<Boolean?>>()
            when (drugModelList) {
                is ResultState.Loading -> {}
                is ResultState.Success -> if (drugModelList.result == true) {
                    requireActivity()
                        .showSnackbar(resources.getString(R.string.removed_from_bookmarks))
                    isDetailLoaded = false
                    binding.ivStar.setImageDrawable(
                        requireContext().getDrawable(R.drawable.ic_star_outline_dark_grey)
                    )
                }

                is ResultState.Empty -> error.value = drugModelList
                is ResultState.Error -> {
                    val exception = drugModelList.error
                    error.value = drugModelList.error?.localizedMessage?.let {
                        ResultState.Error(
                            exception,
                            it
                        )
                    }
                }
            }
            error
        }
        // The empty observer keeps the switchMap chain active for the view's lifetime; without it
        // the delete result would never be handled.
        error.observe(viewLifecycleOwner) { }
    }

    fun bookMedicineById(drugId : String, drugType: String){
        val addBookMedicineById = drugBookmarkViewModel.bookmarkDrug(drugId, drugType)
        // The add path mirrors the delete path. Success with true shows the added message, sets
        // the flag to true and fills the star.
        val error: LiveData<ResultState<Boolean?>> = Transformations.switchMap(
            addBookMedicineById
        ) { drugModelList ->
            val error = MutableLiveData<ResultState<Boolean?>>()
            when (drugModelList) {
                is ResultState.Loading -> {}
                is ResultState.Success -> if (drugModelList.result == true) {
                    requireActivity()
                        .showSnackbar(resources.getString(R.string.added_to_bookmarks))
                    isDetailLoaded = true
                    binding.ivStar.setImageDrawable(
                        requireContext().getDrawable(R.drawable.ic_star_fill)
                    )
                }

                is ResultState.Empty -> error.value = drugModelList
                is ResultState.Error -> {
                    val exception = drugModelList.error
                    error.value = drugModelList.error?.localizedMessage?.let {
                        ResultState.Error(
                            exception,
                            it
                        )
                    }
                }
            }
            error
        }
        // As with delete, this empty observer is what makes the add result handling run.
        error.observe(viewLifecycleOwner) { }
    }
}
