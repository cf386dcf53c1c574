/*
 * Maps a tapped history-period label to one of four history loaders on the breath-holding
 * activity. Eight labels are recognised, one English and one Bengali for each loader, so either
 * language reaches the same history. Any label that is not among them does nothing.
 */
package com.talrira.patientaid.app.feature_calculator;

import android.view.View;
import android.widget.AdapterView;

public final class PeriodSelectionListener implements AdapterView.OnItemClickListener {
    public final BreathHoldingActivity activity;

    public PeriodSelectionListener(BreathHoldingActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The label is the selected item's toString(), so matching depends on the exact text the
        // adapter holds, including case and spacing.
        String label = adapterView.getItemAtPosition(position).toString();
        // The switch matches on hashCode() first and then confirms with equals(), so a string
        // whose hash collides with a case cannot trigger the wrong loader. For example, a label
        // with the same hash as "Today" but different text returns without loading.
        switch (label.hashCode()) {
            case -1546299691:
                if (label.equals("Three months")) {
                    this.activity.loadThreeMonthsHistory();
                    return;
                }
                return;
            case -690100050:
                if (label.equals("এক মাস")) {
                    this.activity.loadLastMonthHistory();
                    return;
                }
                return;
            case -335787234:
                if (label.equals("Last week")) {
                    this.activity.loadLastWeekHistory();
                    return;
                }
                return;
            case 78038:
                if (label.equals("আজ")) {
                    this.activity.loadTodayHistory();
                    return;
                }
                return;
            case 80981793:
                if (label.equals("Today")) {
                    this.activity.loadTodayHistory();
                    return;
                }
                return;
            case 306372087:
                if (label.equals("গত সপ্তাহ")) {
                    this.activity.loadLastWeekHistory();
                    return;
                }
                return;
            case 627409845:
                if (label.equals("তিন মাস")) {
                    this.activity.loadThreeMonthsHistory();
                    return;
                }
                return;
            case 2139365414:
                if (label.equals("One month")) {
                    this.activity.loadLastMonthHistory();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
