package futures

import com.google.common.util.concurrent.p_2
import com.google.common.util.concurrent.r_2
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.i

/** A [Runnable] that resumes [continuation] with the future's result, or cancels it if the future was cancelled. */
 class FutureResumeTask(
    private val future: r_2,
    private val continuation: i
) : Runnable {
    override fun run() {
        // Checked first, so a cancelled future never reaches the result read below.
        if (future.isCancelled) {
            continuation.v(null)
        } else {
            try {
                val futureResult = p_2.g(future)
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
