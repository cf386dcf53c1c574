package callbacks

/** A callback that takes one value (R8's merged lambda classes implement it). */
fun interface EventCallback : (Any?) -> Any?
