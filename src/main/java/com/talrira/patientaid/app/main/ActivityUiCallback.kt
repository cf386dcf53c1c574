package com.talrira.patientaid.app.main

import android.view.View
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

/**
 * Shared UI callback of the activities: system-bar insets as padding (MainActivity 1,
 * OtherDoctorActivity 3), the splash screen's exit (0) and the in-app review flow's result logs.
 * Both inset modes apply the same padding.
 */
internal class ActivityUiCallback(private val mode: Int) :
    OnApplyWindowInsetsListener,
    SplashScreen.OnExitAnimationListener,
    OnFailureListener,
    OnCompleteListener<Void> {

    /**
     * The insets are returned as received and not consumed, so they still pass on to child views.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }

    /** The splash screen is removed as soon as the app is ready, with no exit animation. */
    override fun onSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider) {
        splashScreenViewProvider.remove()
    }

    override fun onFailure(e: Exception) {
        Timber.tag("Main Activity").i("IAR: Review Flow Failed - ${e.localizedMessage}")
    }

    override fun onComplete(task: Task<Void>) {
        Timber.tag("Main Activity").d("IAR: Review Flow Completed")
    }
}
