/*
 * Routes a click on the subscription status banner by mode. Mode 0 sends the premium plan
 * destination through the manager's navigation callback. Any other mode hides the banner view,
 * stores the close time in preferences and marks the banner dismissed in the view model.
 */
package com.talrira.patientaid.app.feature_home.component;

import android.view.View;

/**
 * Click listener for the subscription status banner: opens the subscription
 * screen, or hides the banner and records when it was closed.
 */
public final class SubscriptionBannerClickListener implements View.OnClickListener {

    public final SubscriptionManager manager;
    public final int mode;

    public SubscriptionBannerClickListener(SubscriptionManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                manager.navigationCallback.invoke(SubscriptionManager.NavigationType.PREMIUM_PLAN);
                break;
            default:
                // The binding or its banner view may be null; hiding is then skipped, but the
                // close time and view-model flag are still recorded.
                if (manager.binding != null && manager.binding.cvSubscriptionStatusBanner != null) {
                    manager.binding.cvSubscriptionStatusBanner.setVisibility(View.GONE);
                }
                // Stored as wall-clock milliseconds since the epoch.
                manager.getPrefManager().setLastSubscriptionStatusBannerShown(System.currentTimeMillis());
                manager.viewModel.getSubscriptionBannerDismissed().setValue(true);
        }
    }
}
