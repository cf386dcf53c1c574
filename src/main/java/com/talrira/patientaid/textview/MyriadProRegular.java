package com.talrira.patientaid.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

/**
 * Text view drawing its text in Myriad Pro, an .otf asset rather than .ttf.
 */
public final class MyriadProRegular extends AppCompatTextView {
    /**
     * Instantiates a new Myriad pro regular.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStype the def stype
     */
    public MyriadProRegular(Context context,
                            AttributeSet attrs,
                            int defStype) {
        super(context, attrs, defStype);
        new LinkedHashMap();
        loadTypeface();
    }

    /**
     * Each call builds a new Typeface from the asset and replaces the current one.
     */
    public final void loadTypeface() {
        // The layout editor preview keeps the default typeface.
        if (isInEditMode()) {
            return;
        }
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/MyriadPro-Regular.otf"));
    }

    /**
     * Instantiates a new Myriad pro regular.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public MyriadProRegular(Context context,
                            AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap();
        // Runs after super so the asset font overrides any typeface set from attributes.
        loadTypeface();
    }
}
