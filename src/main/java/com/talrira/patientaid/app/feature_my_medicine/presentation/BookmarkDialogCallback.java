/*
 * Two-argument callback whose kind decides how a Boolean result and its payload are handled. Kind
 * 0 treats the Boolean as the answer to a watch-ad prompt and picks between a rewarded ad, a login
 * prompt, the blocked-ad dialog or an online bookmark sync. Kind 1 logs a newly created bookmark
 * profile on the IO dispatcher. Any other kind shares the medicine list after an interstitial
 * attempt. The result is always cast and unboxed first, so a null or non-Boolean result throws
 * before any branch runs.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation;

import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil;
import com.talrira.patientaid.app.core.preferences.PrefManager;
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils;
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil;
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles;
import com.talrira.patientaid.activities.utils.DateUtils;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLog;

public final class BookmarkDialogCallback implements functions.TwoArgCallback {
    public final int $kind;
    public final MyMedicineActivity activity;

    public BookmarkDialogCallback(MyMedicineActivity myMedicineActivity, int kind) {
        this.$kind = kind;
        this.activity = myMedicineActivity;
    }

    @Override
    public final Object invoke(Object result, Object payload) {
        Unit unit = Unit.INSTANCE;
        MyMedicineActivity myMedicineActivity = this.activity;
        // Unboxing here throws NullPointerException when result is null, whatever the kind.
        boolean booleanValue = (Boolean) result;
        switch (this.$kind) {

            case 0:
                // The payload is cast to String before the flag is read, so a non-String payload
                // throws even when the answer is false.
                handleWatchAdChoice(myMedicineActivity, booleanValue, (String) payload);

                return unit;
            case 1:

                // The cast to BookmarkProfiles runs before the created check, so a wrong payload
                // type throws even when nothing would be logged.
                reportProfileCreated(booleanValue, (BookmarkProfiles) payload, myMedicineActivity);

                return unit;
            default:
                shareAfterInterstitial(myMedicineActivity, booleanValue, (String) payload);

                return unit;
        }
    }

    private final void handleWatchAdChoice(MyMedicineActivity activity, boolean wantsToWatch, String string) {
        if (wantsToWatch) {
            long mCurrentTime = System.currentTimeMillis();
            // 86400000 ms is 24 hours. A last rewarded ad 90000000 ms ago is past the limit and
            // goes to the counter check. A gap of exactly 86400000 is not greater, so it falls to
            // the sync branch.
            if (mCurrentTime - activity.getPrefManager().getLastRewardedAdShownTimeMyDrugSync() > 86400000L) {
                // Counter values 0 and 1 still allow an ad. At 2 or more the blocked dialog is
                // shown, whatever the login state.
                if (activity.getAdCounter() < 2) {
                    if (activity.getPrefManager().isLoginUser()) {
                        activity.loadRewardedAd();
                    } else {
                        activity.showLoginPopup();
                    }
                } else {
                    AdMobUtil.Companion.showAdBlockedDialog(activity);
                }
            } else if (activity.getPrefManager().isLoginUser()) {
                // A logged-in user with no connection gets no feedback and no sync.
                if (NetworkCheckUtils.INSTANCE.isConnect(activity)) {
                    AppLog.INSTANCE.tag("callback");
                    AppLog.INSTANCE.debug("called -> syncPendingOnlineBookmark()");
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            (scope, continuation) -> new OnCreateSyncOnlineBookmarks(activity).invoke(continuation));
                    // Runs as soon as launch returns, so the sync dialog appears while the sync
                    // coroutine may still be running.
                    BookMarkUtil.Companion.showSyncDialog(activity);
                }
            } else {
                // The dialog's answer goes to ActivityAction kind 1, which shows the login popup
                // only when that answer is true.
                com.talrira.patientaid.app.main.utils.LoginRequiredDialogKt.showExitConfirmation(activity,
                        loginChosen -> { new ActivityAction(activity, 1).invoke(loginChosen); return kotlin.Unit.INSTANCE; });
            }
        } else {
            AppLog.INSTANCE.tag("DrugCost");
            AppLog.INSTANCE.debug("User Dont want to see ad");
        }

    }

    private static final void reportProfileCreated(boolean created, BookmarkProfiles bookmarkProfiles, MyMedicineActivity myMedicineActivity) {
        if (created) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        new BookmarkProfileLogger(bookmarkProfiles, myMedicineActivity).execute();
                        return Unit.INSTANCE;
                    });
        }
    }

    private final void shareAfterInterstitial(MyMedicineActivity activity, boolean adShown, String reason) {
        // prepareShare runs in both branches. Only a shown ad records the share timestamp.
        if (adShown) {
            AppLog.INSTANCE.tag("InterAD");
            AppLog.INSTANCE.debug("InterAd has been shown");
            PrefManager prefManager = activity.getPrefManager();
            // Stores the current time string from DateUtils as the moment the last medicine-share
            // interstitial was shown.
            prefManager.setLastInterstitialAdShownMedicineShare(DateUtils.Companion.getTimeString());
            activity.prepareShare();
        } else {
            AppLog.INSTANCE.tag("InterAD");
            AppLog.INSTANCE.debug("InterAd Not been shown->" + reason);
            activity.prepareShare();
        }

    }
}
