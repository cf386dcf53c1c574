/*
 * Serves as an abstract base for main-thread coroutine dispatchers that also implement Delay,
 * handing timeout scheduling straight to the default implementation that Delay provides.
 */
package app.ui.ads

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The opt-in is required because Delay and invokeOnTimeout belong to the internal coroutines API.
 */
@OptIn(InternalCoroutinesApi::class)
abstract class AbstractHandlerDispatcher : MainCoroutineDispatcher(), Delay {
    /**
     * All three arguments are forwarded unchanged to the default delay.
     */
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        super.invokeOnTimeout(timeMillis, block, context)
}
