package app.runtime

import android.app.Activity
import android.app.job.JobParameters
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button

import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.motion.widget.E_2
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.fragment.app.strictmode.Violation
import androidx.room.RoomSQLiteQuery
import androidx.room.TransactionExecutor
import androidx.room.util.DBUtil
import androidx.window.layout.q_2
import androidx.window.layout.w_2
import androidx.work.impl.O_2
import androidx.work.impl.Q_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.v_2

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.datepicker.H_2
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.`RemoteConfigKt$configUpdates$1$registration$1`
import com.talrira.patientaid.app.feature_search.presentation.ui.component.ButtonStyler

import fonts.TypefaceCallback

import java.util.Date
import java.util.UUID
import java.util.concurrent.Callable

import kotlinx.coroutines.channels.u_2

import tracking.StateTracker

import worklimits.TimedStopper

import workmodel.WorkIdentity
import workmodel.WorkSpecQueries

/** Runs one of several small tasks, chosen by [kind], on the captured [target] and [arg]. */
class TaskRunnable(val kind: Int, val target: Any?, val arg: Any?) : Runnable {
    /**
     * Each branch casts target and arg to the types it expects, so a wrong pair for a kind throws
     * ClassCastException only when run.
     */
    override fun run() {
        when (kind) {

            // false tells JobScheduler the job does not need to be rescheduled.
            0 -> {
                (target as JobInfoSchedulerService).jobFinished(arg as JobParameters, false)
            }

            1 -> {
                (target as TypefaceCallback).onTypefaceReady(arg as Typeface)
            }

            2 -> {
                ((target as TimedStopper).launcher as O_2).a(arg as v_2, 3)
            }

            3 -> {
                for (constraint in target as List<androidx.work.impl.constraints.a_2>) {
                    // The state is read again from arg on every iteration, so each constraint gets
                    // the current value.
                    val state = (arg as StateTracker).state
                    (constraint as androidx.work.impl.constraints.controllers.a_2).a(state)
                }
            }

            4 -> {
                val activity = target as androidx.activity.ComponentActivity
                val dispatcher = arg as OnBackPressedDispatcher
                activity.a.a(androidx.activity.h_2(0, dispatcher, activity))
            }

            5 -> {
                val runnable = arg as Runnable
                val owner = target as androidx.appcompat.app.o_2
                // owner.a() runs even when the runnable throws.
                try {
                    runnable.run()
                } finally {
                    owner.a()
                }
            }

            6 -> {
                val motion = target as E_2
                val views = arg as Array<View>
                // A tag id of -1 skips that step. Otherwise every view gets the current nanoTime
                // under p, and then its q tag is cleared.
                if (motion.p != -1) {
                    for (view in views) {
                        view.setTag(motion.p, System.nanoTime())
                    }
                }
                if (motion.q != -1) {
                    val length = views.size
                    var i = 0
                    while (i < length) {
                        views[i].setTag(motion.q, null)
                        i++
                    }
                }
            }

            7 -> {
                val provider = target as SplashScreenViewProvider
                val impl = provider.a
                // The view is brought to front before impl.c() runs.
                impl.b().bringToFront()
                impl.c()
            }

            8 -> {
                val executor = target as androidx.lifecycle.l_2
                val runnable = arg as Runnable
                // offer returns false when the queue has no room. That throws instead of dropping
                // the runnable, and executor.a() runs only after a successful enqueue.
                if (!executor.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                executor.a()
            }

            9 -> {
                TransactionExecutor.a(target as Runnable, arg as TransactionExecutor)
            }

            10 -> {
                val consumer = target as q_2.c_2
                val layoutInfo = arg as w_2
                consumer.c.accept(layoutInfo)
            }

            11 -> {
                val processor = target as androidx.work.impl.q_2
                val id = arg as WorkIdentity
                // processor.j is iterated while holding processor.k. Every listener is called with
                // false for this id.
                synchronized(processor.k) {
                    for (listener in processor.j as ArrayList<androidx.work.impl.e_2>) {
                        listener.a(id, false)
                    }
                }
            }

            12 -> {
                val id = (arg as UUID).toString()
                androidx.work.impl.utils.b_2.a(target as Q_2, id)
            }

            // Collects the ids of work tagged "offline_ping_sender_work" whose state is not 2, 3
            // or 5, then passes each one to b_2.a with arg.
            13 -> {
                val queries = (target as WorkDatabase).m() as WorkSpecQueries
                val query = RoomSQLiteQuery.acquire(
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)",
                    1
                )
                query.bindString(1, "offline_ping_sender_work")
                val database = queries.database
                // Room rejects this blocking query inside a suspending transaction.
                database.assertNotSuspendingTransaction()
                val cursor = DBUtil.query(database, query, false, null)
                // All ids are read before any call-out, and the cursor and query are released even
                // if reading throws.
                val ids = try {
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
                for (id in ids) {
                    androidx.work.impl.utils.b_2.a(arg as Q_2, id)
                }
            }

            14 -> {
                val watcher = target as com.google.android.material.datepicker.h_2
                val layout = watcher.a
                val context = layout.context
                val text = context.getString(com.talrira.patientaid.R.string.mtrl_picker_invalid_format)
                val text2 = String.format(
                    context.getString(com.talrira.patientaid.R.string.mtrl_picker_invalid_format_use),
                    (arg as String).replace(' ', '\u00A0')
                )
                val text3 = context.getString(com.talrira.patientaid.R.string.mtrl_picker_invalid_format_example)
                // The example shows today's date in watcher.H's format, with spaces made
                // non-breaking for the same reason.
                val today = Date(H_2.f().timeInMillis)
                val format = watcher.H
                val text4 = format.format(today).replace(' ', '\u00A0')
                layout.error = "$text\n$text2\n" + String.format(text3, text4)
                watcher.a()
            }

            15 -> {
                UserMetadata.b(target as UserMetadata, arg as List<*>)
            }

            16 -> {
                `RemoteConfigKt$configUpdates$1$registration$1`.a(target as u_2<ConfigUpdate>, arg as ConfigUpdate)
            }

            17 -> {
                val input = target as SearchView
                // Focus is requested first so findFocus can return the inner field. The SearchView
                // itself is used when nothing inside has focus. Flag 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                input.requestFocus()
                val manager = (arg as Activity).getSystemService("input_method") as InputMethodManager
                val focused = input.findFocus()
                manager.showSoftInput(focused ?: input, 1)
            }

            18 -> {
                val buttonStyler = target as ButtonStyler
                val binding = buttonStyler.binding
                // Scrolls horizontally so the button's left edge lines up with the scroll view.
                // Nothing happens when binding or scrollView is null.
                if (binding != null) {
                    val scrollView = binding.scrollView
                    if (scrollView != null) {
                        scrollView.smoothScrollTo((arg as Button).left, 0)
                    }
                }
            }

            19 -> {
                val violation = arg as Violation
                // The violation is logged first and then rethrown, so the penalty ends the thread.
                // target may be null.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${target as String?}", violation)
                throw violation
            }

            else -> {
                val callable = arg as Callable<*>
                val future = target as androidx.concurrent.futures.o_2<Any?>
                // A cancelled future is left untouched. Any Throwable from call() goes to
                // setException instead of escaping this thread.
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
