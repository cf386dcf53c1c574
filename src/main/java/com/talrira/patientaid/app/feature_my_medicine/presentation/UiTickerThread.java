/*
 * Background loop that waits 100 ms, then queues MyMedicineAction kind 6 on the activity's UI
 * thread. It repeats until the thread is interrupted.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation;

public final class UiTickerThread extends Thread {
    public final MyMedicineActivity activity;

    public UiTickerThread(MyMedicineActivity myMedicineActivity) {
        this.activity = myMedicineActivity;
    }

    @Override
    public final void run() {
        while (true) {
            MyMedicineActivity myMedicineActivity = this.activity;
            // Catches an interrupt that arrives between sleeps, while the thread is not blocked.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            try {
                Thread.sleep(100L);
                myMedicineActivity.runOnUiThread(new MyMedicineAction(myMedicineActivity, 6));
            } catch (InterruptedException e) {
                e.printStackTrace();
                // sleep clears the interrupt flag when it throws, so this return is what stops the
                // loop; without it the check above would see no interrupt.
                return;
            }
        }
    }
}
