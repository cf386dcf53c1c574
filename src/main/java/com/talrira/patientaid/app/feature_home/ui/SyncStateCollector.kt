/*
 * Collects either visibility values or sync events into the home screen, and the mode given at
 * construction decides which. In visibility mode each value is cast to Int and forwarded to the
 * notification badge on the main dispatcher. In any other mode each value is cast to SyncEvent and
 * drives the fragment's sync UI controller. While syncing, the card is hidden and the icon spins;
 * on completion the card comes back, and failures or other events return it to idle. Completions
 * and failures also show a snackbar, and an automatic sync can trigger a one-time database-updated
 * dialog.
 */
package com.talrira.patientaid.app.feature_home.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core_sync.worker.SyncReason
import com.talrira.patientaid.app.core_sync.worker.viewmodel.SyncEvent
import com.talrira.patientaid.databinding.DarkDialogDatabaseIsNowUptodateBinding
import com.talrira.patientaid.databinding.DialogDatabaseIsNowUptodateBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import logging.AppLog

// --- Sync State Collector ---
class SyncStateCollector(
    private val mode: Int,
    private val fragment: HomeFragment
) : FlowCollector<Any> {

    companion object {
        /**
         * Only this value selects badge mode. Any other mode treats every value as a SyncEvent, so
         * a flow of the wrong type fails with ClassCastException at the cast.
         */
        const val MODE_SYNC_VISIBILITY = 0
    }

    override suspend fun emit(value: Any) {
        when (mode) {
            MODE_SYNC_VISIBILITY -> {
                val visible = value as Int
                // Hops to the main dispatcher so the badge view is updated on the UI thread,
                // whatever dispatcher the flow is collected on.
                withContext(Dispatchers.Main) {
                    fragment.updateNotificationBadge(visible)
                }
            }
            else -> {
                val event = value as SyncEvent
                when (event) {
                    is SyncEvent.SyncStarted -> {
                        // Every event branch that touches views skips that work when the
                        // controller is null.
                        val controller = fragment.syncUiController
                        if (controller != null) {
                            AppLog.tag("SyncUiController")
                            AppLog.debug("showSyncing")
                            // Started shows only the icon; the card and the progress bar stay
                            // hidden until progress or completion arrives.
                            controller.syncCard.visibility = View.GONE
                            controller.syncIcon.visibility = View.VISIBLE
                            controller.progressContainer.visibility = View.GONE
                        }
                    }
                    is SyncEvent.SyncProgressRunning -> {
                        val controller = fragment.syncUiController
                        if (controller != null) {
                            val progress = event.percent
                            val reason = event.reason
                            controller.syncCard.visibility = View.GONE
                            val icon = controller.syncIcon
                            icon.visibility = View.VISIBLE
                            // Each progress event builds a new animator. The running one is
                            // stopped first, and the new one is kept in spinAnimator so a
                            // later event or completion can stop it.
                            controller.cancelSpin()
                            // Spin the sync icon endlessly while syncing
                            val animator = ObjectAnimator.ofFloat(icon, "rotation", 0f, 360f)
                            // One full 0 to 360 degree turn per second, linear and restarted each
                            // cycle, so the spin speed stays steady.
                            animator.duration = 1000L
                            animator.repeatCount = ValueAnimator.INFINITE
                            animator.repeatMode = ValueAnimator.RESTART
                            animator.interpolator = LinearInterpolator()
                            animator.start()
                            controller.spinAnimator = animator
                            val container = controller.progressContainer
                            // Only automatic syncs show the percentage bar; for any other reason
                            // only the spinning icon is visible.
                            if (reason == SyncReason.AUTO) {
                                container.visibility = View.VISIBLE
                                // If percent is fractional, toInt drops the fraction, so 42.9
                                // shows as 42.
                                val percent = progress.toInt()
                                controller.progressBar.progress = percent
                                // stringProvider is cast to HomeFragment to read the togg
                                // preference; a provider of any other type throws here.
                                val host = controller.stringProvider as HomeFragment
                                // When togg is true the English string is chosen, otherwise the
                                // Bangla one, and each is formatted with the integer percent.
                                val text = if (host.prefManager.togg) {
                                    host.getString(R.string.sync_progress_english, percent)
                                } else {
                                    host.getString(R.string.sync_progress_bangla, percent)
                                }
                                controller.progressTxt.text = text
                            } else {
                                container.visibility = View.GONE
                            }
                            AppLog.tag("SyncUiController")
                            AppLog.debug("showSyncingProgress")
                        }
                    }
                    is SyncEvent.SyncCompleted -> {
                        AppLog.tag("HomeFragment")
                        AppLog.info("Sync completed: ${event.message}")
                        val controller = fragment.syncUiController
                        if (controller != null) {
                            // Stops the endlessly repeating spin before the icon is hidden, so no
                            // animator is left running.
                            controller.cancelSpin()
                            controller.progressContainer.visibility = View.GONE
                            controller.syncIcon.visibility = View.GONE
                            controller.syncCard.visibility = View.VISIBLE
                            // Follows the same togg rule as the progress text: "Sync" when true,
                            // and the escaped non-English label otherwise.
                            val label = if ((controller.stringProvider as HomeFragment).prefManager.togg) "Sync" else "\u09b8\u09bf\u0999\u09cd\u0995"
                            controller.syncText.text = label
                            AppLog.tag("SyncUiController")
                            AppLog.debug("showCompleted")
                        }

                        // Show the "database is now up to date" dialog once after an automatic sync
                        if (event.reason == SyncReason.AUTO) {
                            // Shows only on the first launch after a database update and only if
                            // the dialog has not been shown yet. The flag is set before the dialog
                            // is built, so later completions skip it even if show() fails.
                            if (fragment.prefManager.isFirstLaunchAfterUpdateDb && !fragment.prefManager.isSyncCompleteDialogShown) {
                                fragment.prefManager.isSyncCompleteDialogShown = true
                                // Reading the lazy value creates the dialog holder on first use.
                                val dialogHolder = fragment.notificationDialogLazy.value
                                val manager = fragment.prefManager
                                // The OK button does nothing beyond dismissing the dialog.
                                val onOkClicked: () -> Unit = {}
                                val previous = dialogHolder.dialog
                                // A holder dialog that is still showing is dismissed and cleared
                                // before the new one is built.
                                if (previous != null && previous.isShowing) {
                                    dialogHolder.dialog?.dismiss()
                                    dialogHolder.dialog = null
                                }
                                val context = dialogHolder.context
                                val title = if (manager.togg) {
                                    context.getString(R.string.database_updated_title)
                                } else {
                                    context.getString(R.string.database_updated_title_bangla)
                                }
                                val buttonText = if (manager.togg) {
                                    context.getString(R.string.sync_button_english)
                                } else {
                                    context.getString(R.string.sync_button_bangla)
                                }
                                val inflater = LayoutInflater.from(context)
                                // The dark-theme preference picks the layout. Both bindings expose
                                // the same title and button views, so the two branches below set
                                // them the same way.
                                val binding = if (manager.isDarkThemeEnabled) {
                                    DarkDialogDatabaseIsNowUptodateBinding.inflate(inflater)
                                } else {
                                    DialogDatabaseIsNowUptodateBinding.inflate(inflater)
                                }
                                val dialog = Dialog(context)
                                dialog.setContentView(binding.root)
                                // A cancelable dialog can be closed with the back key, which
                                // dismisses it without running the OK handler.
                                dialog.setCancelable(true)
                                if (binding is DarkDialogDatabaseIsNowUptodateBinding) {
                                    binding.tvTitleDialogueDatabaseUpdated.text = title
                                    binding.btnOkDialogueDatabaseUpdated.text = buttonText
                                    binding.btnOkDialogueDatabaseUpdated.setOnClickListener {
                                        dialog.dismiss()
                                        onOkClicked()
                                    }
                                } else if (binding is DialogDatabaseIsNowUptodateBinding) {
                                    binding.tvTitleDialogueDatabaseUpdated.text = title
                                    binding.btnOkDialogueDatabaseUpdated.text = buttonText
                                    binding.btnOkDialogueDatabaseUpdated.setOnClickListener {
                                        dialog.dismiss()
                                        onOkClicked()
                                    }
                                }
                                // Exceptions from show() are caught and printed, so a failed show
                                // does not end collection of the flow.
                                try {
                                    dialog.show()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        // The snackbar appears for every completion, whatever the reason and
                        // whether or not the dialog was shown.
                        fragment.showSnackbar(event.message)
                    }
                    is SyncEvent.SyncFailed -> {
                        AppLog.tag("HomeFragment")
                        AppLog.error("Sync failed: ${event.message}")
                        // A failure returns the controller to idle and reports the message; with
                        // no controller, only the snackbar appears.
                        fragment.syncUiController?.showIdle()

                        fragment.showSnackbar(event.message)
                    }
                    else -> {
                        // Any other SyncEvent type only resets the controller to idle, with no
                        // logging and no snackbar.
                        fragment.syncUiController?.showIdle()
                    }
                }
            }
        }
    }
}
