/*
 * Shows a searchable list of antibiotics and opens drug details for the one the user picks.
 * onViewCreated builds the adapter, attaches the text watcher and the LiveData observer, applies
 * dark-theme styling and language-dependent labels, and then asks the view model to load all
 * antibiotics. Data flows from viewModel.antibiotics into SearchStateObserver, and picks come back
 * from the adapter through onDrugSelected. The view binding is only valid between onCreateView and
 * onDestroyView. Every `binding!!` access relies on that window.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import antibiotics.AntibioticsAdapter
import app.analytics.AnalyticsLogger
import app.clicks.SearchTextWatcher
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchCompanyViewModel
import com.talrira.patientaid.app.main.utils.DrugSource
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.FragmentSearchAntibioticsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import brandname.BrandClickListener
import logging.AppLog
import app.drug.model.DrugModel

@AndroidEntryPoint
class SearchAntibioticsFragment : Hilt_SearchAntibioticsFragment(), BrandClickListener {

    val viewModel: SearchCompanyViewModel by viewModels()
    lateinit var antibioticsAdapter: AntibioticsAdapter
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after its
     * view is gone. Reading it with `!!` outside that window throws.
     */
    var binding: FragmentSearchAntibioticsBinding? = null

    @Inject
    lateinit var prefManager: PrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables options-menu callbacks so the toolbar's home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSearchAntibioticsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow pops the navigation back stack. Every other item falls through to the
            // default handling.
            android.R.id.home -> {
                findNavController().popBackStack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun onResume() {
        super.onResume()

        // Log screen view for generic antibiotics search
        AnalyticsLogger.logScreenView("AntibioticGeneric")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment passes itself as the BrandClickListener, so a tap on a list row ends in
        // onDrugSelected below.
        antibioticsAdapter = AntibioticsAdapter(requireContext(), this, prefManager)
        val recyclerViewAntibiotics = binding!!.recyclerViewAntibiotics
        recyclerViewAntibiotics.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewAntibiotics.adapter = antibioticsAdapter
        recyclerViewAntibiotics.setHasFixedSize(true)

        binding!!.etCompanyName.addTextChangedListener(SearchTextWatcher(this, 4))

        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and is not stacked again when the view is recreated.
        viewModel.antibiotics.observe(viewLifecycleOwner, Observer(SearchStateObserver(this, 0)::invoke))

        // Dark colours, backgrounds and the title colour are set only when the preference is on.
        // Otherwise the layout's own values stay.
        if (prefManager.isDarkThemeEnabled) {
            val activity = requireActivity()
            SystemBarsUtils.styleToolbarScreen(
                activity = activity,
                context = requireContext(),
                toolbar = binding!!.toolbar
            )

            binding!!.apply {
                aaa.setCardBackgroundColor(requireContext().getColor(R.color.md_theme_dark_secondaryContainer))
                mainLayout.setBackgroundColor(requireContext().getColor(R.color.md_theme_dark_surface))
                etCompanyName.background =
                    requireContext().getDrawable(R.drawable.background_explorer_dark_surface)
                binding!!.view.setBackgroundColor(requireContext().getColor(R.color.md_theme_dark_surface))
                binding!!.toolbar.setTitleTextColor(resources.getColor(R.color.title_text_color_dark_theme))
            }

        }

        (activity as? AppCompatActivity)?.setSupportActionBar(binding!!.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The same prefManager.togg flag picks the title here and the search hint below. When
            // it is true the English text is used, otherwise the Unicode-escaped text.
            title = if (prefManager.togg) "Patient Aid | Antibiotic Drug" else "\u09aa\u09c7\u09b6\u09c7\u09a8\u09cd\u099f \u098f\u0987\u09a1 | \u0985\u09cd\u09af\u09be\u09a8\u09cd\u099f\u09bf\u09ac\u09be\u09af\u09bc\u09cb\u099f\u09bf\u0995 \u09a1\u09cd\u09b0\u09be\u0997"
        }
        setHasOptionsMenu(true)

        if (prefManager.togg)
            binding!!.etCompanyName.hint = "Filter by Antibiotic Generic"
        else
            binding!!.etCompanyName.hint = "\u0985\u09cd\u09af\u09be\u09a8\u09cd\u099f\u09bf\u09ac\u09be\u09af\u09bc\u09cb\u099f\u09bf\u0995 \u099c\u09c7\u09a8\u09c7\u09b0\u09bf\u0995 \u09ab\u09bf\u09b2\u09cd\u099f\u09be\u09b0 \u0995\u09b0\u09c1\u09a8"

        // The load is requested after the observer is registered, so the observer receives the
        // result through viewModel.antibiotics.
        viewModel.getAllAntibiotics()

        binding!!.toolbar.setNavigationOnClickListener(SearchFragmentClickListener(this, 0))

        // Bound to viewLifecycleOwner and created enabled, this replaces the default system back
        // action with a pop of the navigation back stack while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })

    }

    override fun onDrugSelected(drug: DrugModel) {

        // A null or empty brand_id cannot build the details route, so the user gets a short toast
        // and no navigation happens.
        if (drug.brand_id.isNullOrEmpty()) {
            // Show toast saying required information is missing
            Toast.makeText(
                requireContext(),
                "Required information missing, please try again.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }


        // Safe Navigation with back stack control
        val navController = findNavController()
        // The destination id of the current back stack entry is null when there is no entry, and
        // then the else branch below runs.
        val currentDestination = navController.currentBackStackEntry?.destination?.id

        // Navigation runs only while this fragment is the current destination. For example, with
        // two quick taps the first navigates to drug details, and the second finds a different
        // current destination, so it is only logged.
        if (currentDestination == R.id.searchAntibioticsFragment) {
            // The details screen receives the brand id and DrugSource.ANTIBIOTIC as its source
            // argument.
            val action =
                SearchAntibioticsFragmentDirections.actionSearchAntibioticsFragmentToDrugDetailsFragment(
                    brandId = drug.brand_id,
                    source = DrugSource.ANTIBIOTIC
                )
            navController.navigate(action)
        } else {
            AppLog.tag("SafeNavigation")
            AppLog.debug("Navigation skipped! Current fragment: $currentDestination")
        }
    }
}
