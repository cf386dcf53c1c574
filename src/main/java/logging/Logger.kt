package logging

import timber.log.Timber

/**
 * The app's one logger, over Timber. [tag]/[setTag] name the next line (Timber's one-shot tag)
 * and return the logger, so `AppLog.tag("X").debug("...")` and `AppLog.tag("X"); AppLog.debug("...")`
 * both log "..." under X. The other names the code imports (Logger2, LogTree, TaggedLogger,
 * AppLogger.tree) are this same logger.
 */
interface Logger {

    fun tag(tag: String?): Logger {
        if (tag != null) Timber.tag(tag)
        return this
    }

    fun setTag(tag: String?): Logger = this.tag(tag)

    fun logSection(tag: String?): Logger = this.tag(tag)

    fun debug(message: Any?) = Timber.d(message?.toString())

    fun debug(format: String?, vararg args: Any?) = Timber.d(format, *args)

    fun debug(message: String?, args: Array<out Any?>, t: Throwable?) = Timber.d(t, message, *args)

    fun d(message: Any?) = debug(message)

    fun d(tag: String?, message: Any?) = this.tag(tag).debug(message)

    fun d(message: String?, args: Array<out Any?>, t: Throwable?) = Timber.d(t, message, *args)

    fun logDebug(message: Any?) = debug(message)

    fun total(message: Any?) = debug(message)

    fun trace(message: Any?) = Timber.v(message?.toString())

    fun log(message: Any?) = debug(message)

    fun log(tag: String?, message: Any?) = this.tag(tag).log(message)

    fun log(message: String?, args: Array<out Any?>, t: Throwable?) = Timber.d(t, message, *args)

    fun lg(tag: String?, message: Any?) = log(tag, message)

    fun logMessage(message: Any?) = log(message)

    fun logFormat(format: String, vararg args: Any?) = Timber.d(format, *args)

    fun info(message: Any?) = Timber.i(message?.toString())

    fun i(msg: Any?, tag: String? = null) = this.tag(tag).info(msg)

    fun logInfo(message: Any?) = info(message)

    fun event(message: Any?) = info(message)

    fun warn(message: Any?) = Timber.w(message?.toString())

    fun warn(t: Throwable?, message: Any?) = Timber.w(t, message?.toString())

    fun w(message: Any?) = warn(message)

    fun logWarning(message: Any?) = warn(message)

    fun error(message: Any?) = Timber.e(message?.toString())

    fun error(message: String?, throwable: Throwable?) = Timber.e(throwable, message)

    fun error(message: String?, args: Array<out Any?>, t: Throwable?) = Timber.e(t, message, *args)

    fun error(format: String?, vararg args: Any?) = Timber.e(format, *args)

    fun e(message: Any?, t: Throwable? = null) = error(message?.toString(), t)

    fun e(t: Throwable?, message: Any?) = error(message?.toString(), t)

    fun exception(message: Any?, throwable: Throwable?) = error(message?.toString(), throwable)

    fun errorWithCause(message: Any?, cause: Throwable?) = error(message?.toString(), cause)

    fun logError(message: Any?, t: Throwable? = null) = error(message?.toString(), t)

    fun logError(message: String?, args: Array<out Any?>, t: Throwable?) = error(message, args, t)

    fun logException(message: String?, args: Array<out Any?>, t: Throwable?) = error(message, args, t)

    fun logException(t: Throwable?, message: Any?) = error(message?.toString(), t)

    fun critical(message: Any?) = Timber.wtf(message?.toString())
}
