/*
 * Dismisses a dialog on click and reports a Boolean to a Kotlin callback, with the mode set at
 * construction choosing the value. Modes 0, 2 and 4 report true; modes 1, 3 and 5 report false,
 * and mode 5 also writes a debug log line. Any other mode reports true.
 */
package com.talrira.patientaid.app.feature_auth.presentation.dialog;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

public final class DialogButtonClickListener implements android.view.View.OnClickListener {


    /**
     * Fixed for each instance; for example, mode 3 dismisses the dialog and then invokes the
     * callback with false.
     */
    public final int mode;
    public final Dialog dialog;
    public final kotlin.jvm.functions.Function1 callback;
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            case 2:
            case 4: {
                dialog.dismiss();
                Boolean successResult = true;
                this.callback.invoke(successResult);
                return;
            }
            case 1:
            case 3: {
                dialog.dismiss();
                Boolean failureResult = false;
                this.callback.invoke(failureResult);
                return;
            }
            case 5: {
                dialog.dismiss();
                Log.d("premium", "manage subscription clicked");
                Boolean failureResult = false;
                this.callback.invoke(failureResult);
                return;
            }
            // If dismissing or the first callback throws, the callback is invoked again with
            // false, and an exception from that second call propagates.
            default: {
                try {
                    dialog.dismiss();
                    this.callback.invoke(Boolean.TRUE);
                } catch (Exception e) {
                    this.callback.invoke(Boolean.FALSE);
                }
                return;
            }
        }
    }

    public DialogButtonClickListener(Dialog dialog, kotlin.jvm.functions.Function1 callback, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = callback;
    }
}
