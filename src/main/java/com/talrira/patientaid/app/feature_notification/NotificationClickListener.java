/*
 * Row click listener that holds the adapter, data adapter and holder captured when the row was
 * bound.
 */
package com.talrira.patientaid.app.feature_notification;

import android.view.View;

import com.talrira.patientaid.activities.db.NotificationDataHolder;
import com.talrira.patientaid.app.core.database.DataAdapter;

/**
 * Click listener for one notification row. Every click forwards this row's data adapter and holder
 * to NotificationAdapter.handleClick.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter handler;
    public final DataAdapter dataAdapter;
    public final NotificationDataHolder holder;
    /**
     * Selects the onClick branch; both branches make the same call, so any value, 0 included,
     * gives the same result.
     */
    public final int variant;

    public NotificationClickListener(NotificationAdapter handler, DataAdapter dataAdapter, NotificationDataHolder holder, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.dataAdapter = dataAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case 0:
                // The data adapter and holder are fixed at construction, so a reused row needs a
                // new listener to report its current data.
                this.handler.handleClick(this.dataAdapter, this.holder);
                break;
            default:
                this.handler.handleClick(this.dataAdapter, this.holder);
                break;
        }
    }
}
