package app.task

interface Task {
    /**
     * Suspending, so callers need a coroutine; true when the whole step succeeded.
     */
    suspend fun run(): Boolean
    fun isReady(): Boolean
    val name: String
}
