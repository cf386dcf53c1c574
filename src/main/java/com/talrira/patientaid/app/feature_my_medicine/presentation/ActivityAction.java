/*
 * Turns a Boolean result into one of eight reactions on the held MyMedicineActivity, picked by the
 * kind given at construction, and always returns Unit. Kinds 1 to 3 act only when the value is
 * true, kind 4 only logs, and the other kinds ignore the value. Kinds 5, 6 and every kind above 6
 * hand work to the main thread as MyMedicineAction kinds 3, 4 and 5, so those actions run on the
 * UI thread whichever thread calls invoke. Kind 0 starts the online bookmark restore on the IO
 * dispatcher.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.talrira.patientaid.R;
import com.talrira.patientaid.app.main.utils.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLog;

public final class ActivityAction implements callbacks.EventCallback {
    /**
     * Chosen once by the constructor. Only 0 to 6 have their own branch, and any other value,
     * including negative ones, runs the default branch.
     */
    public final int $kind;
    public final MyMedicineActivity activity;

    public ActivityAction(MyMedicineActivity myMedicineActivity, int kind) {
        this.$kind = kind;
        this.activity = myMedicineActivity;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        // The cast happens before the kind is checked, so an argument that is not a Boolean throws
        // ClassCastException for every kind.
        Boolean result = (Boolean) argument;
        MyMedicineActivity myMedicineActivity = this.activity;
        switch (this.$kind) {
            case 0:
                // Throws NullPointerException on a null argument. Kinds 0, 5, 6 and default
                // therefore reject null even though they never read the value, and kinds 1 to 4
                // fail on null when they unbox it.
                result.getClass();
                this.restoreOnlineBookmarks(myMedicineActivity);

                return unit;
            case 1:
                showLoginPopupIfChosen(myMedicineActivity, result.booleanValue());

                return unit;
            case 2:
                loadRewardedAdIfChosen(myMedicineActivity, result.booleanValue());

                return unit;
            case 3:
                openSubscriptionIfChosen(myMedicineActivity, result.booleanValue());

                return unit;
            case 4:
                logBookmarksRestored(result.booleanValue(), myMedicineActivity);

                return unit;
            case 5:
                result.getClass();
                postRestoreFinishDelayed(myMedicineActivity);

                return unit;
            case 6:
                result.getClass();
                // Going through a main-looper Handler queues the action on the UI thread instead
                // of running it on the caller's thread.
                new Handler(Looper.getMainLooper()).post(new MyMedicineAction(myMedicineActivity, 4));
                return unit;
            default:
                result.getClass();
                new Handler(Looper.getMainLooper()).post(new MyMedicineAction(myMedicineActivity, 5));
                return unit;
        }
    }

    /**
     * Logs, then launches the restore of the online bookmarks on the IO dispatcher with the
     * activity passed in.
     */
    private final void restoreOnlineBookmarks(MyMedicineActivity activity) {
        AppLog.INSTANCE.tag("DrugCost");
        AppLog.INSTANCE.debug("Sync PEnding Bookmark Calback");
        // Each call builds a fresh IO scope. The lambda passes that scope, the captured activity
        // and the continuation straight to restoreBookmarksFromOnline.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> RestoreBookmarksFromOnlineKt.restoreBookmarksFromOnline(scope, activity, continuation));
    }

    private static final void showLoginPopupIfChosen(MyMedicineActivity myMedicineActivity, boolean loginChosen) {
        if (loginChosen) {
            myMedicineActivity.showLoginPopup();
        }
    }

    private static final void loadRewardedAdIfChosen(MyMedicineActivity myMedicineActivity, boolean watchChosen) {
        if (watchChosen) {
            myMedicineActivity.loadRewardedAd();
        }
    }

    private static final void openSubscriptionIfChosen(MyMedicineActivity myMedicineActivity, boolean buyChosen) {
        if (buyChosen) {
            // Only a true answer leaves this screen. The destination id and the trailing null,
            // false and 2 are passed unchanged to startMainActivityWithDefaults.
            AppUtils.startMainActivityWithDefaults(myMedicineActivity, R.id.subscriptionFragment, null, false, 2);
        }
    }

    private static final void logBookmarksRestored(boolean restored, MyMedicineActivity myMedicineActivity) {
        Log.d("DrugCost", "bookmark Restored Success callback");
        // The runnable posted here was an R8-merged class from the Lottie library whose code is
        // not in the project; kind 4 is only built by restoreBookmarks, which nothing calls.
    }

    private static final void postRestoreFinishDelayed(MyMedicineActivity activity) {
        AppLog.INSTANCE.tag("DrugCost");
        AppLog.INSTANCE.debug("restore Bookmark Calback");
        AppLog.INSTANCE.tag("DrugCost");
        // Logs the thread that delivered the callback, which may differ from the main thread the
        // posted action runs on.
        AppLog.INSTANCE.debug("Therad is -> " + Thread.currentThread().getName());
        // MyMedicineAction kind 3 runs on the UI thread 100 ms after this call returns, not at
        // once.
        new Handler(Looper.getMainLooper()).postDelayed(new MyMedicineAction(activity, 3), 100L);
    }
}
