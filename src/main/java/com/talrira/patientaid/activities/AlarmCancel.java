/*
 * Shows the alarm cancel screen and attaches a MapClickListener3, built with this activity and 1,
 * to its stop button, which it finds through a per-activity view cache.
 */
package com.talrira.patientaid.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import listeners.MapClickListener3;

import com.talrira.patientaid.R;

import java.util.LinkedHashMap;

public final class AlarmCancel extends AppCompatActivity {
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_alarm_cancel);
        LinkedHashMap cache = this.viewCache;
        // Keys are boxed resource ids; on a fresh activity the map is empty, so this lookup misses
        // and findViewById runs.
        View view = (View)cache.get(R.id.btn_stop);
        if (view == null) {
            view = this.findViewById(R.id.btn_stop);
            if (view != null) {
                cache.put(Integer.valueOf(R.id.btn_stop), view);
            } else {
                view = null;
            }
        }

        ((Button)view).setOnClickListener(new MapClickListener3(this, 1));
    }
}
