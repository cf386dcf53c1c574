/*
 * Serves three callback roles in one class, casting `owner` to a different type in each: a
 * bottom-sheet drag handle for the accessibility command, a ReviewManager for review-info
 * completion, and a MultiActionCallback for success results. When the review-info request
 * succeeds, it stores the ReviewInfo on the manager and launches the review flow. It then attaches
 * a new ReviewListener for success and ActivityUiCallback instances for failure and completion.
 * When the request fails, it opens the app's Play Store listing instead, falling back to the web
 * listing.
 */
package app.review

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.review.ReviewInfo
import com.talrira.patientaid.app.main.ActivityUiCallback
import com.talrira.patientaid.app.main.utils.AppContextHolder
import app.clicks.MultiActionCallback
import logging.AppLog

class ReviewListener(
    val owner: Any,
    val kind: Int
) : OnCompleteListener<ReviewInfo>, OnSuccessListener<Any?>, AccessibilityViewCommand
{
    override fun perform(
        view: View, arguments: AccessibilityViewCommand.CommandArguments?
    )
    : Boolean {
        // In this role `owner` must be a BottomSheetDragHandleView or the cast throws
        // ClassCastException; the command reports whatever performAccessibilityAction returns for
        // a click.
        return (owner as com.google.android.material.bottomsheet.BottomSheetDragHandleView).performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_CLICK, null)
    }

    override fun onComplete(
        task: Task<ReviewInfo>
    ) {
        // Completion events require `owner` to be a ReviewManager; any other owner makes this cast
        // throw.
        val manager = owner as ReviewManager
        if (task.isSuccessful) {
            // The result is read only inside the success branch, because Task.getResult throws on
            // a failed task.
            manager.reviewInfo = task.result
            AppLog.tag("Main Activity")
            AppLog.debug("IAR: Review Info ready")
            // The property is copied to a local because a mutable property cannot be smart-cast
            // after the null check.
            val reviewRequest = manager.reviewInfo
            if (reviewRequest != null) {
                manager.reviewManager.launchReviewFlow(
                    manager.activity
                    , reviewRequest
                ).run {
                    // Success is delivered on the main thread to a kind-1 ReviewListener whose
                    // owner is the MultiActionCallback built from the manager, so its onSuccess
                    // forwards the result there.
                    addOnSuccessListener(
                        TaskExecutors.MAIN_THREAD
                        , MultiActionCallback(
                            manager
                            , 25
                        ).run {
                            ReviewListener(
                                this, 1
                            )
                        }
                    )
                    addOnFailureListener(
                        TaskExecutors.MAIN_THREAD
                        , ActivityUiCallback(4)
                    )
                    // With no executor given, the Tasks API runs this completion listener on the
                    // main thread.
                    addOnCompleteListener(
                        ActivityUiCallback(5)
                    )
                }
            }
        } else {
            // Review flow unavailable: open the app's Play Store page instead
            try {
                manager.activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${manager.activity.packageName}")
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                )
            } catch (ex: ActivityNotFoundException) {
                manager.activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://play.google.com/store/apps/details?id=" +
                                    manager.activity.packageName
                        )
                    )
                )
            } catch (ex: Exception) {
                // Any other failure is shown as a short toast; a null message appears as the text
                // "null" because of toString on a nullable value.
                Toast.makeText(
                    AppContextHolder(manager.activity).context,
                    ex.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The failure is logged after any of the three store-opening outcomes.
            AppLog.tag("Main Activity")
            AppLog.error("IAR: Review flow request failed: ${task.exception?.localizedMessage}")
        }
    }

    override fun onSuccess(
        result: Any?
    ) {
        // Both branches pass the result to the MultiActionCallback owner, so any kind value gives
        // the same behaviour here.
        when(kind)
        {
            1 ->
            {

                (owner as MultiActionCallback).invoke(result)
            }
            else ->
                (owner as MultiActionCallback).invoke(result)
        }
    }
}
