/*
 * Click listener for declining the notification-settings prompt. It closes the dialog and logs a
 * debug line recording that the redirect to the allow settings is false.
 */
package com.talrira.patientaid.app.core.notification;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import logging.AppLog;

public final class NotificationSettingsDeclineListener implements View.OnClickListener {

        public NotificationSettingsDeclineListener(Dialog dialog, Activity activity) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            dialog.dismiss();
            // Tag is set right before the message so this line is logged under notification rather
            // than a previously set tag.
            AppLog.INSTANCE.tag("notification");
            AppLog.INSTANCE.debug("redirectUserToNotificationAllowSettings : false");
        }

        public final Dialog dialog;
    }
