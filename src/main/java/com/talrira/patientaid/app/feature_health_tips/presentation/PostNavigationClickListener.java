/*
 * One click handler shared by three screens, with type choosing the screen: 0 for
 * PostCategoryActivity, 1 for PostCategoryDetailsActivity, and any other value for
 * PostHealthTipsActivity. The stored activity is cast to that class, so a wrong pairing throws
 * ClassCastException on click. The online branches show a refresh indicator and post a reload
 * runnable to the main looper one second later, while offline branches show a state view instead.
 */
package com.talrira.patientaid.app.feature_health_tips.presentation;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils;

public final class PostNavigationClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int type;

    public PostNavigationClickListener(AppCompatActivity appCompatActivity, int type) {
        this.type = type;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PostCategoryActivity postCategoryActivity = (PostCategoryActivity) this.activity;
                // If there is no connection, no reload is posted and showPostState(true, false) is
                // shown immediately.
                if (NetworkCheckUtils.INSTANCE.isConnect(postCategoryActivity)) {
                    postCategoryActivity.setRefreshing(true);
                    // The runnable runs on the main looper one second later, so it may touch views
                    // directly.
                    new Handler(Looper.getMainLooper()).postDelayed(new PostCategoryRunnable(postCategoryActivity, 0), 1000L);
                    return;
                } else {
                    postCategoryActivity.showPostState(true, false);
                    return;
                }
            // Type 1 posts PostLoadRunnable type 2 after one second, with no connectivity check
            // and no refresh indicator.
            case 1:
                PostCategoryDetailsActivity postCategoryDetailsActivity = (PostCategoryDetailsActivity) this.activity;
                new Handler(Looper.getMainLooper()).postDelayed(new PostLoadRunnable(postCategoryDetailsActivity, 2), 1000L);
                return;
            default:
                PostHealthTipsActivity postHealthTipsActivity = (PostHealthTipsActivity) this.activity;
                // Same pattern as type 0: when online, set the refreshing state and reload after
                // one second with runnable type 1; when offline, call updateViewState(true,
                // false).
                if (NetworkCheckUtils.INSTANCE.isConnect(postHealthTipsActivity)) {
                    postHealthTipsActivity.setRefreshingState(true);
                    new Handler(Looper.getMainLooper()).postDelayed(new PostLoadRunnable(postHealthTipsActivity, 1), 1000L);
                    return;
                } else {
                    postHealthTipsActivity.updateViewState(true, false);
                    return;
                }
        }
    }
}
