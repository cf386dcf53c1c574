package com.talrira.patientaid.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

/**
 * Text view using the Font Awesome web font, so its text is drawn as icon glyphs.
 */
public final class FontAwesomFonts extends AppCompatTextView {
    /**
     * Instantiates a new Font awesom fonts.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public FontAwesomFonts(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/fontawesome-webfont.ttf"));
    }

    /**
     * Instantiates a new Font awesom fonts.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public FontAwesomFonts(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new LinkedHashMap();
        loadTypeface();
    }
}
