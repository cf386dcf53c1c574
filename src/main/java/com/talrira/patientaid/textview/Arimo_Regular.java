package com.talrira.patientaid.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import java.util.LinkedHashMap;

/**
 * Button drawing its text in Arimo Regular loaded from app assets.
 */
public final class Arimo_Regular extends AppCompatButton {
    /**
     * Instantiates a new Arimo regular.
     *
     * @param context the context
     * @param attrs   the attrs
     * @param defStyleAttr the default style attribute
     */
    public Arimo_Regular(Context context,
                         AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new LinkedHashMap();
        // Set after super so it overrides any XML typeface; a missing asset throws here.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Arimo-Regular.ttf"));
    }
}
