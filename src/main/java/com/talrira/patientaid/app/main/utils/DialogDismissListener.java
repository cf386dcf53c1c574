/*
 * Closes a dialog on click and reports the outcome to a HomeCallbackDispatcher: true once
 * dismissal succeeds, and false from the catch block if anything in the try throws.
 */
package com.talrira.patientaid.app.main.utils;

import android.app.Dialog;
import android.view.View;

import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher;

public final class DialogDismissListener implements View.OnClickListener {
   // Selects which of the two click handlers this instance runs
   public final int variant;
   public final Dialog dialog;
   public final HomeCallbackDispatcher callback;

   public DialogDismissListener(Dialog dialog, HomeCallbackDispatcher callback, int variant) {
      this.variant = variant;
      this.dialog = dialog;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      switch (variant) {
         case 0:
            try {
               dialog.dismiss();
               // The callback runs only after dismiss returns. If invoke(true) itself throws, the
               // catch then calls invoke(false), so one click can report both values.
               callback.invoke(true);
            } catch (Exception e) {
               callback.invoke(false);
            }
            break;
         default:
            try {
               dialog.dismiss();
               callback.invoke(true);
            } catch (Exception e) {
               callback.invoke(false);
            }
      }
   }
}
