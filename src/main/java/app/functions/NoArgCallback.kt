package app.functions

/** The no-argument callback ([callbacks.NoArgCallback]) under the name its Java implementer uses. */
fun interface NoArgCallback : callbacks.NoArgCallback
