package app.callbacks

/** The one-value callback under the package name its callers import it from. */
typealias EventCallback = callbacks.EventCallback
