package com.talrira.patientaid.app.feature_my_medicine.presentation;

import android.graphics.Color;
import android.app.Dialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import android.graphics.drawable.ColorDrawable;
import com.talrira.patientaid.R;
import com.talrira.patientaid.activities.utils.DialogClickListener;
import com.talrira.patientaid.app.core.preferences.PrefManager;
import com.talrira.patientaid.app.feature_search.presentation.ui.dialog.ActionClickListener;
import com.talrira.patientaid.app.main.utils.AppUtils;
import com.talrira.patientaid.app.main.utils.SubscriptionUtil;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Click listener whose field types depend on $kind. For 0, target and payload are
 * MyMedicineActivity. For 1, target is the activity and payload a Dialog. Otherwise target is an
 * androidx.appcompat.app.AlertDialog and payload a DrugDeleteTask. A mismatch throws ClassCastException on
 * click.
 */
public final class ProfileDialogClickListener implements View.OnClickListener {
    public final int $kind;
    public final Object payload;
    public final Object target;

    public ProfileDialogClickListener(int kind, Object target, Object payload) {
        this.$kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$kind) {

            // opens the bookmark profile setup, or the subscription prompt
            case 0:
                MyMedicineActivity activity = (MyMedicineActivity) this.target;
                MyMedicineActivity.Companion companion = MyMedicineActivity.Companion;

                // Three outcomes. Logged-in premium users get the profile coroutine. Other
                // logged-in users get the subscription dialog. Logged-out users get the flow whose
                // true result calls proceedAsGuest through ActivityAction kind 1.
                if (activity.getPrefManager().isLoginUser()) {

                    SubscriptionUtil.Companion.getClass();

                    boolean isPremiumUser =
                            SubscriptionUtil.Companion.isPremiumUserSsl(activity);

                    if (isPremiumUser) {

                        final MyMedicineActivity hostActivity = activity;
                        final MyMedicineActivity payloadActivity = (MyMedicineActivity) this.payload;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(hostActivity), Dispatchers.getMain(),
                                CoroutineStart.DEFAULT,
                                (scope, continuation) -> new BookmarkProfileInitializer(hostActivity, payloadActivity).execute(continuation));

                    } else {

                        // Menus close before the dialog is built, so they are not left open behind
                        // it.
                        activity.closeOptionsMenu();

                        // ActivityAction kind 3 opens the main activity only when it receives
                        // true.
                        ActivityAction buyCallback = new ActivityAction(activity, 3);

                        PrefManager prefManager = new PrefManager(activity);

                        View dialogView;
                        TextView dialogTitle, dialogBody, payBtn, buyBtn;
                        ImageView btnSkip;
                        LottieAnimationView anim;

                        Dialog dialog = new Dialog(activity);

                        // The layout depends on the dark theme setting. Both layouts must contain
                        // every view id looked up below, or the setters throw.
                        if (prefManager.isDarkThemeEnabled()) {
                            dialogView = LayoutInflater.from(activity).inflate(R.layout.dark_dialog_common, null, false);
                        } else {
                            dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null, false);
                        }

                        dialogTitle = dialogView.findViewById(R.id.textView4);
                        dialogBody = dialogView.findViewById(R.id.textView_3);
                        payBtn = dialogView.findViewById(R.id.text_view2);
                        buyBtn = dialogView.findViewById(R.id.text_view3);
                        btnSkip = dialogView.findViewById(R.id.imageView2);
                        anim = dialogView.findViewById(R.id.lottieAnimationView);

                        // getTogg() chooses between the English text and the other-language text.
                        if (prefManager.getTogg()) {

                            dialogTitle.setText("Subscription needed!");
                            dialogBody.setText(
                                    Html.fromHtml("To create a profile, you need an active subscription."));

                            buyBtn.setText("Buy Premium");

                        } else {

                            dialogTitle.setText("\u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8");
                            dialogBody.setText("\u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2 \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09a4\u09c7, \u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u099f\u09bf \u09b8\u0995\u09cd\u09b0\u09bf\u09af\u09bc \u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8\u0964");

                            buyBtn.setText("\u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8 \u0995\u09bf\u09a8\u09c1\u09a8");
                        }

                        anim.setAnimation(R.raw.premium);

                        payBtn.setOnClickListener(
                                new ActionClickListener(activity, 3));

                        dialog.setContentView(dialogView);

                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }

                        // An exception from show() is printed rather than thrown. The buttons are
                        // still wired afterwards on the same views.
                        try {
                            dialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        buyBtn.setOnClickListener(
                                new com.talrira.patientaid.app.feature_search.presentation.ui.dialog.DialogClickListener(3,
                                        dialog,
                                        buyCallback));

                        btnSkip.setOnClickListener(
                                new DialogClickListener(dialog, 10));
                    }
                } else {
                    // The logged-out branch. ActivityAction kind 1 continues as guest only on a
                    // true result.
                    com.talrira.patientaid.app.main.utils.LoginRequiredDialogKt.showExitConfirmation(activity,
                            loginChosen -> { new ActivityAction(activity, 1).invoke(loginChosen); return kotlin.Unit.INSTANCE; });
                }
                return;

            case 1:
                MyMedicineActivity myMedicineActivity1 = (MyMedicineActivity) this.target;
                // The main activity starts first, then menus close and the dialog is dismissed.
                AppUtils.startMainActivityWithDefaults(myMedicineActivity1, R.id.subscriptionFragment, null, false, 2);
                myMedicineActivity1.closeOptionsMenu();
                ((Dialog) this.payload).dismiss();
                return;

            default:
                ((androidx.appcompat.app.AlertDialog) this.target).dismiss();
                ((DrugDeleteTask) this.payload).invoke();
                return;
        }
    }
}
