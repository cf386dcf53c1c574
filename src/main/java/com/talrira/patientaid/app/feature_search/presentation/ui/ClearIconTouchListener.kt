/*
 * Turns taps on the end-side compound drawable of a search field into a call to a
 * VoiceInputClickHandler. It only reacts when a finger lifts inside the area the drawable covers
 * at the field's trailing edge.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class ClearIconTouchListener(
    val editText: EditText,
    val clickHandler: VoiceInputClickHandler,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == 1) {
            val drawableEnd = editText.compoundDrawablesRelative[2]
            if (drawableEnd != null) {
                val drawableBounds = drawableEnd.bounds
                // The touch counts only when x falls inside the drawable's width at the field's
                // trailing edge, next to the padding. For example, with width 400, paddingEnd 16
                // and a 48-wide drawable, the threshold is 336, so x=340 triggers the handler and
                // x=300 falls through.
                if (event.x.toInt() >= editText.width - editText.paddingEnd - drawableBounds.width()) {
                    v.performClick()
                    clickHandler.invoke()
                    return true
                }
            }
        }
        return false
    }
}
