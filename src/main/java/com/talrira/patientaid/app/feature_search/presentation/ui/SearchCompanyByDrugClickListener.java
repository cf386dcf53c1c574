/*
 * Click handler that a SearchCompanyByDrugFragment sets up with an action code fixed at
 * construction, which picks what a click does.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Action 0 hides the keyboard and then pops the back stack. Every other action does nothing visible.
 */
public final class SearchCompanyByDrugClickListener implements View.OnClickListener {
    public final int action;
    public final SearchCompanyByDrugFragment fragment;

    /**
     * The action code is kept for the listener's lifetime, so a view needing different behaviour
     * needs its own instance.
     */
    public SearchCompanyByDrugClickListener(final SearchCompanyByDrugFragment searchCompanyByDrugFragment, final int action) {
        this.action = action;
        this.fragment = searchCompanyByDrugFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final SearchCompanyByDrugFragment searchCompanyByDrugFragment = this.fragment;
        final int action = this.action;
        switch (action) {
            case 0:
                final int initialValue = SearchCompanyByDrugFragment.INITIAL_VALUE;
                // Hides the keyboard first, then pops; popBackStack returns false and changes
                // nothing when there is no entry left to pop.
                searchCompanyByDrugFragment.hideKeyboard();
                NavHostFragment.findNavController(searchCompanyByDrugFragment).popBackStack();
                break;
            default:
                final int initialValue2 = SearchCompanyByDrugFragment.INITIAL_VALUE;
                searchCompanyByDrugFragment.getClass();
                break;
        }
    }
}
