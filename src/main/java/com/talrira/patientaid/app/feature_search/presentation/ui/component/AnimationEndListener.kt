/*
 * Adapts Animator.AnimatorListener so a caller supplies only an end action: onEnd runs on each
 * animation end, and the other events are ignored.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.component

import android.animation.Animator

class AnimationEndListener(private val onEnd: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
