package callbacks

/** Receives an int value (a dialog's chosen position or count). */
fun interface IntCallback<out T> {
    fun onValue(value: Int): T
}
