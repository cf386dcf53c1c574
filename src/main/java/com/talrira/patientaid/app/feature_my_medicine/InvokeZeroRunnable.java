/*
 * Reports zero synced items out of zero total to a BookmarkSyncDialogFunction when run. The two
 * branches are identical, so every mode value yields the call invoke(0, 0).
 */
package com.talrira.patientaid.app.feature_my_medicine;

public final class InvokeZeroRunnable implements Runnable {
    public final BookmarkSyncDialogFunction callback;
    public final int mode;

    /**
     * The mode is stored but only selects between branches that behave the same.
     */
    public InvokeZeroRunnable(BookmarkSyncDialogFunction callback, int mode) {
        super();
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Integer syncedItems = 0;
                Integer totalItems = 0;
                callback.invoke(syncedItems, totalItems);
                break;
            }
            default: {
                Integer syncedItems = 0;
                Integer totalItems = 0;
                callback.invoke(syncedItems, totalItems);
                break;
            }
        }
    }
}
