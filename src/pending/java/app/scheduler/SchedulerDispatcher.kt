/*
 * Runs coroutines on a single private CoroutineScheduler that does all the work. Pool sizes, idle
 * keep-alive in nanoseconds and thread name default to SyncDateHolder values and are passed
 * straight through. The scheduler also serves as this dispatcher's Executor.
 */
package app.scheduler

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.scheduling.CoroutineScheduler

// Coroutine dispatcher backed by kotlinx.coroutines.CoroutineScheduler
open class SchedulerDispatcher(
    corePoolSize: Int = SyncDateHolder.CORE_POOL_SIZE,
    maxPoolSize: Int = SyncDateHolder.MAX_POOL_SIZE,
    idleWorkerKeepAlive: Long = SyncDateHolder.IDLE_WORKER_KEEP_ALIVE_NS,
    threadPoolLabel: String = "CoroutineScheduler"
) : ExecutorCoroutineDispatcher() {
    private val scheduler = CoroutineScheduler(
        corePoolSize = corePoolSize,
        maxPoolSize = maxPoolSize,
        idleWorkerKeepAliveNs = idleWorkerKeepAlive,
        schedulerName = threadPoolLabel
    )
    final override val executor: Executor get() = scheduler

    /**
     * Closing shuts down the shared scheduler, which also backs executor.
     */
    override fun close() { scheduler.close() }

    final override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block)
    }

    final override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        // Yields pass tailDispatch = true, while normal dispatch uses the scheduler's default.
        scheduler.dispatch(block, tailDispatch = true)
    }
}
