package functions

/** A two-argument callback (R8's merged lambda classes implement it). */
fun interface TwoArgCallback : (Any?, Any?) -> Any?
