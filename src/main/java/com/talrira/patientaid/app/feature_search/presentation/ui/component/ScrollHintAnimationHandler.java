/*
 * Replays a scroll hint animation on the drug details screen a limited number of times. Each
 * invoke raises the styler's currentIndex by one. While the new value is below 2, it posts the
 * fade animator (action 0) or the pulse animator (any other action) to run on the scroll view
 * after 1000 ms. Once the value reaches 2, it cancels the styler's animations instead.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.component;

import app.runtime.TaskDispatcher;

import android.animation.ObjectAnimator;
import android.view.View;

import com.talrira.patientaid.databinding.SearchDrugDetailsActivityBinding;

import callbacks.NoArgCallback;
import kotlin.Unit;

public final class ScrollHintAnimationHandler implements NoArgCallback {
    public final ButtonStyler styler;
    public final int action;

    public ScrollHintAnimationHandler(ButtonStyler buttonStyler, int action) {
        this.action = action;
        this.styler = buttonStyler;
    }

    @Override // callbacks.NoArgCallback
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ButtonStyler buttonStyler = this.styler;
                // Example: from 0, the first call sets 1 and schedules a replay, and the next sets
                // 2 and cancels. Both branches read and write the same counter on a given styler.
                int nextIndex = buttonStyler.getCurrentIndex() + 1;
                buttonStyler.setCurrentIndex(nextIndex);
                if (nextIndex < 2) {
                    ObjectAnimator objectAnimator = buttonStyler.getFadeAnimator();
                    SearchDrugDetailsActivityBinding searchDrugDetailsActivityBinding = buttonStyler.getBinding();
                    View scrollView = searchDrugDetailsActivityBinding != null ? searchDrugDetailsActivityBinding.scrollView : null;
                    // With no binding or no scroll view, nothing is posted, but the index has
                    // already been raised, so the call still counts toward the limit of 2.
                    if (scrollView != null) {
                        scrollView.postDelayed(new TaskDispatcher(objectAnimator, 22), 1000L);
                    }
                } else {
                    buttonStyler.cancelAnimations();
                }
                return Unit.INSTANCE;
            default:
                ButtonStyler buttonStyler2 = this.styler;
                int nextIndex2 = buttonStyler2.getCurrentIndex() + 1;
                buttonStyler2.setCurrentIndex(nextIndex2);
                if (nextIndex2 < 2) {
                    ObjectAnimator objectAnimator2 = buttonStyler2.getPulseAnimator();
                    SearchDrugDetailsActivityBinding searchDrugDetailsActivityBinding2 = buttonStyler2.getBinding();
                    View scrollView2 = searchDrugDetailsActivityBinding2 != null ? searchDrugDetailsActivityBinding2.scrollView : null;
                    if (scrollView2 != null) {
                        scrollView2.postDelayed(new TaskDispatcher(objectAnimator2, 22), 1000L);
                    }
                } else {
                    buttonStyler2.cancelAnimations();
                }
                return Unit.INSTANCE;
        }
    }
}
