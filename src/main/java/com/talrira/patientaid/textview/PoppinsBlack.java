package com.talrira.patientaid.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

/**
 * Text view that loads Poppins-Regular.ttf from app assets after super runs.
 */
public final class PoppinsBlack extends AppCompatTextView {
    /**
     * Instantiates a new Poppins black.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStype the def stype
     */
    public PoppinsBlack(Context context,
                        AttributeSet attrs,
                        int defStype) {
        super(context, attrs, defStype);
        new LinkedHashMap();
        // Returning here skips only setTypeface, so the editor preview keeps the default typeface.
        if (isInEditMode()) {
            return;
        }
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Poppins-Regular.ttf"));
    }
}
