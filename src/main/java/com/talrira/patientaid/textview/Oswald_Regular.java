package com.talrira.patientaid.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

/**
 * Text view drawing its text in Oswald Regular from app assets.
 */
public final class Oswald_Regular extends AppCompatTextView {
    /**
     * Instantiates a new Oswald regular.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStype the def stype
     */
    public Oswald_Regular(Context context,
                          AttributeSet attrs,
                          int defStype) {
        super(context, attrs, defStype);
        new LinkedHashMap();
        // Returning here skips only setTypeface, so the editor preview keeps the default typeface.
        if (isInEditMode()) {
            return;
        }
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Oswald-Regular.ttf"));
    }
}
