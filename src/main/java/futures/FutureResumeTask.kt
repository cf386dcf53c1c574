package futures

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation

/** A [Runnable] that resumes [continuation] with the future's result, or cancels it if the future was cancelled. */
 class FutureResumeTask(
    private val future: ListenableFuture<*>,
    private val continuation: CancellableContinuation<Any?>
) : Runnable {
    override fun run() {
        // Checked first, so a cancelled future never reaches the result read below.
        if (future.isCancelled) {
            continuation.cancel(null)
        } else {
            try {
                val futureResult = Uninterruptibles.getUninterruptibly(future)
                continuation.resumeWith(Result.success(futureResult))
            } catch (e: ExecutionException) {
             // ExecutionException only wraps the failure, so the continuation gets the cause. A
             // null cause throws here.
             val  t = e.cause!!
                continuation.resumeWith(Result.failure(t))
            }
        }
    }
}
