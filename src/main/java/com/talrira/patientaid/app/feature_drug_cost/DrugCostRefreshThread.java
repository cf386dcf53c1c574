/*
 * Background loop that wakes every 500 ms and hands a DrugCostRunnable of type 1 to the fragment's
 * UI thread, stopping once interrupted.
 */
package com.talrira.patientaid.app.feature_drug_cost;

public final class DrugCostRefreshThread extends Thread {
    public final MyDrugCostFragment fragment;

    public DrugCostRefreshThread(MyDrugCostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            while (!Thread.currentThread().isInterrupted()) {
                Thread.sleep(500);
                fragment.runOnUiThread(new DrugCostRunnable(fragment, 1));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
