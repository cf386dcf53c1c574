/*
 * HomeFragment shows a data-sync dialog and saves a matching notification, and while its view is
 * resumed it hands the view model's loading and error values to a collector.
 * showInitialSyncDialogAndNotify first writes the sync and install dates on the IO dispatcher and
 * then waits two seconds. It then replaces any open dialog kept in the shared DialogHolder, shows
 * a new one themed and worded from prefManager, saves the notification and finally calls
 * onComplete. The holder's dialog field is the one piece of state the dialog steps share, and it
 * holds one dialog at a time.
 */
package com.talrira.patientaid.app.feature_home.ui

import android.app.Dialog
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.notification.scheduledNotification.NotificationContent
import com.talrira.patientaid.app.core.notification.scheduledNotification.NotificationUtil
import com.talrira.patientaid.app.feature_home.component.DialogDismissClickListener
import com.talrira.patientaid.app.feature_home.component.DialogHolder
import com.talrira.patientaid.app.main.utils.SyncDateUpdater
import com.talrira.patientaid.databinding.DialogDataSyncBinding
import com.talrira.patientaid.databinding.DialogDataSyncDarkBinding
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.h_2
import kotlinx.coroutines.flow.p0_2
import kotlinx.coroutines.withContext
import u5.d_2
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Hilt sets this field, and Lazy puts off building the DialogHolder until get() is first
     * called.
     */
    @Inject
    lateinit var notificationDialogLazy: Lazy<DialogHolder>

    /**
     * The first read calls get(), so it must come after injection; reading the lateinit field any
     * earlier throws UninitializedPropertyAccessException.
     */
    private val myDialogHolder by lazy { notificationDialogLazy.get() }

    private suspend fun collectWhileResumed() {
        // repeatOnLifecycle starts the block each time the view reaches RESUMED and cancels it
        // when the view drops below that state, so a pause stops collection and a resume starts it
        // again.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val loadingStateFlow = sharedViewModel.isLoading
            val errorStateFlow = sharedViewModel.error
            // The lambda bundles the isLoading and error values into one Pair, and that combined
            // source goes to h_2.f together with a pairCollector for this fragment.
            h_2.f(
                p0_2(loadingStateFlow, errorStateFlow) { isLoading, errorMessage ->
                    Pair(isLoading, errorMessage)
                },
                pairCollector(this@HomeFragment),
            )
        }
    }

    /**
     * Updates the sync date and install date, then shows a dialog informing the user
     * that data sync is in progress and sends a notification.
     *
     * This method waits for 2 seconds before showing the dialog and sending the notification,
     * and uses the current language toggle from PrefManager.
     */
    private suspend fun showInitialSyncDialogAndNotify(onComplete: () -> Unit) {
        // Skip if there is no application context
        val context = requireContext().applicationContext ?: return

        // Update sync date and save install timestamp
        withContext(Dispatchers.IO) { // Run off the main thread
            SyncDateUpdater(context).updateSyncDate() // Update the sync date
            prefManager.installedAt =
                DateUtils.getDateString() // Save current date as install date
        }

        // The IO step can outlast the fragment, so a detached fragment returns here and shows no
        // dialog, saves no notification and never calls onComplete.
        if (!isAdded)
            return
        // Wait a moment before showing dialog
        delay(2000L)

        // Show the dialog with current language
        val dialogHolder = myDialogHolder
        val manager = prefManager
        val onDismiss: () -> Unit = {
            // No action needed when dialog is dismissed
        }
        val currentDialog = dialogHolder.dialog
        // The holder keeps a single dialog, so one still on screen is dismissed and cleared before
        // the new dialog takes its place.
        if (currentDialog != null && currentDialog.isShowing) {
            dialogHolder.dialog?.dismiss()
            dialogHolder.dialog = null
        }
        val dialogContext = dialogHolder.context
        // The title, body and button text all read the same togg flag, so each picks its string
        // from the same side of every resource pair.
        val title = if (manager.togg) {
            dialogContext.getString(2132017345)
        } else {
            dialogContext.getString(2132017346)
        }
        val body = if (manager.togg) {
            dialogContext.getString(2132017343)
        } else {
            dialogContext.getString(2132017344)
        }
        val buttonText = if (manager.togg) {
            dialogContext.getString(2132017781)
        } else {
            dialogContext.getString(2132017780)
        }
        val inflater = LayoutInflater.from(dialogContext)
        // The theme flag picks the layout, and the when block below casts the result back to its
        // concrete type, because the plain ViewBinding type exposes no views.
        val binding: ViewBinding = if (manager.isDarkThemeEnabled) {
            DialogDataSyncDarkBinding.inflate(inflater)
        } else {
            DialogDataSyncBinding.inflate(inflater)
        }
        val dialog = Dialog(dialogContext)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        // The dialog is stored in the holder before the button listeners get the holder and before
        // show() reads the dialog back from it.
        dialogHolder.dialog = dialog
        when (binding) {
            is DialogDataSyncDarkBinding -> {
                binding.tvTitleDialogueDataSync.text = title
                binding.tvBodyDialogueDataSync.text = body
                binding.btnOkDialogueDataSync.text = buttonText
                binding.btnOkDialogueDataSync.setOnClickListener(
                    DialogDismissClickListener(dialogHolder, onDismiss, 0)
                )
            }
            is DialogDataSyncBinding -> {
                binding.tvTitleDialogueDataSync.text = title
                binding.tvBodyDialogueDataSync.text = body
                binding.btnOkDialogueDataSync.text = buttonText
                binding.btnOkDialogueDataSync.setOnClickListener(
                    DialogDismissClickListener(dialogHolder, onDismiss, 1)
                )
            }
        }
        // A failure in show() is caught and only printed, so the notification is still saved and
        // onComplete still runs.
        try {
            dialogHolder.dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Prepare bilingual notification content
        val content = NotificationContent(
            code = "0",
            bodyEng = "Please wait while offline data is being downloaded.",
            bodyAlt = "অফলাইনে ডেটা ডাউনলোডের জন্য অপেক্ষা করুন।",
            descrEng = "Dear user,\n\nPlease wait while offline data is being downloaded. " +
                    "Once the download is complete, you'll get updated drug prices and Bengali " +
                    "information.\n\nThank you for your patience.",
            descrAlt = "প্রি\u09af\u09bc ব্যবহারকারী,\n\nঅফলাইনে ডেটা ডাউনলোডের জন্য অনুগ্রহ করে অপেক্ষা করুন। " +
                    "ডেটা ডাউনলোড শেষ হলে আপডেটেড ঔষধের দাম এবং বাংলা তথ্য পাবেন।\n\n" +
                    "অপেক্ষা করার জন্য আপনাকে অনেক ধন্যবাদ.",
            subtitle = "",
            category = "",
            image = "notification/patient_aid_feature.webp"
        )

        // Create timestamp
        val currentCal = Calendar.getInstance()
        // The pattern yields twelve digits: day, month, two-digit year, hour, minute and second.
        // The string is passed to d_2 and then used as the second argument of saveNotification.
        val postFix = SimpleDateFormat("ddMMyyhhmmss").format(currentCal.time)

        d_2.a.l("time")
        d_2.a.c(postFix)

        // Save the notification
        NotificationUtil.saveNotification(
            requireContext(),
            postFix,
            content.descrEng,
            content.descrAlt,
            content.image,
            content.image,
            content.category,
            content.subtitle,
            content.bodyEng,
            content.bodyAlt,
            content.category,
            AppUtils.getCurrentDate()
        )
        // The callback runs only after the dialog step and the save, and only on the path where
        // the fragment was still added.
        onComplete.invoke()
    }
}
