/*
 * Applies data emitted by the search screens' observed streams to the matching fragment's views
 * and adapters. For the antibiotics list, each loading, success, error or empty state sets the
 * progress bar, the list and the no-data text, and a success also rebuilds the adapter's section
 * index. The company screens get a new adapter, a restored query, an empty-state update and a text
 * watcher. The history screens get a toast and navigation, or a list submitted to their adapter.
 * Each call returns Unit.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import app.drugs.adapters.CompanyListAdapter
import app.drugs.adapters.DrugListAdapter
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.retrofit.models.CompanyInsertData
import com.talrira.patientaid.app.core_utils.DataState
import app.drug.model.HistoryBrandUiModel
import app.drug.model.HistoryGenericUiModel
import app.drug.model.DrugModel
import logging.AppLog

// Observer shared by the search fragments; `branch` selects which fragment and data it handles.

class SearchStateObserver(
    val fragment: Fragment,
    val branch: Int,
) : (Any?) -> Any {
    /**
     * Both `value` and `fragment` are cast without checks to the types the branch expects, so
     * pairing an observer with the wrong fragment or stream throws ClassCastException.
     */
    override fun invoke(value: Any?): Any {
        when (branch) {
            0 -> {
                val state = value as DataState<List<DrugModel>>
                val antibioticsFragment = fragment as SearchAntibioticsFragment
                when (state) {
                    is DataState.Loading -> {
                        // While loading, only the spinner is visible.
                        antibioticsFragment.binding!!.progressBar.visibility = View.VISIBLE
                        antibioticsFragment.binding!!.recyclerViewAntibiotics.visibility = View.GONE
                        antibioticsFragment.binding!!.tvNoData.visibility = View.GONE
                    }

                    is DataState.Success -> {
                        antibioticsFragment.binding!!.progressBar.visibility = View.GONE
                        val drugs = state.result
                        // A successful but empty result shows the no-data text instead of the
                        // list.
                        if (drugs.isEmpty()) {
                            antibioticsFragment.binding!!.recyclerViewAntibiotics.visibility = View.GONE
                            antibioticsFragment.binding!!.tvNoData.visibility = View.VISIBLE
                        } else {
                            antibioticsFragment.binding!!.recyclerViewAntibiotics.visibility = View.VISIBLE
                            antibioticsFragment.binding!!.tvNoData.visibility = View.GONE
                            // The adapter's items, section positions and titles are replaced
                            // together, then the whole list is refreshed.
                            with(antibioticsFragment.antibioticsAdapter) {
                                items = drugs
                                val sections = mutableListOf<String>()
                                sectionPositions.clear()
                                for (i in items.indices) {
                                    val drug = items.get(i)
                                    // A section is the uppercased first letter of the generic
                                    // name. A null or empty name falls under "#".
                                    val section = drug.generic_name?.firstOrNull()?.uppercaseChar()?.toString() ?: "#"
                                    // Each new first letter starts a section at this position
                                    if (!sections.contains(section)) {
                                        sections.add(section)
                                        sectionPositions.add(i)
                                    }
                                }
                                sectionTitles = sections.toTypedArray()
                                notifyDataSetChanged()
                            }
                        }
                    }

                    is DataState.Error -> {
                        // An error shows the no-data text and a toast with the error message.
                        antibioticsFragment.binding!!.progressBar.visibility = View.GONE
                        antibioticsFragment.binding!!.recyclerViewAntibiotics.visibility = View.GONE
                        antibioticsFragment.binding!!.tvNoData.visibility = View.VISIBLE
                        Toast.makeText(
                            antibioticsFragment.requireContext(),
                            state.error?.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is DataState.Empty -> {
                        // An Empty state hides only the no-data text and leaves the spinner and
                        // list unchanged.
                        antibioticsFragment.binding!!.tvNoData.visibility = View.GONE
                    }
                }
                return Unit
            }

            1 -> {
                // Branch 1 ignores a null emission and leaves the screen unchanged.
                val companyList = value as List<DrugModel>?
                val TAG = "Company"
                if (companyList != null) {
                    val companyByDrugFragment = fragment as SearchCompanyByDrugFragment
                    try {
                        companyByDrugFragment.companies = companyList
                        // `resultList` is a separate copy of the list, while `companies` keeps the
                        // list that was received.
                        companyByDrugFragment.resultList = ArrayList(companyList)
                        companyByDrugFragment.adapter = DrugListAdapter(
                            companyByDrugFragment.requireContext(),
                            companyList,
                            companyByDrugFragment,
                        )
                        companyByDrugFragment.binding!!.listView.adapter = companyByDrugFragment.adapter
                        AppLog.tag(TAG)
                        AppLog.debug("getAllCompany: ${companyByDrugFragment.resultList}")

                        // The saved query is restored before the text watcher is attached, so
                        // setting it does not trigger the watcher.
                        if (companyByDrugFragment.initialQuery != null) {
                            companyByDrugFragment.binding!!.etCompanyName.setText(companyByDrugFragment.initialQuery)
                        }

                        companyByDrugFragment.updateEmptyState(companyList)

                        companyByDrugFragment.binding!!.etCompanyName.addTextChangedListener(
                            CompanyByDrugSearchTextWatcher(companyByDrugFragment),
                        )
                    } catch (e: Exception) {
                        AppLog.tag(TAG)
                        // Any failure while updating the company screen is only logged, and the
                        // steps after the failing one are skipped.
                        AppLog.error("Error updating UI", emptyArray<Any>(), e)
                    }
                }
                return Unit
            }

            2 -> {
                // Branch 2 follows the same order as branch 1 for the company list, but does not
                // keep a separate result copy.
                val companyList = value as List<CompanyInsertData>?
                val TAG = "Company"
                if (companyList != null) {
                    val companyFragment = fragment as SearchCompanyFragment
                    try {
                        companyFragment.companies = companyList
                        companyFragment.companyAdapter = CompanyListAdapter(
                            companyFragment.requireContext(),
                            companyList,
                            companyFragment,
                        )
                        companyFragment.binding!!.listView.adapter = companyFragment.companyAdapter
                        AppLog.tag(TAG)
                        AppLog.debug("getAllCompany: ${companyFragment.companies}")
                        if (companyFragment.initialQuery != null) {
                            companyFragment.binding!!.etCompanyName.setText(companyFragment.initialQuery)
                        }
                        companyFragment.updateNotFoundView(companyList)
                        companyFragment.binding!!.etCompanyName.addTextChangedListener(
                            CompanySearchTextWatcher(companyFragment),
                        )
                    } catch (e: Exception) {
                        AppLog.tag(TAG)
                        AppLog.error("Error updating UI", emptyArray<Any>(), e)
                    }
                }
                return Unit
            }

            3 -> {
                // Branch 3 receives whether any history was deleted. It shows the matching toast,
                // and in both cases it navigates to the drug search screen.
                val deleted = value as Boolean
                val historyFragment = fragment as SearchDrugHistoryFragment
                if (deleted) {
                    Toast.makeText(historyFragment.requireContext(), "Search history deleted", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(historyFragment.requireContext(), "No history to delete", Toast.LENGTH_SHORT).show()
                }
                historyFragment.findNavController()
                    .navigate(R.id.nav_search_drug, null, null)
                return Unit
            }

            4 -> {
                val list = value as List<HistoryBrandUiModel>?
                if (list != null) {
                    val brandFragment = fragment as SearchHistoryBrandFragment
                    brandFragment.mAdapter.differ.submitList(list, null)
                }
                return Unit
            }

            else -> {
                // Unlike branch 4, a null generic-history list is not filtered here and is passed
                // straight to submitList.
                val list = value as List<HistoryGenericUiModel>?
                val genericFragment = fragment as SearchHistoryGenericFragment
                genericFragment.mAdapter.differ.submitList(list, null)
                return Unit
            }
        }
    }
}
