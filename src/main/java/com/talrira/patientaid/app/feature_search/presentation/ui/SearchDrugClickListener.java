/*
 * Click handler for SearchDrugFragment whose fixed action code chooses the click's effect: open
 * search history, show the occupation dialog with result code 1 or 0, or hide the keyboard and go
 * back.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.talrira.patientaid.R;

public final class SearchDrugClickListener implements View.OnClickListener {
    public final int action;
    public final SearchDrugFragment fragment;

    public SearchDrugClickListener(final SearchDrugFragment searchDrugFragment, final int action) {
        this.action = action;
        this.fragment = searchDrugFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final SearchDrugFragment searchDrugFragment = this.fragment;
        final int action = this.action;
        switch (action) {
            case 0:
                final int initialValue = SearchDrugFragment.INITIAL_VALUE;
                searchDrugFragment.hideKeyboard();
                // Navigates by action id with no arguments and no navigation options; the keyboard
                // is hidden first so it does not stay over the history screen.
                NavHostFragment.findNavController(searchDrugFragment).navigate(R.id.action_searchDrugFragment_to_searchDrugHistoryFragment, null, null);
                break;
            case 1:
                final int initialValue2 = SearchDrugFragment.INITIAL_VALUE;
                // Action 1 hands the dialog a handler built with code 1, while action 2 below
                // passes code 0; nothing else differs between the two.
                searchDrugFragment.showOccupationDialog(new SearchDrugResultHandler(searchDrugFragment, 1));
                break;
            case 2:
                final int initialValue3 = SearchDrugFragment.INITIAL_VALUE;
                searchDrugFragment.showOccupationDialog(new SearchDrugResultHandler(searchDrugFragment, 0));
                break;
            // Any action above 2 hides the keyboard before navigateBack runs.
            default:
                // Negative codes also land here, since only 0, 1 and 2 have their own cases.
                final int initialValue4 = SearchDrugFragment.INITIAL_VALUE;
                searchDrugFragment.hideKeyboard();
                searchDrugFragment.navigateBack();
                break;
        }
    }
}
