/*
 * Shows the generic search history with the same flow as the brand screen, but it reads
 * genericHistory and fetchGenericHistory from SearchDrugHistoryViewModel and uses the rvHistory
 * list. The binding lives from onCreateView until onDestroy. onViewCreated wires a reversed,
 * end-stacked LinearLayoutManager and a theme-aware adapter. It then observes the history and
 * finally triggers the fetch, so a non-empty result is diffed into the list and an empty one
 * reveals the "no" view.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import searchhistory.HistoryGenericAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugHistoryViewModel
import com.talrira.patientaid.databinding.SearchHistoryGenericFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listener.HistoryGenericListener

@AndroidEntryPoint
class SearchHistoryGenericFragment :
    Hilt_SearchHistoryGenericFragment(), HistoryGenericListener {

    private var _binding: SearchHistoryGenericFragmentBinding? = null
    /**
     * Non-null access that throws once onDestroy has set the backing field to null.
     */
    private val binding get() = _binding!!

    lateinit var mAdapter: HistoryGenericAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var prefManager: PrefManager

    private val viewModel: SearchDrugHistoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = SearchHistoryGenericFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        linearLayoutManager = LinearLayoutManager(context).apply {
            stackFromEnd = true
        }.apply {
            reverseLayout = true
        }

        val isDarkThemeEnabled = prefManager.isDarkThemeEnabled
        // The adapter gets the dark-theme flag as read at this moment, and it gets this fragment
        // as its HistoryGenericListener.
        mAdapter = HistoryGenericAdapter(isDarkThemeEnabled, this)

        binding.rvHistory.apply {
            layoutManager = linearLayoutManager
            adapter = mAdapter
        }

        // The observer is scoped to viewLifecycleOwner, so it is dropped together with the view.
        viewModel.genericHistory.observe(viewLifecycleOwner) { genericHistory ->
            if(genericHistory.isNotEmpty()){
                mAdapter.differ.submitList(genericHistory)
            }else{
                // An empty result leaves the adapter's current list untouched and only makes this
                // view visible.
                binding.no.visible()
            }
        }

        // This call comes after the observer is registered, so the value the fetch produces is
        // delivered to it.
        viewModel.fetchGenericHistory()
    }
}
