/*
 * Click listener for the rewarded ad search fragment. Action codes 0 and 1 both build a
 * DialogLoginPopup wired with two RewardedAdLoginCallback instances for the same fragment. They
 * pass it to p with the parent fragment manager and the tag "addMedicine". Any other code calls
 * loadRewardedAd on the fragment.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

import android.view.View;

import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogLoginPopup;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final SearchRewardedAdFragment fragment;
    public final int action;

    public RewardedAdClickListener(SearchRewardedAdFragment searchRewardedAdFragment, int i) {
        this.action = i;
        this.fragment = searchRewardedAdFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchRewardedAdFragment searchRewardedAdFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = SearchRewardedAdFragment.defaultValue;
                searchRewardedAdFragment.getClass();
                // The two callbacks use action codes 1 and 2; getParentFragmentManager throws
                // IllegalStateException if the fragment is not attached to a fragment manager.
                new DialogLoginPopup(new RewardedAdLoginCallback(searchRewardedAdFragment, 1), null, new RewardedAdLoginCallback(searchRewardedAdFragment, 2), 2, null).p(searchRewardedAdFragment.getParentFragmentManager(), "addMedicine");
                return;
            case 1:
                int i2 = SearchRewardedAdFragment.defaultValue;
                searchRewardedAdFragment.getClass();
                new DialogLoginPopup(new RewardedAdLoginCallback(searchRewardedAdFragment, 1), null, new RewardedAdLoginCallback(searchRewardedAdFragment, 2), 2, null).p(searchRewardedAdFragment.getParentFragmentManager(), "addMedicine");
                return;
            default:
                int i3 = SearchRewardedAdFragment.defaultValue;
                searchRewardedAdFragment.loadRewardedAd();
                return;
        }
    }
}
