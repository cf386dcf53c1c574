package callbacks

/** A callback without arguments (R8's merged lambda classes implement it). */
fun interface NoArgCallback : () -> Any?
