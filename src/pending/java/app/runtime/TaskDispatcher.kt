package app.runtime

import app.drugs.adapters.CompanyListAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.appsearch.exceptions.AppSearchException
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.X_2
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import brandname.BrandNameAdapter
import app.clicks.TouchActionListener
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import com.google.firebase.installations.FirebaseInstallations
import com.talrira.patientaid.app.feature_alarm.AlarmDialogActivity
import com.talrira.patientaid.app.feature_home.drawer.DrawerManager
import com.talrira.patientaid.app.feature_search.presentation.ui.component.AnimationEndListener
import com.talrira.patientaid.app.feature_search.presentation.ui.component.ButtonStyler
import com.talrira.patientaid.app.feature_search.presentation.ui.component.ScrollHintAnimationHandler
import com.talrira.patientaid.app.main.MainActivity
import controls.ToggleableControl
import emoji.FontMetadataLoader
import io.grpc.internal.J2
import io.grpc.internal.Y1_2
import io.grpc.internal.v2_2
import io.grpc.v0_2
import java.io.Closeable
import java.io.IOException
import java.util.logging.Level
import kotlinx.coroutines.f0_2
import metadata.EmojiMetadata
import queueing.TaskQueue
import reader.MetadataParser
import recreate.RecreateCallbacks
import recreate.RecreateReflection
import storage.StorageOptimizeTask
import support.PostedAction
import support.SheetSettleRunner
import tracing.TraceLabel
import typefaces.TypefaceFactory
import views.DetachableView

/**
 * The target is cast to the type that kind expects; a mismatched target throws ClassCastException
 * when run. Kinds outside 0 to 28 take the storage optimize branch.
 */
class TaskDispatcher(val target: Any?, val kind: Int) : Runnable {

