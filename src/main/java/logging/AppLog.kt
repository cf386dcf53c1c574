package logging

import timber.log.Timber

/**
 * The app's one logger, over Timber. [tag] names the next line (Timber's one-shot tag) and returns
 * the logger, so `AppLog.tag("X").debug("...")` and `AppLog.tag("X"); AppLog.debug("...")` both
 * log "..." under X. Java callers reach it as `AppLog.INSTANCE`.
 */
object AppLog {

    fun tag(tag: String?): AppLog {
        if (tag != null) Timber.tag(tag)
        return this
    }

    fun debug(message: Any?) = Timber.d(message?.toString())

    fun debug(format: String?, vararg args: Any?) = Timber.d(format, *args)

    fun debug(message: String?, args: Array<out Any?>, t: Throwable?) = Timber.d(t, message, *args)

    fun trace(message: Any?) = Timber.v(message?.toString())

    fun info(message: Any?) = Timber.i(message?.toString())

    fun warn(message: Any?) = Timber.w(message?.toString())

    fun warn(t: Throwable?, message: Any?) = Timber.w(t, message?.toString())

    fun error(message: Any?) = Timber.e(message?.toString())

    fun error(message: String?, throwable: Throwable?) = Timber.e(throwable, message)

    fun error(message: String?, args: Array<out Any?>, t: Throwable?) = Timber.e(t, message, *args)

    fun error(format: String?, vararg args: Any?) = Timber.e(format, *args)

    fun critical(message: Any?) = Timber.wtf(message?.toString())
}
