/*
 * Hosts a two-tab history screen. It inflates its layout, makes its toolbar the host activity's
 * action bar, and builds two tabs whose labels depend on prefManager.togg. Selecting a tab swaps a
 * brand or generic history child fragment into one frame. A delete icon runs the view model's two
 * delete calls on the IO dispatcher, then reloads brand history once both have returned. The view
 * model's loading flow drives one loading dialog, kept in loadingDialog.dialog, which is replaced
 * on true, cleared on false and dismissed again in onDestroy.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayout
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_search.presentation.ui.dialog.DialogHolder
import com.talrira.patientaid.app.feature_search.presentation.ui.dialog.LoadingDialog
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugHistoryViewModel
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.SearchDrugHistoryActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchDrugHistoryFragment : Hilt_SearchDrugHistoryFragment() {

    /**
     * Only set in onCreateView, so reading binding before that throws a NullPointerException.
     */
    private var _binding: SearchDrugHistoryActivityBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var prefManager: PrefManager
    /**
     * Built on first access, so requireContext is only called once the fragment is in use.
     */
    val loadingDialog by lazy { LoadingDialog(requireContext()) }
    val dialogHolder: DialogHolder by lazy { SearchDrugHistoryAction(this, 0).invoke() as DialogHolder }
    /**
     * Scoped to this fragment, so the same view model instance is kept across configuration
     * changes.
     */
    val viewModelDelegate: SearchDrugHistoryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = SearchDrugHistoryActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing and dropping the reference here keeps a dialog left open by a last true
        // emission from outliving the fragment.
        loadingDialog.dialog?.dismiss()
        loadingDialog.dialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hostActivity = requireActivity() as AppCompatActivity
        hostActivity.setSupportActionBar(binding.toolbar)
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        // Shows the up arrow and hides the home icon.
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayUseLogoEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(false)

        // The title is two string resources joined by " | "; which pair is used depends on togg.
        binding.title.text = if (prefManager.togg) {
            getString(R.string.drug_dictionary) + " | " + getString(R.string.history)
        } else {
            getString(R.string.brand_dictionary) + " | " + getString(R.string.brand_history)
        }

        binding.apply {
            // Clearing first leaves exactly two tabs, brand at position 0 and generic at position
            // 1, which is the order the listener's when expects.
            selectTab.removeAllTabs()
            // When togg is false, the labels come from the escaped literals instead of the English
            // words.
            val brandText = if (prefManager.togg) "Brand" else "\u09ac\u09cd\u09b0\u09cd\u09af\u09be\u09a8\u09cd\u09a1"
            val genericText = if (prefManager.togg) "Generic" else "\u099c\u09c7\u09a8\u09c7\u09b0\u09bf\u0995"
            selectTab.addTab(selectTab.newTab().apply {
                text = brandText
            })
            selectTab.addTab(selectTab.newTab().apply {
                text = genericText
            })
        }
        // Only in dark theme are the system bars restyled and the tab strip and frame recoloured;
        // otherwise the layout's own colours stay.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(
                requireActivity(),
                requireContext(),
                binding.toolbar
            )
            binding.apply {
                tabLayout.setBackgroundColor(requireContext().getColor(R.color.tgl_dark_mode))
                frameLayoutHistoryActivity.setBackgroundColor(requireContext().getColor(R.color.light_blue_2))
            }
        }
        // Adding the first tab selects it before the listener is attached, so no selection
        // callback fires. The brand list is therefore added here by hand, unless a restored
        // child is already shown, in which case the matching tab is selected instead.
        val existingFragment = childFragmentManager.findFragmentById(R.id.frameLayout_history_activity)
        if (existingFragment == null) {
            val firstFragment = SearchHistoryBrandFragment()
            childFragmentManager.commit {
                add(
                    R.id.frameLayout_history_activity,
                    firstFragment
                )
            }
        } else if (existingFragment is SearchHistoryGenericFragment) {
            // This select runs before the listener below is attached, so the restored generic
            // child is kept rather than replaced by a new instance.
            binding.selectTab.getTabAt(1)?.select()
        }
        binding.apply {
            selectTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Each selection creates a fresh child; replace removes the previous one.
                    // Reselecting the current tab does nothing, because onTabReselected is empty.
                    val selectedFragment = when (tab.position) {
                        0 -> SearchHistoryBrandFragment()
                        1 -> SearchHistoryGenericFragment()
                        else -> throw IllegalArgumentException("Invalid tab position")
                    }
                    childFragmentManager.commit {
                        replace(
                            R.id.frameLayout_history_activity,
                            selectedFragment
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Handle tab unselected if necessary
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Handle tab reselected if necessary
                }
            })
            ivDeleteHistory.setOnClickListener { dialog ->
                requireContext().alertDialogTwoButton("", "", {
                    // The first lambda passed to alertDialogTwoButton holds the deletion work.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Both deletes run one after the other inside a single IO child job. join
                        // suspends the Main coroutine until that job ends, so getBrandHistory only
                        // runs after both deletes have returned.
                        val job = this.launch(Dispatchers.IO) {

                            viewModelDelegate.deleteBrandHistory()
                            viewModelDelegate.deleteGenericHistory()


                        }
                        job.join()
                        if (job.isCompleted) {
                            viewModelDelegate.getBrandHistory()

                        }
                    }
                }, {}, "", "")
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // starts again on return, so no dialog is shown while the screen is in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelDelegate.loading.collect {
                    when (it) {
                        true -> {

                            // Dismissing any open dialog first means two true emissions in a row
                            // still leave just one dialog on screen.
                            loadingDialog.dialog?.dismiss()
                            loadingDialog.dialog = requireContext().showLoadingDialog()


                        }

                        false -> {
                            // Clearing the reference lets the next true emission and onDestroy
                            // start from no dialog.
                            loadingDialog.dialog?.dismiss()
                            loadingDialog.dialog = null
                        }
                    }

                }
            }
        }
    }
}
