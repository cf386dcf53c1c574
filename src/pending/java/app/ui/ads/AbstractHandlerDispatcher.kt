package app.ui.ads

import kotlin.coroutines.i

import kotlinx.coroutines.F_2
import kotlinx.coroutines.I_2
import kotlinx.coroutines.P_2
import kotlinx.coroutines.l0_2

abstract class AbstractHandlerDispatcher : l0_2(), I_2 {
    /**
     * All three arguments are forwarded unchanged to F_2.a.q.
     */
    override fun q(timeMillis: Long, block: Runnable, context: i): P_2 =
        F_2.a.q(timeMillis, block, context)
}
