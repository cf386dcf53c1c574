package functions

/** A two-argument callback (R8's merged lambda classes implement it). */
fun interface SuspendFunction2 : (Any?, Any?) -> Any?
