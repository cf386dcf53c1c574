/*
 * Phone entry screen: fills the prefix spinner with 230 integer codes read from the array that
 * b0.d_2.t() returns, and attaches an AreaChipListener to the next view.
 */
package com.talrira.patientaid.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import listeners.AreaChipListener;

import com.talrira.patientaid.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class PhoneVarification extends AppCompatActivity {
    public TextView tvNext;
    public ArrayList prefixCodes = new ArrayList();
    private LinkedHashMap viewCache = new LinkedHashMap();

    public PhoneVarification() {
        b0.d_2.t();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_phone_varification);
        View nextView = this.findViewById(R.id.next);
        this.tvNext = (TextView)nextView;
        EditText phoneET = (EditText)this.findViewById(R.id.phone);
        Spinner prefix = (Spinner)this.findViewById(R.id.prefix);
        b0.d_2.t();

        // Reads indexes 0 to 229, so the returned array must hold at least 230 entries or this
        // throws ArrayIndexOutOfBoundsException; each value is boxed before it enters the list.
        for (int i = 0; i < 230; ++i) {
            this.prefixCodes.add(Integer.valueOf(b0.d_2.t()[i]));
        }

        // The adapter is built over prefixCodes itself, so the spinner shows the codes in list
        // order.
        ArrayAdapter prefixAdapter = new ArrayAdapter(this, 17367043, this.prefixCodes);
        prefix.setAdapter(prefixAdapter);
        TextView next = this.tvNext;
        next.setOnClickListener(new AreaChipListener(this, 2));
    }
}
