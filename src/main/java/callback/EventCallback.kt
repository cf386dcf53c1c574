package callback

/** A one-argument callback with its argument and result types (R8's merged lambda classes implement it). */
fun interface EventCallback<in P, out R> : (P) -> R
