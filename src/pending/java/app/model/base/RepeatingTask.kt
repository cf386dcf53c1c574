/*
 * Base for named tasks: subclasses give the next delay, and an optional scheduler owner and last
 * run time are tracked.
 */
package app.model.base

abstract class RepeatingTask(name: String, repeatable: Boolean = true) {

    val label : String
    val repeatable: Boolean
    var owner: TaskScheduler? = null
    var lastRunTime: Long = -1L


    init {
        this.label = name
        this.repeatable = repeatable
    }

    abstract fun nextDelayMillis() : Long

    final override fun toString(): String = label


}
