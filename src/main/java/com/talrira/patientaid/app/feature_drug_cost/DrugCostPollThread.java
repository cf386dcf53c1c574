/*
 * Background loop that, every 500 ms until the thread is interrupted, posts a DrugCostRunnable of
 * type 2 for the fragment onto the UI thread.
 */
package com.talrira.patientaid.app.feature_drug_cost;

public final class DrugCostPollThread extends Thread {
    public final MyDrugCostFragment fragment;

    public DrugCostPollThread(MyDrugCostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            while (!isInterrupted()) {
                Thread.sleep(500);
                fragment.runOnUiThread(new DrugCostRunnable(fragment, 2));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
