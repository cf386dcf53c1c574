package com.talrira.patientaid.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

/**
 * Text view drawing its text in EB Garamond from app assets.
 */
public final class EBGaramond_Regular extends AppCompatTextView {
    /**
     * Instantiates a new Eb garamond regular.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public EBGaramond_Regular(Context context,
                              AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap();
        loadTypeface();
    }

    /**
     * Each call builds a new Typeface from the asset and replaces the current one.
     */
    public final void loadTypeface() {
        // The layout editor preview keeps the default typeface instead of loading the asset.
        if (isInEditMode()) {
            return;
        }
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/EBGaramond-Regular.ttf"));
    }

    /**
     * Instantiates a new Eb garamond regular.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public EBGaramond_Regular(Context context,
                              AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new LinkedHashMap();
        // Runs after super so the asset font overrides any typeface set from attributes.
        loadTypeface();
    }
}