    // Loads the emoji font and hands the metadata, or the failure, to the pending callback.
    private fun loadEmojiMetadata() {
        val loader = target as FontMetadataLoader
        synchronized(loader.lock) {
            // With no pending callback the font fetch is skipped; the lock is released before
            // fetching, so the callback may be cleared meanwhile and later deliveries use ?.
            // again.
            if (loader.callback == null) return
        }
        try {
            val font = loader.fetchFont()
            val resultCode = font.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Any nonzero result becomes a failure delivered through onFailed in the catch below.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val repo = try {
                // Every beginSection is paired with an endSection in a finally, so the trace stack
                // stays balanced when creation throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.context
                Trace.beginSection(TraceLabel.format("TypefaceCompat.createFromFontInfo"))
                val typeface = try {
                    TypefaceFactory.impl.g(context, arrayOf(font), 0)
                } finally {
                    Trace.endSection()
                }
                val buffer = io.reactivex.exceptions.a_2.u(loader.context, font.uri)
                // A missing buffer or typeface is routed to the failure path.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiMetadata(typeface, MetadataParser.parse(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(loader.lock) {
                loader.callback?.onLoaded(repo)
            }
            loader.cleanUp()
        } catch (t: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(t)
            }
            loader.cleanUp()
        }
    }

    override fun run() {
        when (kind) {
            0 -> with(target as TaskOwner) { (queue as TaskQueue).enqueue(OwnerTask(this, 3)) }
            1 -> (target as Activity).run {
                if (isFinishing) return@run
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    recreate()
                    return@run
                }
                // Only on O_MR1 is the relaunch invoked reflectively; other pre-P versions call
                // recreate() inside the same reflective setup.
                val needWorkaround = Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1
                val relaunchMethod = RecreateReflection.relaunchMethod
                // Any missing piece or failure of the reflective path falls back to a plain recreate().
                if ((!needWorkaround || relaunchMethod != null) &&
                    (RecreateReflection.stopMethod != null || RecreateReflection.legacyStopMethod != null)
                ) {
                    try {
                        val mToken = RecreateReflection.tokenField[this]
                        val mActivityThread = if (mToken != null) RecreateReflection.mainThreadField[this] else null
                        if (mToken != null && mActivityThread != null) {
                            val app = application
                            val callbacks = RecreateCallbacks(this)
                            // Registered before any posted action so the callbacks observe the
                            // relaunch, and the action posted from the finally below is queued
                            // even if the relaunch throws.
                            app.registerActivityLifecycleCallbacks(callbacks)
                            val handler = RecreateReflection.mainHandler
                            handler.post(PostedAction(6, callbacks, mToken))
                            try {
                                if (needWorkaround) {
                                    relaunchMethod.invoke(
                                        mActivityThread, mToken, null, null, 0, false, null, null, false, false
                                    )
                                } else {
                                    recreate()
                                }
                            } finally {
                                handler.post(PostedAction(7, app, callbacks))
                            }
                            return@run
                        }
                    } catch (t: Throwable) {
                    }
                }
                // Reached when a reflective member is missing, a field read is null, or the
                // reflective attempt threw.
                recreate()
            }
            2 -> with(target as SheetSettleRunner) {
                this.settlePending = false
                val sheet = this.behavior as SideSheetBehavior<*>
                val dragHelper = sheet.N
                // While the drag helper is still settling, settling continues toward targetState;
                // once it stops, x(targetState) is applied only when M is 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTo(targetState)
                } else if (sheet.M == 2) {
                    sheet.x(targetState)
                }
            }
            3 -> (target as CompanyListAdapter.CompanyViewHolder).itemView.run { isEnabled = true }
            4 -> (target as ComponentActivity.c_2).run {
                // Cleared only after running, so a throw from the runnable leaves b set.
                val r: Runnable? = b
                if (r != null) {
                    r.run()
                    b = null
                }
            }
            5 -> androidx.activity.m_2.b(target as androidx.activity.m_2)
            6 -> (target as androidx.activity.n_2).run {
                synchronized(c) {
                    // Both calls run under the lock on c and are skipped once d is set.
                    if (!d) {
                        b.invoke()
                        a()
                    }
                }
            }
            7 -> (target as X_2).run {
                // ON_PAUSE fires only when b is zero, and ON_STOP needs both a zero and H, so in
                // one pass stop can never be dispatched without a pause having been recorded
                // first.
                if (b == 0) {
                    H = true
                    K.f(Lifecycle.Event.ON_PAUSE)
                }
                if (a == 0 && H) {
                    K.f(Lifecycle.Event.ON_STOP)
                    I = true
                }
            }
            8 -> `RoomTrackingLiveData$observer$1`.a(target as RoomTrackingLiveData)
            // A null target makes this a no-op.
            9 -> with(target as f0_2?) { this?.b(null) }
            10 -> with(target as BrandNameAdapter) {
                // The section index is rebuilt from the differ's current list before the full
                // refresh, so it matches the shown items.
                buildSectionIndex(differ.currentList)
                notifyDataSetChanged()
            }
            11 -> with(target as EditText) {
                requestFocus()
                // Posted so the action runs on a later pass of the view's message queue, after
                // focus is requested.
                post(androidx.core.view.D_2(this, 2))
            }
            12 -> (target as ToggleableControl).run { setToggled(true) }
            13 -> (target as com.google.android.material.textfield.c_2).t(true)
            14 -> with(target as com.google.android.material.textfield.i) {
                // Read once so t and m see the same popup state.
                val isDropDownPopupShowing = h.isPopupShowing
                t(isDropDownPopupShowing)
                m = isDropDownPopupShowing
            }
            15 -> (target as TextInputLayout).I.run { requestLayout() }
            // IOException and RuntimeException are logged as warnings and not rethrown; Errors
            // still propagate.
            16 -> with(target as Closeable) {
                try {
                    close()
                } catch (e: IOException) {
                    com.google.common.util.concurrent.n_2.a.log(Level.WARNING, "thrown by close()", e)
                } catch (e: RuntimeException) {
                    com.google.common.util.concurrent.n_2.a.log(Level.WARNING, "thrown by close()", e)
                }
            }
            17 -> ForegroundNotifier.a(target as ForegroundNotifier)
            18 -> FirebaseInstallations.d(target as FirebaseInstallations)
            19 -> (target as AlarmDialogActivity).prefManager.setAlarmStatus(false)
            20 -> with(target as DrawerManager) { drawer.d() }
            // ============================ Search Drug Details ============================
            21 -> with(target as ButtonStyler) {
                // with is inline, so these returns leave run() without animating when the binding
                // or a width is missing.
                val btnWidth = binding?.buttonContainer?.width ?: return
                val viewportWidth = binding?.scrollView?.width ?: return
                // Animates only when the content is wider than the viewport; for widths 900 and
                // 600, fadeDistance is 300, scrolling 0 to 300 over 4 s and back.
                if (btnWidth > viewportWidth) {
                    val animInterpolator = AccelerateDecelerateInterpolator()
                    val fadeDistance = btnWidth - viewportWidth
                    pulseAnimator = ObjectAnimator.ofInt(binding?.scrollView, "scrollX", 0, fadeDistance).apply {
                        duration = 4000
                        interpolator = animInterpolator
                    }
                    fadeAnimator = ObjectAnimator.ofInt(binding?.scrollView, "scrollX", fadeDistance, 0).apply {
                        duration = 4000
                        interpolator = animInterpolator
                    }
                    currentIndex = 0
                    pulseAnimator?.addListener(AnimationEndListener(ScrollHintAnimationHandler(this, 0)))
                    fadeAnimator?.addListener(AnimationEndListener(ScrollHintAnimationHandler(this, 1)))
                    // Only pulseAnimator is started here; fadeAnimator has its own listener but is
                    // not started in this block.
                    pulseAnimator?.start()
                    binding?.scrollView?.setOnTouchListener(
                        TouchActionListener(this, 4)
                    )
                }
            }
            22 -> with(target as ObjectAnimator?) { this?.start() }
            // ==================== MainActivity ====================
            23 -> with(target as MainActivity) {
                registerBackStackListener() }
            24 -> with(target as DetachableView) {
                val parent = view.parent
                // Removal happens only when the parent is a ViewGroup; otherwise nothing changes.
                if (parent is ViewGroup) parent.removeView(view)
            }
            25 -> with(target as io.grpc.internal.m_2) {
                val handle = d
                if (handle != null) {
                    val state = handle.primary as v0_2
                    // Cancelled only when neither H nor b is set; c is cleared in every case.
                    if (!state.H && !state.b) handle.cancel()
                }
                c = null
            }
            26 -> with(target as Y1_2) { e() }
            27 -> with(target as J2) {
                val owner = b
                owner.b.a(v2_2(owner, 2))
            }
            28 -> loadEmojiMetadata()
            else -> with(target as StorageOptimizeTask) {
                SystemClock.elapsedRealtime()
                try {
                    // Only AppSearchException is caught and logged; other exceptions propagate out
                    // of run().
                    storage.g(null)
                } catch (e: AppSearchException) {
                    Log.w("AppSearchLocalStorage", "Error occurred when check for optimize", e)
                }
            }
        }
    }
}
