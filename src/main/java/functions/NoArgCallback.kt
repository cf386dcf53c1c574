package functions

/** The no-argument callback under the package name one caller imports it from. */
typealias NoArgCallback = callbacks.NoArgCallback
