package com.talrira.patientaid.app.feature_my_medicine.presentation;

import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil;
import com.talrira.patientaid.app.core.preferences.PrefManager;
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils;
import com.talrira.patientaid.app.feature_my_medicine.BookmarkUtil;
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles;
import com.talrira.patientaid.activities.utils.DateUtils;

import kotlin.Unit;
import kotlinx.coroutines.N_2;
import logging.AppLog;
import scheduler.AppDispatchers;
import app.scheduler.CoroutineContextHolder;

/**
 * Two-argument callback. The first argument must be a non-null Boolean, or unboxing throws. The
 * second is a String for kinds 0 and 2+, and BookmarkProfiles for kind 1.
 */
public final class BookmarkDialogCallback implements functions.TwoArgCallback {
    public final int $kind;
    public final MyMedicineActivity activity;

    public BookmarkDialogCallback(MyMedicineActivity myMedicineActivity, int i) {
        this.$kind = i;
        this.activity = myMedicineActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MyMedicineActivity myMedicineActivity = this.activity;
        int i = this.$kind;
        boolean booleanValue = (Boolean) obj;
        switch (i) {

            case 0:
                invoke$lambda$16(myMedicineActivity, booleanValue, (String) obj2);

                return unit;
            case 1:

                invoke$lambda$37(booleanValue, (BookmarkProfiles) obj2, myMedicineActivity);

                return unit;
            default:
                invoke$lambda$21(myMedicineActivity, booleanValue, (String) obj2);

                return unit;
        }
    }

    private final void invoke$lambda$16(MyMedicineActivity activity, boolean wantsToWatch, String string) {
        MyMedicineActivity.Companion companion = MyMedicineActivity.companion;
        if (wantsToWatch) {
            long mCurrentTime = System.currentTimeMillis();
            // 86,400,000 ms is 24 hours. The comparison is strict, so exactly 24 hours after the
            // last ad still takes the recent-ad branch.
            if (mCurrentTime - activity.getPrefManager().getLastRewardedAdShownTimeMyDrugSync() > 86400000L) {
                // At most two attempts are allowed, for counts 0 and 1. From 2 on, the blocked
                // dialog is shown instead.
                if (activity.adAttemptCount < 2) {
                    if (activity.getPrefManager().isLoginUser()) {
                        activity.proceedAsLoggedIn();
                    } else {
                        activity.proceedAsGuest();
                    }
                } else {
                    AdMobUtil.Companion.showAdBlockedDialog(activity);
                }
            } else if (activity.getPrefManager().isLoginUser()) {
                // When offline, this branch does nothing: no sync and no dialog.
                if (NetworkCheckUtils.INSTANCE.isConnect(activity)) {
                    AppLog.INSTANCE.setTag("callback");
                    AppLog.INSTANCE.total("called -> syncPendingOnlineBookmark()");
                    // loads the dispatchers before launching
                    CoroutineContextHolder dispatcher = N_2.a;
                    kotlinx.coroutines.D_2.t(kotlinx.coroutines.D_2.b(AppDispatchers.BACKGROUND), null, null,
                            new MyMedicineActivity$onCreate$5$1(activity, null), 3);
                    // The sync dialog is shown right after the background sync is launched.
                    BookmarkUtil.Companion.getClass();
                    BookmarkUtil.Companion.showSyncDialog(activity);
                }
            } else {
                kotlin.reflect.r_2.v(activity,
                        new ActivityAction(activity, 1));
            }
        } else {
            AppLog.INSTANCE.setTag("DrugCost");
            AppLog.INSTANCE.total("User Dont want to see ad");
        }

    }

    private static final void invoke$lambda$37(boolean z, BookmarkProfiles bookmarkProfiles, MyMedicineActivity myMedicineActivity) {
        // The profile work is launched only on true. False drops the profiles.
        if (z) {
            // loads the dispatchers before launching
            CoroutineContextHolder dispatcher = N_2.a;
            kotlinx.coroutines.D_2.t(kotlinx.coroutines.D_2.b(AppDispatchers.BACKGROUND), null, null,
                    new MyMedicineActivity$initBookmarkProfile$1$1$1$2$1(bookmarkProfiles, myMedicineActivity, null), 3);
        }
    }

    private final void invoke$lambda$21(MyMedicineActivity activity, boolean adShown, String reason) {
        MyMedicineActivity.Companion companion = MyMedicineActivity.companion;
        // shareMedicine runs in both branches. Only a shown ad records the share timestamp.
        if (adShown) {
            AppLog.INSTANCE.setTag("InterAD");
            AppLog.INSTANCE.total("InterAd has been shown");
            PrefManager prefManager = activity.getPrefManager();
            DateUtils.Companion.getClass();

            prefManager.setLastInterstitialAdShownMedicineShare(DateUtils.Companion.getTimeString());
            activity.shareMedicine();
        } else {
            AppLog.INSTANCE.setTag("InterAD");
            AppLog.INSTANCE.total("InterAd Not been shown->" + reason);
            activity.shareMedicine();
        }

    }
}
