package app.dispatch2

import services.ApiClientConnection
import services.CompanySyncer
import services.SignInResultDispatcher

import watcher.CompanyDrugTextWatcher

import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils

import androidx.appcompat.app.K_2
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.k0_2
import androidx.constraintlayout.helper.widget.Carousel
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.I_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import tasks.SearchDialogClickListener
import tasks.TaskLog

import auth.SignOutHandler

import com.google.android.gms.common.ConnectionResult
import com.google.android.material.textfield.TextInputLayout
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity

import dialog.MedicineDialogClickListener

import io.grpc.ChannelLogger
import io.grpc.ConnectivityState
import io.grpc.internal.N0_2
import io.grpc.internal.Y1_2
import io.grpc.internal.c0_2
import io.grpc.internal.m1_2
import io.grpc.internal.n1_2
import io.grpc.internal.s1_2
import io.grpc.internal.t1_2
import io.grpc.internal.v1_2
import io.grpc.internal.w1_2
import io.grpc.t0_2

import java.util.logging.Level

import menus.DispatchingMenu

import tracing.Tracing

/**
 * Kinds 1, 2 and 4 have typed constructors; any other kind needs the primary constructor with a
 * target of the type cast in its branch, or run() throws ClassCastException.
 */
class TaskRunnable(val target:Any, val kind:Int):Runnable{
    constructor(connection: ApiClientConnection):this(connection,1)
    constructor(handler: SignOutHandler):this(handler,2)
    constructor(dispatcher: SignInResultDispatcher):this(dispatcher,4)

