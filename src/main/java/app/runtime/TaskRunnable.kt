/*
 * Runs one action chosen by kind on the captured target and arg, which are cast inside each
 * branch. The actions are: finishing a scheduler job, showing the keyboard for a SearchView,
 * scrolling to a button, or rethrowing a strict-mode violation. Any other kind resolves a future
 * from a Callable.
 */
package app.runtime

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.Button

import androidx.appcompat.widget.SearchView
import androidx.concurrent.futures.ResolvableFuture
import androidx.fragment.app.strictmode.Violation

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.talrira.patientaid.app.feature_search.presentation.ui.component.ButtonStyler

import java.util.concurrent.Callable

/** Runs one of several small tasks, chosen by [kind], on the captured [target] and [arg]. */
class TaskRunnable(val kind: Int, val target: Any?, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {

            // Passing false tells the job scheduler the job is done and should not be rescheduled.
            0 -> {
                (target as JobInfoSchedulerService).jobFinished(arg as JobParameters, false)
            }

            17 -> {
                val input = target as SearchView
                // Focus is requested first so findFocus can return the inner field. The SearchView
                // itself is used when nothing inside has focus.
                input.requestFocus()
                val manager = (arg as Activity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val focused = input.findFocus()
                manager.showSoftInput(focused ?: input, InputMethodManager.SHOW_IMPLICIT)
            }

            // Scrolls horizontally so the scroll x equals the button's left edge; a button with
            // left 240 gives smoothScrollTo(240, 0). Nothing happens when the binding or its
            // scrollView is null.
            18 -> {
                val buttonStyler = target as ButtonStyler
                val binding = buttonStyler.binding
                if (binding != null) {
                    val scrollView = binding.scrollView
                    if (scrollView != null) {
                        scrollView.smoothScrollTo((arg as Button).left, 0)
                    }
                }
            }

            // The violation is logged and then thrown, so it propagates out of run on whichever
            // thread runs this.
            19 -> {
                val violation = arg as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${target as String?}", violation)
                throw violation
            }

            else -> {
                // Every kind not listed above, such as 1 through 16, lands here. A cancelled
                // future is left alone, and an exception from the callable fails the future.
                val callable = arg as Callable<*>
                val future = target as ResolvableFuture<Any?>
                if (!future.isCancelled) {
                    try {
                        future.set(callable.call())
                    } catch (e: Throwable) {
                        future.setException(e)
                    }
                }
            }
        }
    }
}
