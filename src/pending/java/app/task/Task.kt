package app.task

interface Task {
    /**
     * Suspending, so callers need a coroutine; the result may be null.
     */
    suspend fun run(): Any?
    fun isReady(): Boolean
    fun getName(): String
}
