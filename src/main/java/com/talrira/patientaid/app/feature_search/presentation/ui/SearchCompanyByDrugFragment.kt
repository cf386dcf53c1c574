/*
 * Shows the drugs of one company and opens a drug's brand details when it is tapped. The company
 * id and name come from the navigation arguments. The id is sent to the view model, and each
 * emission of its drug LiveData rebuilds the list adapter and switches between the list and a
 * not-found panel. The search box, keyboard and template listeners are wired in onResume, and ads
 * are set up in onViewCreated and torn down in onDestroyView. The nullable binding exists only
 * between onCreateView and onDestroyView, and most members read it with !!, so they throw if
 * called outside that window.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsLogger
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.BannerAd
import com.talrira.patientaid.app.core.ads.google.native_ad.NativeAdManager
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchCompanyViewModel
import com.talrira.patientaid.app.main.utils.DrugSource
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityCompanyDrugActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import brandname.BrandClickListener
import app.drugs.adapters.DrugListAdapter
import app.drug.model.DrugModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLog

@AndroidEntryPoint
class SearchCompanyByDrugFragment : Hilt_SearchCompanyByDrugFragment(), BrandClickListener {

    /**
     * Public and nullable: it is set in onCreateView and cleared at the end of onDestroyView,
     * which lets the view hierarchy be released while the fragment instance is kept.
     */
    var binding: ActivityCompanyDrugActivityBinding? = null
    private val viewModel: SearchCompanyViewModel by viewModels()

    private var bannerAd: BannerAd? = null

    private val navArgs: SearchCompanyByDrugFragmentArgs by navArgs()

    /**
     * Replaced by a fresh ArrayList copy on every LiveData emission, and that copy is the list
     * handed to the new adapter.
     */
    var companies: List<DrugModel>? = null
    var resultList: ArrayList<DrugModel>? = null
    var adapter: DrugListAdapter? = null

    /**
     * Holds navArgs.companyId. When it is null or empty, no load is requested and a toast is shown
     * instead.
     */
    private var genericId: String? = null
    /**
     * When it is non-null at the end of onViewCreated, it is written into the search box after the
     * text watcher is attached, so the watcher receives it as an edit.
     */
    var initialQuery: String? = null
    private var title: String? = null

    @Inject
    lateinit var nativeAdManager: NativeAdManager

    @Inject
    lateinit var prefManager: PrefManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityCompanyDrugActivityBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Wrapped in try/catch so a failure while destroying the native ad still lets the
            // keyboard be hidden and the binding cleared.
            binding!!.myTemplate.destroyNativeAd()
            binding!!.myTemplate.visibility = View.GONE
        } catch (e: Exception) {
            AppLog.tag("Native").error("Exception in destroying Native Ad", e)
            e.printStackTrace()
        }
        hideKeyboard()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView("DrugByCompany")
        try {
            // launchWhenStarted holds this setup until the view lifecycle is at least STARTED, and
            // it runs again on every resume.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                binding?.mainLayout?.viewTreeObserver?.addOnPreDrawListener(
                    TemplateVisibilityPreDrawListener(
                        fragment = this@SearchCompanyByDrugFragment, mode = 0
                    )
                )

                // SETUP CLICK LISTENERS
                binding?.etCompanyName?.setOnFocusChangeListener(
                    TemplateFocusChangeListener(fragment = this@SearchCompanyByDrugFragment, mode = 0)
                )
                // A click only requests focus, so the search box reacts through the focus listener
                // set just above.
                binding?.etCompanyName?.setOnClickListener {
                    binding?.etCompanyName?.requestFocus()
                }
            }

        } catch (e: Exception) {
            AppLog.tag("SearchCompanyByDrugFragment").warn("${e.message}")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bannerAd = BannerAd(requireContext(), binding!!.adView, binding!!.view)
        genericId = navArgs.companyId
        title = navArgs.companyName
        companies = ArrayList()
        // Registered before the load request. Each emission rebuilds the adapter and then
        // re-evaluates the empty state, so a company with zero drugs ends on the not-found panel.
        viewModel.drugsByCompany.observe(viewLifecycleOwner) { drugs ->
            companies = ArrayList(drugs)
            adapter = DrugListAdapter(requireContext(), companies!!, this)
            binding?.listView?.adapter = adapter
            updateEmptyState(companies)
        }
        try {
            if (!genericId.isNullOrEmpty()) {
                // The !! cannot fail here because the branch is reached only when genericId is
                // non-empty.
                viewModel.getDataByCompanyList(genericId!!)
            } else {
                Toast.makeText(
                    requireContext(),
                    "This generic drug is not available",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            AppLog.tag("SearchCompanyByDrugFragment").warn("Failed to load drugs")
        }
        binding!!.listView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.listView.setOnTouchListener(
            SearchFragmentTouchListener(this@SearchCompanyByDrugFragment, 0)
        )

        binding!!.etCompanyName.hint = resources.getString(R.string.search_company)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding!!.toolbar)
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = title
        binding!!.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Dark-theme colours are applied on top of the layout's defaults, and only when the
        // preference is enabled.
        if (prefManager.isDarkThemeEnabled) {
            val toolbar = binding!!.toolbar
            SystemBarsUtils.styleToolbarScreen(
                activity = requireActivity(),
                context = requireContext(),
                toolbar = toolbar
            )
            binding!!.aaa.setBackgroundColor(requireContext().getColor(R.color.main))
            binding!!.mainLayout.setBackgroundColor(requireContext().getColor(R.color.shadow_grey))
            binding!!.etCompanyName.setBackground(requireContext().getDrawable(R.drawable.search_box_grey))
            binding!!.view.setBackgroundColor(requireContext().getColor(R.color.shadow_grey))
            binding!!.toolbar.setTitleTextColor(resources.getColor(R.color.white))
        }

        bannerAd?.loadAd { }

        // LiveData observers are not called before the view lifecycle reaches STARTED. At this
        // point companies is therefore still the empty list set above, so the else branch runs and
        // shows the not-found panel until the first emission switches the views again.
        if (!companies.isNullOrEmpty()) {
            adapter = DrugListAdapter(requireContext(), companies!!, this)
            binding!!.listView.adapter = adapter
        } else {
            updateEmptyState(result = companies)
        }

        // Attached before initialQuery is applied, so that text also passes through the watcher.
        binding!!.etCompanyName.addTextChangedListener(CompanyDrugSearchWatcher(fragment = this))


        initialQuery?.let {
            binding!!.etCompanyName.setText(it)
        }
    }

    override fun onDrugSelected(drug: DrugModel) {
        val brandId = drug.brand_id
        // A drug without a brand id cannot be opened, so the user gets a toast instead of
        // navigating.
        if (!brandId.isNullOrEmpty()) {
            hideKeyboard()
            val navController = findNavController()
            // Navigate only while this fragment is still the current destination
            val currentDestinationId = navController.currentDestination?.id
            // The action is defined on this destination. A second tap after the first navigation
            // has already moved away would make navigate fail, so the call is skipped unless this
            // fragment is still current.
            if (currentDestinationId == null || currentDestinationId != R.id.searchCompanyByDrugFragment) {
                AppLog.tag("SafeNavigation").debug("Navigation skipped! Current fragment: $currentDestinationId")
                return
            }
            navController.navigate(
                SearchCompanyByDrugFragmentDirections.actionSearchCompanyByDrugFragmentToBrandDetails(
                    brandId,
                    DrugSource.COMPANY
                )
            )
        } else {
            Toast.makeText(
                requireContext(),
                "Required information missing, please try again.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun hideKeyboard() {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // It uses the fragment's root view token, which is null once the view is gone; the call
        // then hides nothing.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun updateEmptyState(result: List<DrugModel>?) {
        // Only an empty list shows the not-found panel. A null result goes to the else branch and
        // shows the list, for example before any data has arrived.
        if (result?.isEmpty() == true) {
            binding!!.llNotFound.visibility = View.VISIBLE
            // The progress bar is hidden in a coroutine on the view lifecycle scope, so the change
            // is posted to the main thread rather than made inline like the visibility changes
            // around it.
            viewLifecycleOwner.lifecycleScope.launch {
                binding!!.progressBar.visibility = View.GONE
            }
            binding!!.listView.visibility = View.GONE
        } else {
            binding!!.llNotFound.visibility = View.GONE
            binding!!.listView.visibility = View.VISIBLE
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
