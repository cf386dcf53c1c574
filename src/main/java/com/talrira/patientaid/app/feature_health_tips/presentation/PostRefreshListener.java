/*
 * Swipe-to-refresh handler shared by three screens, chosen by type: 0 for PostCategoryActivity, 1
 * for PostCategoryDetailsActivity, and any other value for PostHealthTipsActivity. Type 0 reloads
 * only when postCategory is set. Without it, the form string decides how the screen is left.
 * Reloads are posted to the main looper after 500 ms or one second.
 */
package com.talrira.patientaid.app.feature_health_tips.presentation;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.text.StringsKt;

public final class PostRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AppCompatActivity activity;
    public final int type;

    public PostRefreshListener(AppCompatActivity appCompatActivity, int type) {
        this.type = type;
        this.activity = appCompatActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        switch (this.type) {
            case 0:
                PostCategoryActivity postCategoryActivity = (PostCategoryActivity) this.activity;
                postCategoryActivity.setRefreshing(true);
                // A null postCategory means no reload is posted; the form string chooses the exit
                // route instead.
                if (postCategoryActivity.postCategory == null) {
                    String form = postCategoryActivity.form;
                    if (form != null) {
                        // Case-sensitive substring test. A form containing health_tips opens
                        // PostHealthTipsActivity with last=true and activity="1", then finishes
                        // this screen.
                        if (StringsKt.contains(form, "health_tips", false)) {
                            Intent intent = new Intent(postCategoryActivity, PostHealthTipsActivity.class);
                            intent.putExtra("last", true);
                            intent.putExtra("activity", "1");
                            postCategoryActivity.startActivity(intent);
                            postCategoryActivity.finish();
                            return;
                        } else if (StringsKt.contains(postCategoryActivity.form, "directory_fragment", false)) {
                            postCategoryActivity.finish();
                            return;
                        } else if (!StringsKt.contains(postCategoryActivity.form, "drug_fragment", false)) {
                            return;
                        } else {
                            postCategoryActivity.finish();
                            return;
                        }
                    }
                    // A null form also finishes the screen.
                    postCategoryActivity.finish();
                    return;
                }
                // With postCategory set, PostCategoryRunnable type 1 runs 500 ms later on the main
                // thread.
                new Handler(Looper.getMainLooper()).postDelayed(new PostCategoryRunnable(postCategoryActivity, 1), 500L);
                return;
            // Type 1 posts the same delayed PostLoadRunnable type 2 as the click listener's type
            // 1, and sets no refresh state here.
            case 1:
                PostCategoryDetailsActivity postCategoryDetailsActivity = (PostCategoryDetailsActivity) this.activity;
                new Handler(Looper.getMainLooper()).postDelayed(new PostLoadRunnable(postCategoryDetailsActivity, 2), 1000L);
                return;
            default:
                ((PostHealthTipsActivity) this.activity).setRefreshingState(true);
                // The health tips refresh uses runnable type 0 after 500 ms, while the click retry
                // uses type 1 after one second.
                new Handler(Looper.getMainLooper()).postDelayed(new PostLoadRunnable((PostHealthTipsActivity) this.activity, 0), 500L);
                return;
        }
    }
}