    @Override
    override fun run(){
        when(kind){
            0->{
                val carousel = target as Carousel
                carousel.U.setProgress(0f)
                val index = carousel.T
                throw NullPointerException()
            }
            1->(target as ApiClientConnection).resume()
            2->{
                val connection=(target as SignOutHandler).connection as ApiClientConnection
                val warnMsg = "${connection.client.javaClass.name} disconnecting because it was signed out."
                connection.client.disconnect(warnMsg)
            }
            3->{
                with(target as CompanySyncer){
                    // Pending state is cleared before sync() runs.
                    syncPending = false
                    pendingSync = null

                    sync()
                    listener.onStateChanged(1)
                }//end of with
            }
            4->{
                val connectionResult=ConnectionResult(4)
               (target as SignInResultDispatcher).listener.onResult(connectionResult)
            }
            5->{
                (target as ViewPager).let {
                    it.setScrollState(0)
                    it.q()
                }
            }//end viewpager
            6->{
                (target as CompanyDrugTextWatcher).let {
                    // The pending flag is cleared before update() runs.
                    it.updatePending = false
                    it.update()
                }
            }
            7->{
                val appvbase=(target as K_2)
                val cb=appvbase.b
                val menu = appvbase.v()
                val supportMenu=  if (menu is  DispatchingMenu) menu else null

                if (supportMenu != null) {
                    supportMenu.stopDispatchingChanges()}
                try {
                     menu.clear()
                    // Short-circuit: onPreparePanel runs only if onCreatePanelMenu returned true,
                    // and a false from either clears the half-built menu.
                    if (!(cb.onCreatePanelMenu(0, menu) && cb.onPreparePanel(
                            0,
                            null,
                            menu
                        ))
                    ) {
                        menu.clear()
                    }
                } finally {
                    if (supportMenu != null) {
                        supportMenu.startDispatchingChanges()
                    }
                }
            }

            8->{
                val input=(target as k0_2)
                input.Q = null
                input.drawableStateChanged()
            }
            9->(target as Toolbar).x()
            10->{
                val helper=(target as androidx.core.widget.b_2)
                if (helper.T) {
                    val scroller = helper.a
                    if (helper.R) {
                        helper.R = false
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.e = startTime
                        scroller.g = -1L
                        scroller.f = startTime
                        scroller.h = 0.5f
                    }
                    // A g of -1 set on the first frame means no stop time yet, so only helper.g()
                    // can end the scroll until g becomes positive.
                    if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !helper.g()) {
                        helper.T = false
                    } else {
                        val view = helper.H
                        if (helper.S) {
                            helper.S = false
                            // cancel any touch the target view is still tracking
                            val uptimeMillis = SystemClock.uptimeMillis()
                            // Action 3 is ACTION_CANCEL.
                            val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0f, 0f, 0)
                            view.onTouchEvent(event)
                            event.recycle()
                        }
                        // f is the last frame time and stays 0 until the first-frame branch above
                        // sets it.
                        if (scroller.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.a(currentAnimationTimeMillis)
                        val elapsed = currentAnimationTimeMillis - scroller.f
                        scroller.f = currentAnimationTimeMillis
                        // The factor 4v - 4v² peaks at 1 when v is 0.5 and is 0 at v 0 or 1; with
                        // elapsed 16 ms, v 0.5 and d 2 the step is 16 * 1 * 2 = 32.
                        helper.f((elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d).toInt())
                        // Re-posts itself every animation frame until T is cleared.
                        view.postOnAnimation(this)
                    }
                }
            }
            11->{
                val databinding=(target as ViewDataBinding)

                synchronized(this) {
                    databinding.mPendingRebind = false
                }
                ViewDataBinding.`_access$300`()

                // A detached root defers the rebind until it is attached again, instead of binding
                // now.
                if (!databinding.mRoot.isAttachedToWindow()) {
                    // Removing before adding keeps the reattach listener registered at most once.
                    databinding.mRoot.removeOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER)
                    databinding.mRoot.addOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER)
                } else {
                    databinding.executePendingBindings()
                }

            }
            12->{
                val client=(target as androidx.media.a_2)
                client.d.b.remove(client.b.a.getBinder())
            }
            13->{
                with(target as I_2){
                    // A state of 1 cancels the running animation, 2 animates from where it stands,
                    // and any other state leaves run() unchanged.
                    when (A) {
                        1 -> z.cancel()
                        2 -> {}
                        else -> return
                    }

                    A = 3
                    // Animates from the current value down to 0 over 500 ms.
                    z.setFloatValues(z.animatedValue as Float, 0.0f)
                    z.setDuration(500)
                    z.start()
                }


            }

            14->{
                val recycler=(target as RecyclerView)
                // Nothing is done while c0 is false or a layout is already requested.
                if (!recycler.c0) {
                    return
                } else if (recycler.isLayoutRequested()) {
                   return
                }
                if (!recycler.a0) {
                    recycler.requestLayout()
                } else if (recycler.f0) {
                    recycler.e0 = true
                } else {
                    recycler.p()
                }
            }// end recycler
            15-> (target as StaggeredGridLayoutManager).R0()

            16->
            {
                with(target as SearchDialogClickListener) {
                    while (true) {
                        // nextTask() runs under the listener's lock, and the loop ends only when
                        // it returns null.
                        val task = synchronized(this) { nextTask() } ?: return

                        val q = task.owner!!
                        val loggingEnabled = SearchDialogClickListener.logger.isLoggable(Level.FINE)
                        // startNanos stays -1 when FINE logging is off, and is only read while
                        // logging is on.
                        var startNanos: Long = -1

                        if (loggingEnabled) startNanos = System.nanoTime()
                        if (loggingEnabled)
                            TaskLog.log(task, q, "starting")

                        try {
                            SearchDialogClickListener.runTask(this, task)
                        } catch (e: Throwable) {
                            try {
                                // keep the worker alive by handing this runnable back to the executor
                                (backend as SearchDialogClickListener.ExecutorBackend).executor.execute(this@TaskRunnable)
                                throw e
                            } finally {
                                // The failure is logged even if resubmitting to the executor
                                // throws.
                                if (loggingEnabled)
                                    TaskLog.log(
                                        task, q, "failed a run in " + TaskLog.formatDuration(System.nanoTime() -
                                                startNanos)
                                    )
                            }
                        }

                        if (loggingEnabled)
                            TaskLog.log(
                                task, q, "finished run in " + TaskLog.formatDuration(System.nanoTime() -
                                        startNanos)
                            )

                    }//while
                }//with
            }

            17->{
               val fappid= (target as com.google.android.gms.internal.appset.f_2)

                val service= fappid.a
                val appSetIdLastUsedTimeMs = com.google.android.gms.internal.appset.f_2.b(service).getLong("app_set_id_last_used_time", -1L)
                // A missing timestamp (-1) means the ID never expires here.
                val expirationTimeMs = if (appSetIdLastUsedTimeMs == -1L) -1L else appSetIdLastUsedTimeMs + 33696000000L
                if ((expirationTimeMs != -1L) && System.currentTimeMillis() > expirationTimeMs) {
                    // clear the appSetId because it is too old
                    var committed= com.google.android.gms.internal.appset.f_2.b(service).edit().remove("app_set_id").commit()
                    if(!committed){
                        // Leaves the app name off the message when the package name is empty.
                        Log.e("AppSet",service.packageName.toString().run { if(this.length!=0) "Failed to clear app set ID generated for App $this" else "Failed to clear app set ID generated for App " })
                        }
committed=service.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()
if(!committed) {
    Log.e("AppSet", service.packageName.toString()
        .run { if (this.length != 0) "Failed to clear app set ID last used time for App $this" else "Failed to clear app set ID last used time for App " })
}

                }// Checking expiration
            }//end fappid

            18->{
                with((target as TextInputLayout).H){
                    val icon=L
                    icon.performClick()
                    icon.jumpDrawablesToCurrentState()
                }
            }

            19->{
                with(target as MyMedicineActivity) {
                    clearState()
                    recreate()
                }
            }
            20 ->{
                with(target as MedicineDialogClickListener){
                    setState(0)
                }
            }
            21->{
                val stream=(target as io.grpc.internal.b_2)
                try {
                    Tracing.startTrace()
                    stream.a.request()
                } catch (e: Throwable) {
                    (stream as io.grpc.okhttp.l_2).n(e)
                }
            }
            22->(target as c0_2).a.m()
            23->{
                val subchannel=(target as n1_2).H as N0_2
                // The transport is kept in a local, so it can still be closed after both fields
                // are cleared.
                val transport=subchannel.r
                subchannel.q = null
                subchannel.r = null
                transport.b(t0_2.n.g("InternalSubchannel closed transport due to address change"))
            }
            24->{
                val channel=(target as w1_2)
                if (channel.x != null) {
                    channel.n(true)
                    val inUseObjects = arrayOfNulls<Any>(2)
                    val delayedTransport = channel.E
                    delayedTransport.j(null)
                    channel.N.a(ChannelLogger.ChannelLogLevel.INFO, "Entering IDLE state")
                    channel.r.a(ConnectivityState.IDLE)
                    inUseObjects[0] = channel.C
                    inUseObjects[1] = delayedTransport
                    val inUseState = channel.Z
                    // Both objects are checked, but k() runs at most once per call because of the
                    // return.
                    for (inUseObject in inUseObjects) {
                        if (inUseState.a.contains(inUseObject)) {
                            channel.k()
                            return
                        }
                    }
                }
            }
            25->{
                val channel=(target as m1_2).b
                channel.m.d()
                if (channel.w) {
                    channel.v.b()
                }
            }
            26->(target as t1_2).d.k()
            27->{
                val stream=(target as s1_2)
                val pendingStreams = stream.o.d.B
                if (pendingStreams != null) {
                    pendingStreams.remove(stream)
                    // Once the last pending stream is gone, C is marked not in use and B is
                    // dropped.
                    if (stream.o.d.B.isEmpty()) {
                        val channel = stream.o.d
                        channel.Z.c(channel.C, false)
                        channel.B = null
                        if (channel.G_3.get()) {
                            val registry = stream.o.d.F
                            val shutdownStatus = w1_2.e0
                            val empty = synchronized(registry.lock) {
                                // Only the first caller sets the shutdown status; later callers
                                // leave run() without touching the transport.
                                if (registry.shutdownStatus != null) {
                                    return
                                }
                                registry.shutdownStatus = shutdownStatus
                                (registry.streams as HashSet<*>).isEmpty()
                            }
                            // The delayed transport is shut down only when no streams are
                            // registered at the moment the status is set.
                            if (empty) {
                                (registry.channel as w1_2).E.b(shutdownStatus)
                            }
                        }
                    }
                }
            }
            28->{
                val subchannel=(target as v1_2).f
                val shutdownStatus=w1_2.f0
                subchannel.k.execute(n1_2(13, subchannel, shutdownStatus))
            }
            else->{
                val scheduler=(target as Y1_2)
                scheduler.k = null
                if (scheduler.h.b()) {
                    scheduler.e()
                }
            }

        }//when end here
    }//end run()
}//class
