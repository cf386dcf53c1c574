package u5

import logging.AppLog

/**
 * R8's name for the app logger (Timber's Forest); `d_2.a` is [AppLog] under its shortened
 * member names: l = tag, b = debug, i = info, k = log, c = error,
 * d = error with cause, a/j = warn with cause.
 */
class d_2 private constructor() {
    object a {
        fun l(tag: String?) = AppLog.tag(tag)
        fun b(message: Any?) = AppLog.debug(message)
        fun i(message: Any?) = AppLog.info(message)
        fun k(message: Any?) = AppLog.log(message)
        fun c(message: Any?) = AppLog.error(message)
        fun c(format: String?, vararg args: Any?) = AppLog.error(format, args, null)
        fun d(message: String?, args: Array<out Any?>, t: Throwable?) = AppLog.error(message, args, t)
        fun a(t: Throwable?, message: Any?) = AppLog.warn(t, message)
        fun j(t: Throwable?, message: Any?) = AppLog.warn(t, message)
    }
}
