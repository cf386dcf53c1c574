/*
 * Drives the breath-holding timer from touch: pressing schedules a timer task on the activity's
 * delayHandler, and lifting or cancelling drops every pending task and, if the activity's isPaused
 * flag is set, runs a second task on the UI thread.
 */
package com.talrira.patientaid.app.feature_calculator;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public final class BreathHoldingTouchListener implements View.OnTouchListener {
    public final BreathHoldingActivity activity;

    public BreathHoldingTouchListener(BreathHoldingActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getAction();
        BreathHoldingActivity breathHoldingActivity = this.activity;
        Handler handler = breathHoldingActivity.delayHandler;
        // Every branch returns true, because consuming ACTION_DOWN is what lets the view keep
        // receiving the MOVE, UP and CANCEL events of the same gesture.
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                breathHoldingActivity.isPaused = false;
                handler.postDelayed(new BreathHoldingTimerTask(breathHoldingActivity, 0), breathHoldingActivity.tickIntervalMs);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacksAndMessages(null);
                if (breathHoldingActivity.isPaused) {
                    breathHoldingActivity.runOnUiThread(new BreathHoldingTimerTask(breathHoldingActivity, 1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
            default:
                return true;
        }
    }
}
