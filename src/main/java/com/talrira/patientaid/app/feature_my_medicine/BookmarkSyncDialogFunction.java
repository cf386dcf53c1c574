/*
 * Builds and shows a reminder dialog, given counts of added and deleted bookmarked drugs. invoke
 * goes on only if at least one count is positive. It then reads PrefManager for the last-shown
 * time, the theme, getTogg and the login state, and uses them to pick the layout, title, body text
 * and button label. The close icon and the sync button both get one MyDrugCostCallback built
 * around the presenter. The show time is stored only after the dialog is shown, and any failure
 * while building or showing it is caught and logged.
 */
package com.talrira.patientaid.app.feature_my_medicine;

import app.drugs.adapters.SwitchClickListener;
import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrira.patientaid.R;
import com.talrira.patientaid.activities.utils.BanglaDigitUtils;
import com.talrira.patientaid.app.core.preferences.PrefManager;
import com.talrira.patientaid.app.feature_drug_cost.MyDrugCostCallback;
import com.talrira.patientaid.app.feature_my_medicine.presentation.BookmarkDialogCallback;
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity;

import functions.SuspendFunction2;
import kotlin.Unit;
import logging.AppLog;

/**
 * Its invoke runs synchronously and creates Android views, so it has to be called on the main
 * thread.
 */
public final class BookmarkSyncDialogFunction implements SuspendFunction2 {
    /**
     * Used as the Context for PrefManager, LayoutInflater and the Dialog itself.
     */
    public final MyMedicineActivity activity;
    /**
     * Not called directly here; it is wrapped in the MyDrugCostCallback that both button listeners
     * receive.
     */
    public final BookmarkDialogCallback presenter;

    public BookmarkSyncDialogFunction(MyMedicineActivity myMedicineActivity, BookmarkDialogCallback bookmarkDialogCallback) {
        this.activity = myMedicineActivity;
        this.presenter = bookmarkDialogCallback;
    }

