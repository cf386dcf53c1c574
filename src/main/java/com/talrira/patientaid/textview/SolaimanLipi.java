package com.talrira.patientaid.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

/**
 * Text view drawing its text in the SolaimanLipi asset font after super runs.
 */
public final class SolaimanLipi extends AppCompatTextView {
    /**
     * Instantiates a new Solaiman lipi.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStype the def stype
     */
    public SolaimanLipi(Context context,
                        AttributeSet attrs,
                        int defStype) {
        super(context, attrs, defStype);
        new LinkedHashMap();
        // Returning here skips only setTypeface, so the editor preview keeps the default typeface.
        if (isInEditMode()) {
            return;
        }
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/SolaimanLipi_20-04-07.ttf"));
    }
}
