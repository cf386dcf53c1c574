/*
 * Copies the current text of a TextView to the clipboard when the bound view is clicked, using
 * ClipboardUtils with a fixed label. Any exception from reading or copying is printed and
 * swallowed, so a click never propagates an error to the caller.
 */
package com.talrira.patientaid.app.main.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrira.patientaid.activities.utils.ClipboardUtils;

public final class CopyTextClickListener implements View.OnClickListener {
   // Selects which of the two click handlers this instance runs
   public final int variant;
   public final Context context;
   public final TextView textView;

   public CopyTextClickListener(Context context, TextView textView, int variant) {
      this.variant = variant;
      this.context = context;
      this.textView = textView;
   }

   @Override
   public final void onClick(View view) {
      switch (variant) {
         case 0:
            try {
               // The text is read at click time, not when the listener is built, so later changes
               // to the TextView are what gets copied.
               String text = textView.getText().toString();
               ClipboardUtils.Companion.copyToClipboard(context, text, "Transaction ID Copied");
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         default:
            try {
               String text = textView.getText().toString();
               ClipboardUtils.Companion.copyToClipboard(context, text, "Transaction ID Copied");
            } catch (Exception e) {
               e.printStackTrace();
            }
      }
   }
}
