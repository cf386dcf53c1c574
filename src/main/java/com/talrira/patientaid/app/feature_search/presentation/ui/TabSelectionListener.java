/*
 * Switches the drug history screen between its two child lists as tabs are selected. Tab 0 sets
 * the shared loading flag to true and shows a new SearchHistoryBrandFragment. Tab 1 sets it to
 * false and shows a new SearchHistoryGenericFragment.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.talrira.patientaid.R;
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugHistoryViewModel;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final SearchDrugHistoryFragment fragment;

    public TabSelectionListener(final SearchDrugHistoryFragment searchDrugHistoryFragment) {
        this.fragment = searchDrugHistoryFragment;
    }

    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
        final SearchDrugHistoryFragment searchDrugHistoryFragment = this.fragment;
        // A null tab gives a null position, which matches neither branch, so nothing changes.
        final Integer position = tab != null ? tab.getPosition() : null;
        if (position != null && position.intValue() == 0) {
            searchDrugHistoryFragment.getViewModelDelegate().getMutableLoading().setValue(Boolean.TRUE);
            SearchHistoryBrandFragment searchHistoryBrandFragment = new SearchHistoryBrandFragment();
            final FragmentManager childFragmentManager = searchDrugHistoryFragment.getChildFragmentManager();
            // replace removes whatever child is in the container and adds a fresh instance, so
            // each selection builds the list again from the start.
            childFragmentManager.beginTransaction().replace(R.id.fl_profile_content_container, searchHistoryBrandFragment, null).commit();
        } else if (position != null && position.intValue() == 1) {
            searchDrugHistoryFragment.getViewModelDelegate().getMutableLoading().setValue(Boolean.FALSE);
            SearchHistoryGenericFragment searchHistoryGenericFragment = new SearchHistoryGenericFragment();
            final FragmentManager childFragmentManager2 = searchDrugHistoryFragment.getChildFragmentManager();
            childFragmentManager2.beginTransaction().replace(R.id.fl_profile_content_container, searchHistoryGenericFragment, null).commit();
        }
    }

    @Override
    public final void onTabUnselected(final TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(final TabLayout.Tab tab) {
    }
}
