/*
 * Shows the brand search history in a list. The view model's brandHistory LiveData is observed: a
 * non-empty list goes to the adapter's differ, and an empty one reveals the "no" view.
 * onCreateView inflates the binding. onViewCreated then builds the layout manager and adapter,
 * attaches them, registers the observer and only then asks for the fetch, so the result reaches a
 * list that is already wired up.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import searchhistory.HistoryBrandAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugHistoryViewModel
import com.talrira.patientaid.databinding.SearchHistoryBrandFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listener.HistoryBrandListener

@AndroidEntryPoint
class SearchHistoryBrandFragment :
    Hilt_SearchHistoryBrandFragment(), HistoryBrandListener {
    private var _binding : SearchHistoryBrandFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared the backing field.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var prefManager : PrefManager
    companion object {
        private const val INITIAL_STATE = 0
    }

    lateinit var mAdapter : HistoryBrandAdapter
    lateinit var linearLayoutManager : LinearLayoutManager

    private val viewModel: SearchDrugHistoryViewModel by viewModels()

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup? , savedInstanceState : Bundle?) : View? {

        _binding = SearchHistoryBrandFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both stackFromEnd and reverseLayout are set on this one manager before it is handed to
        // the RecyclerView.
        linearLayoutManager = LinearLayoutManager(context).apply {
            stackFromEnd = true
        }.apply {
            reverseLayout = true
        }
        val isDarkThemeEnabled = prefManager.isDarkThemeEnabled
        // The theme flag is read once per view creation, so a later theme change only reaches the
        // adapter when the view is rebuilt; the fragment itself is passed as the
        // HistoryBrandListener.
        mAdapter = HistoryBrandAdapter(isDarkThemeEnabled,this)

        binding.rvHistoryActivity.apply {
            layoutManager = linearLayoutManager
            adapter = mAdapter
        }
        // Bound to viewLifecycleOwner, so updates stop arriving once the view is destroyed.
        viewModel.brandHistory.observe(viewLifecycleOwner) { brandHistory ->
            if (brandHistory.isNotEmpty()) {
                mAdapter.differ.submitList(brandHistory)
            } else {
                // On an empty list the adapter keeps the last list it was given, and nothing here
                // hides this view again.
                binding.no.visible()
            }
        }


        viewModel.fetchBrandHistory()


    }
}