    /**
     * The arguments are untyped because of the SuspendFunction2 signature, and both must be
     * Integer. The result is Unit.INSTANCE unless an exception escapes from the two unboxing
     * casts, which sit outside the try block.
     */
    @Override
    public final Object invoke(Object added, Object deleted) {
        final Dialog dialog;
        View view;
        // A null argument throws NullPointerException on unboxing and a non-Integer one throws
        // ClassCastException; neither is caught, because the try starts further down.
        final int addedCount = (Integer) added;
        final int deletedCount = (Integer) deleted;
        // If both counts are zero or negative, for example (0, 0) or (-1, 0), the dialog is
        // skipped and only the else branch logs.
        if (addedCount > 0 || deletedCount > 0) {
            // One callback instance is shared by the close icon and the sync button, so both
            // report to the same presenter; the 1 is passed through unchanged.
            MyDrugCostCallback callback = new MyDrugCostCallback(this.presenter, 1);
            try {
                // Everything from here through show() is inside the try, so a failing preference
                // read, inflation or view lookup is logged instead of reaching the caller.
                PrefManager prefManager = new PrefManager(this.activity);
                // the sync reminder is shown at most once a day
                if (System.currentTimeMillis() - prefManager.getLastMyDrugSyncDialogShown() > 86400000L) {
                    // The window check above is strict: a last show exactly 86,400,000 ms (24 × 60
                    // × 60 × 1000) ago does not pass, but 86,400,001 ms does. When the check
                    // fails, only the log line in the else branch runs and the stored time is left
                    // as it is.
                    dialog = new Dialog(this.activity);
                    // Both layouts must define tvTitle, tvBody, btnSync, ivUser and ivClose,
                    // because the lookups below cast and use them without null checks.
                    if (prefManager.isDarkThemeEnabled()) {
                        view = LayoutInflater.from(this.activity).inflate(R.layout.dark_dialog_sync_bookmark, null, false);
                    } else {
                        view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_sync_bookmark, null, false);
                    }
                    // Every branch below assigns all three before they are used; the texts are
                    // built in code here, not read from resources.
                    String buttonText;
                    String title;
                    String message;
                    // getTogg chooses between the English texts in this branch and the
                    // escaped-Unicode texts in the else branch.
                    if (prefManager.getTogg()) {
                        // This is the label for users who are not logged in; each logged-in case
                        // overwrites it with "Watch Ad".
                        buttonText = "Login";
                        title = "Sync Favourite Drugs";
                        // Example: added 3 and deleted 2 for a logged-in user gives "You recently
                        // added 3 and deleted 2 drugs ..." with the "Watch Ad" button.
                        if (addedCount > 0 && deletedCount > 0) {
                            if (prefManager.isLoginUser()) {
                                message = "You recently added " + addedCount + " and deleted " + deletedCount + " drugs from your favourite drug list.\n\nYou can upload/download your updated list online by watching an ad";
                                buttonText = "Watch Ad";
                            } else {
                                message = "You recently added " + addedCount + " and deleted " + deletedCount + " drugs from your favourite drug list.\n\nYou can upload/download your updated list online by logging in your account";
                            }
                        } else if (addedCount > 0 && deletedCount < 1) {
                            if (prefManager.isLoginUser()) {
                                message = "You recently added " + addedCount + " drugs in your favourite drug list.\n\nYou can upload/download your updated list online by watching an ad!";
                                buttonText = "Watch Ad";
                            } else {
                                message = "You recently added " + addedCount + " drugs in your favourite drug list.\n\nYou can upload/download your updated list online by logging in your account!";
                            }
                        } else if (addedCount < 1 && deletedCount > 0) {
                            if (prefManager.isLoginUser()) {
                                message = "You recently deleted " + deletedCount + " drugs from your favourite drug list.\n\nYou can upload/download your updated list online by watching an ad!";
                                buttonText = "Watch Ad";
                            } else {
                                message = "You recently deleted " + deletedCount + " drugs from your favourite drug list.\n\nYou can upload/download your list online by logging in your account!";
                            }
                        } else {
                            if (prefManager.isLoginUser()) {
                                message = "You recently added " + addedCount + " and deleted " + deletedCount + " drugs from your favourite drug list.\n\nYou can upload/download your updated list online!";
                                buttonText = "Watch Ad";
                            } else {
                                message = "You recently added " + addedCount + " and deleted " + deletedCount + " drugs from your favourite drug list.\n\nYou can upload/download your updated list online!";
                            }
                        }
                    } else {
                        // Tests the same three count cases as the English branch, in the same
                        // order, and the login check picks one of two message endings and one of
                        // two button labels.
                        if (addedCount > 0 && deletedCount > 0) {
                            if (prefManager.isLoginUser()) {
                                // Each count is turned into a string with String.valueOf and then
                                // passed through BanglaDigitUtils.Companion.toBanglaDigits before
                                // being joined in; for example, 12 becomes "12" first.
                                String count = String.valueOf(addedCount);
                                message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09bf\u09af\u09bc \u0994\u09b7\u09a7\u09c7\u09b0 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u09af\u09bc "
                                        + BanglaDigitUtils.Companion.toBanglaDigits(count)
                                        + " \u099f\u09bf \u0994\u09b7\u09a7 \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c7\u099b\u09c7\u09a8 \u098f\u09ac\u0982 "
                                        + BanglaDigitUtils.Companion.toBanglaDigits(String.valueOf(deletedCount))
                                        + " \u099f\u09bf \u0994\u09b7\u09a7 \u09ac\u09be\u09a6 \u09a6\u09bf\u09af\u09bc\u09c7\u099b\u09c7\u09a8\u0964\n\n\u098f\u0995\u099f\u09bf \u098f\u09a1 \u09a6\u09c7\u0996\u09be\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u09a8\u09a4\u09c1\u09a8 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u099f\u09bf \u0985\u09a8\u09b2\u09be\u0987\u09a8\u09c7 \u0986\u09aa\u09b2\u09cb\u09a1/\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09c7 \u09b0\u09be\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8!";
                                buttonText = "\u09ac\u09bf\u099c\u09cd\u099e\u09be\u09aa\u09a8 \u09a6\u09c7\u0996\u09c1\u09a8";
                            } else {
                                String count = String.valueOf(addedCount);
                                message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09bf\u09af\u09bc \u0994\u09b7\u09a7\u09c7\u09b0 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u09af\u09bc "
                                        + BanglaDigitUtils.Companion.toBanglaDigits(count)
                                        + " \u099f\u09bf \u0994\u09b7\u09a7 \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c7\u099b\u09c7\u09a8 \u098f\u09ac\u0982 "
                                        + BanglaDigitUtils.Companion.toBanglaDigits(String.valueOf(deletedCount))
                                        + " \u099f\u09bf \u0994\u09b7\u09a7 \u09ac\u09be\u09a6 \u09a6\u09bf\u09af\u09bc\u09c7\u099b\u09c7\u09a8\u0964\n\n\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2\u09c7 \u09b2\u0997\u0987\u09a8 \u0995\u09b0\u09be\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u09a8\u09a4\u09c1\u09a8 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u099f\u09bf \u0985\u09a8\u09b2\u09be\u0987\u09a8\u09c7 \u0986\u09aa\u09b2\u09cb\u09a1/\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09c7 \u09b0\u09be\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8!";
                                // In this branch, users who are not logged in get this label,
                                // while logged-in users get the one set in the matching case
                                // above.
                                buttonText = "\u09b2\u0997\u0987\u09a8";
                            }
                        } else if (addedCount > 0 && deletedCount < 1) {
                            if (prefManager.isLoginUser()) {
                                String count = String.valueOf(addedCount);
                                message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09bf\u09af\u09bc \u0994\u09b7\u09a7\u09c7\u09b0 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u09af\u09bc "
                                        + BanglaDigitUtils.Companion.toBanglaDigits(count)
                                        + " \u099f\u09bf \u0994\u09b7\u09a7 \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c7\u099b\u09c7\u09a8\u0964\n\n\u098f\u0995\u099f\u09bf \u098f\u09a1 \u09a6\u09c7\u0996\u09be\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u09a8\u09a4\u09c1\u09a8 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u099f\u09bf \u0985\u09a8\u09b2\u09be\u0987\u09a8\u09c7 \u0986\u09aa\u09b2\u09cb\u09a1/\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09c7 \u09b0\u09be\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8!";
                                buttonText = "\u09ac\u09bf\u099c\u09cd\u099e\u09be\u09aa\u09a8 \u09a6\u09c7\u0996\u09c1\u09a8";
                            } else {
                                String count = String.valueOf(addedCount);
                                message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09bf\u09af\u09bc \u0994\u09b7\u09a7\u09c7\u09b0 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u09af\u09bc "
                                        + BanglaDigitUtils.Companion.toBanglaDigits(count)
                                        + " \u099f\u09bf \u0994\u09b7\u09a7 \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c7\u099b\u09c7\u09a8\u0964\n\n\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2\u09c7 \u09b2\u0997\u0987\u09a8 \u0995\u09b0\u09be\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u09a8\u09a4\u09c1\u09a8 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u099f\u09bf \u0985\u09a8\u09b2\u09be\u0987\u09a8\u09c7 \u0986\u09aa\u09b2\u09cb\u09a1/\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09c7 \u09b0\u09be\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8!";
                                buttonText = "\u09b2\u0997\u0987\u09a8";
                            }
                        } else if (addedCount < 1 && deletedCount > 0) {
                            if (prefManager.isLoginUser()) {
                                // In the deletions-only case the converted count is deletedCount,
                                // not addedCount.
                                String count = String.valueOf(deletedCount);
                                message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09bf\u09af\u09bc \u0994\u09b7\u09a7\u09c7\u09b0 \u09a4\u09be\u09b2\u09bf\u0995\u09be \u09a5\u09c7\u0995\u09c7 "
                                        + BanglaDigitUtils.Companion.toBanglaDigits(count)
                                        + " \u099f\u09bf \u0994\u09b7\u09a7 \u09ac\u09be\u09a6 \u09a6\u09bf\u09af\u09bc\u09c7\u099b\u09c7\u09a8\u0964\n\n\u098f\u0995\u099f\u09bf \u098f\u09a1 \u09a6\u09c7\u0996\u09be\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u09a8\u09a4\u09c1\u09a8 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u099f\u09bf \u0985\u09a8\u09b2\u09be\u0987\u09a8\u09c7 \u0986\u09aa\u09b2\u09cb\u09a1/\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09c7 \u09b0\u09be\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8!";
                                buttonText = "\u09ac\u09bf\u099c\u09cd\u099e\u09be\u09aa\u09a8 \u09a6\u09c7\u0996\u09c1\u09a8";
                            } else {
                                String count = String.valueOf(deletedCount);
                                message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09bf\u09af\u09bc \u0994\u09b7\u09a7\u09c7\u09b0 \u09a4\u09be\u09b2\u09bf\u0995\u09be \u09a5\u09c7\u0995\u09c7 "
                                        + BanglaDigitUtils.Companion.toBanglaDigits(count)
                                        + " \u099f\u09bf \u0994\u09b7\u09a7 \u09ac\u09be\u09a6 \u09a6\u09bf\u09af\u09bc\u09c7\u099b\u09c7\u09a8\u0964\n\n\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2\u09c7 \u09b2\u0997\u0987\u09a8 \u0995\u09b0\u09be\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u09a8\u09a4\u09c1\u09a8 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u099f\u09bf \u0985\u09a8\u09b2\u09be\u0987\u09a8\u09c7 \u0986\u09aa\u09b2\u09cb\u09a1/\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09c7 \u09b0\u09be\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8!";
                                buttonText = "\u09b2\u0997\u0987\u09a8";
                            }
                        } else if (prefManager.isLoginUser()) {
                            String count = String.valueOf(addedCount);
                            message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09bf\u09af\u09bc \u0994\u09b7\u09a7\u09c7\u09b0 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u09af\u09bc "
                                    + BanglaDigitUtils.Companion.toBanglaDigits(count)
                                    + " \u099f\u09bf \u0994\u09b7\u09a7 \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c7\u099b\u09c7\u09a8 \u098f\u09ac\u0982 "
                                    + BanglaDigitUtils.Companion.toBanglaDigits(String.valueOf(deletedCount))
                                    + " \u099f\u09bf \u0994\u09b7\u09a7 \u09ac\u09be\u09a6 \u09a6\u09bf\u09af\u09bc\u09c7\u099b\u09c7\u09a8\u0964\n\n\u098f\u0995\u099f\u09bf \u098f\u09a1 \u09a6\u09c7\u0996\u09be\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u09a8\u09a4\u09c1\u09a8 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u099f\u09bf \u0985\u09a8\u09b2\u09be\u0987\u09a8\u09c7 \u0986\u09aa\u09b2\u09cb\u09a1/\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09c7 \u09b0\u09be\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8!";
                            buttonText = "\u09ac\u09bf\u099c\u09cd\u099e\u09be\u09aa\u09a8 \u09a6\u09c7\u0996\u09c1\u09a8";
                        } else {
                            String count = String.valueOf(addedCount);
                            message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09bf\u09af\u09bc \u0994\u09b7\u09a7\u09c7\u09b0 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u09af\u09bc "
                                    + BanglaDigitUtils.Companion.toBanglaDigits(count)
                                    + " \u099f\u09bf \u0994\u09b7\u09a7 \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c7\u099b\u09c7\u09a8 \u098f\u09ac\u0982 "
                                    + BanglaDigitUtils.Companion.toBanglaDigits(String.valueOf(deletedCount))
                                    + " \u099f\u09bf \u0994\u09b7\u09a7 \u09ac\u09be\u09a6 \u09a6\u09bf\u09af\u09bc\u09c7\u099b\u09c7\u09a8\u0964\n\n\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2\u09c7 \u09b2\u0997\u0987\u09a8 \u0995\u09b0\u09be\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u09a8\u09a4\u09c1\u09a8 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u099f\u09bf \u0985\u09a8\u09b2\u09be\u0987\u09a8\u09c7 \u0986\u09aa\u09b2\u09cb\u09a1/\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09c7 \u09b0\u09be\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8!";
                            buttonText = "\u09b2\u0997\u0987\u09a8";
                        }
                        // Set once after the case chain, because this title depends on neither the
                        // counts nor the login state.
                        title = "\u09aa\u09cd\u09b0\u09bf\u09df \u0994\u09b7\u09a7 \u09a4\u09be\u09b2\u09bf\u0995\u09be \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3";
                    }
                    ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
                    ((TextView) view.findViewById(R.id.tvBody)).setText(message);
                    ((Button) view.findViewById(R.id.btnSync)).setText(buttonText);
                    // Logged-in users keep the ivUser image the layout defines; only other users
                    // get ic_sync_login.
                    if (!prefManager.isLoginUser()) {
                        ((ImageView) view.findViewById(R.id.ivUser)).setImageResource(R.drawable.ic_sync_login);
                    }
                    ((ImageView) view.findViewById(R.id.ivClose)).setOnClickListener(new ProfileDialogClickListener(dialog, callback, 1));
                    ((Button) view.findViewById(R.id.btnSync)).setOnClickListener(new SwitchClickListener(dialog, callback, prefManager, 3));
                    dialog.setContentView(view);
                    // Being cancelable lets the back button dismiss the dialog as well, and that
                    // path does not go through the close icon's listener.
                    dialog.setCancelable(true);
                    // If show() throws, the timestamp line after it is skipped, so the next call
                    // tries again instead of waiting a day.
                    dialog.show();
                    // The time is recorded only after a successful show(), and it starts the next
                    // 24-hour window for the check above.
                    prefManager.setLastMyDrugSyncDialogShown(System.currentTimeMillis());
                } else {
                    // Nothing is recorded in this case, so this method shows these counts later
                    // only if the caller passes them again after the window ends.
                    Log.d("BookmarkUtil", "newly added/deleted dialog will show later");
                }
            } catch (Exception e) {
                // The exception is printed and logged but not rethrown, and the method still
                // returns Unit.INSTANCE.
                e.printStackTrace();
                Log.d("BookmarkUtil", "Failed to show newly oadded / deleted bookmark");
            }
        } else {
            // Unlike the Log.d calls above, this path logs through AppLog, setting the tag first
            // and then calling debug.
            AppLog.INSTANCE.tag("BookmarkUtil");
            AppLog.INSTANCE.debug("No newly added or deleted bookmark has been found");
        }
        // The return value carries no data; it exists only to meet the function interface.
        return Unit.INSTANCE;
    }
}
