/*
 * Touch handler that hides the keyboard on one of four search fragments, picked by the action
 * code, and then lets the touch carry on.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class SearchFragmentTouchListener implements View.OnTouchListener {
    public final int action;
    public final Fragment fragment;

    public SearchFragmentTouchListener(final Fragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // The code fixes the cast: 0 expects SearchCompanyByDrugFragment, 1 SearchCompanyFragment,
        // 2 SearchDrugByOtherBrandFragment and any other code SearchDrugFragment; a mismatch
        // throws ClassCastException.
        final Fragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                final int initialValue = SearchCompanyByDrugFragment.INITIAL_VALUE;
                ((SearchCompanyByDrugFragment) fragment).hideKeyboard();
                break;
            case 1:
                ((SearchCompanyFragment) fragment).hideKeyboard();
                break;
            case 2:
                final int zero = SearchDrugByOtherBrandFragment.ZERO;
                ((SearchDrugByOtherBrandFragment) fragment).hideKeyboard();
                break;
            default:
                final int initialValue2 = SearchDrugFragment.INITIAL_VALUE;
                ((SearchDrugFragment) fragment).hideKeyboard();
                break;
        }
        // Returning false leaves the event unconsumed, so the view still scrolls, clicks or
        // otherwise handles the touch itself.
        return false;
    }
}
