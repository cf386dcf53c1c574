/*
 * Builds Handlers that post asynchronous messages and wraps one for the main looper as a coroutine
 * dispatcher. createHandler chooses a route by SDK level and reaches the factory or constructor
 * through reflection.
 */
package app.ui.ads

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

/**
 * This is null when any step throws, because runCatching catches every exception from handler
 * creation or dispatcher wrapping, so users of it must cope with a missing dispatcher.
 */
private val mainInstance =
    runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

fun createHandler(looper: Looper): Handler {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // is at least Android 9.0 "Pie"
        Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else {
        // Only lookup failure falls back to Handler(looper), whose messages are not asynchronous;
        // other reflection errors propagate.
        val constructor = try {
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to the public constructor.
            return Handler(looper)
        }
        constructor.newInstance(looper, null, true) // `async` is true
    }
}
