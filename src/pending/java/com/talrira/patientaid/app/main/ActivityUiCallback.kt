package com.talrira.patientaid.app.main

import android.view.View
import androidx.core.view.q0_2
import androidx.core.view.x_2
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import timber.log.Timber

/**
 * Both branches of s apply the same padding, so mode does not change the result.
 */
internal class ActivityUiCallback(private val mode: Int) :
    x_2,
    u1.g_2,
    q2.f_2,
    q2.e_2<Void>,
    u1.j_2<ByteArray, Any?>,
    Q2.p_2 {

    /**
     * The insets are returned as received and not consumed, so they still pass on to child views.
     */
    override fun s(v: View, insets: q0_2): q0_2 {
        return when (mode) {
            1 -> {
                // 519 is the inset type mask applied as padding
                val v_plt = insets.a.g(519)
                v.setPadding(v_plt.a, v_plt.b, v_plt.c, v_plt.d)
                insets
            }
            else -> {
                val v_plt = insets.a.g(519)
                v.setPadding(v_plt.a, v_plt.b, v_plt.c, v_plt.d)
                insets
            }

        }
    }

    override fun apply(x: ByteArray): Any? {
        return TransportClientModule.b(x)


    }

    /**
     * Only a Q2.a_2 is replaced, by a Q2.c_2 carrying its a. Any other value passes through
     * unchanged.
     */
    override fun a(x: Q2.d_2): Q2.d_2 {
        return when (x) {
            is Q2.a_2 -> Q2.c_2(x.a)
            else -> x
        }
    }

    /**
     * Failures reported here are ignored.
     */
    override fun b(exception: Exception?) {}

    override fun onFailure(e: Exception) {
        Timber.tag("Main Activity").i("IAR: Review Flow Failed - ${e.localizedMessage}")
    }

    override fun onComplete(it: q2.i<Void>) {
        Timber.tag("Main Activity").d("IAR: Review Flow Completed")
    }
}
