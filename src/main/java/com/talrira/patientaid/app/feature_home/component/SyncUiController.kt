package com.talrira.patientaid.app.feature_home.component

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView
import com.talrira.patientaid.app.core_sync.worker.SyncWorkerContract
import com.talrira.patientaid.app.feature_home.ui.HomeClickListener
import com.talrira.patientaid.app.feature_home.ui.HomeFragment
import logging.AppLog

/**
 * Manages all UI and animation for the sync operation.
 */
internal class SyncUiController(
    val syncCard: View,
    val syncIcon: View,
    val syncText: TextView,
    val progressContainer: View,
    val progressBar: ProgressBar,
    val progressTxt: MaterialTextView,
    val stringProvider: SyncWorkerContract
) {
    var spinAnimator: ObjectAnimator? = null
    /**
     * The cast throws unless stringProvider is a HomeFragment. It is read on every access, so a
     * language change takes effect the next time it is read.
     */
    private val isEnglish get() = (stringProvider as HomeFragment).prefManager.togg

    init {
        syncText.text = if (isEnglish) "Sync" else "\u09b8\u09bf\u0999\u09cd\u0995"
    }

    /** Shows the idle state of the sync button. */
    fun showIdle() {
        // Any running spin is stopped first, so the idle state never shows leftover animation.
        cancelSpin()
        syncCard.visibility = View.VISIBLE
        syncIcon.visibility = View.GONE
        progressContainer.visibility = View.GONE
        syncText.text = if (isEnglish) "Sync" else "\u09b8\u09bf\u0999\u09cd\u0995"
        AppLog.tag("SyncUiController")
        AppLog.debug("showIdle")
    }

    /**
     * Starts a manual sync from the tapped sync control (pos) and shows the running state: the
     * spinning icon and the progress. SyncStateCollector takes over from the sync's events.
     */
    fun startSync(pos: Int) {
        HomeClickListener(stringProvider as HomeFragment, pos).onClick(null)
        cancelSpin()
        syncIcon.visibility = View.VISIBLE
        progressContainer.visibility = View.VISIBLE
        spinAnimator = ObjectAnimator.ofFloat(syncIcon, View.ROTATION, 0f, 360f).apply {
            duration = 1000L
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    fun cancelSpin() {
        // Listeners are removed before cancel(), so no cancel or end callbacks fire. Calling this
        // again, or with no animator, does nothing.
        spinAnimator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        spinAnimator = null
    }
}
