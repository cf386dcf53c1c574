package com.talrira.patientaid.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

/**
 * Text view drawing its text in kalpurush.ttf from app assets.
 */
public final class KalPurush extends AppCompatTextView {
    /**
     * Instantiates a new Kal purush.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStype the def stype
     */
    public KalPurush(Context context,
                     AttributeSet attrs,
                     int defStype) {
        super(context, attrs, defStype);
        new LinkedHashMap();
        // Applied in every mode, the layout editor included, after any XML typeface.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/kalpurush.ttf"));
    }
}
