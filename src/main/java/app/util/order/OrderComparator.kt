/*
 * Compares values by their natural order: ascending when order is 0, descending for any other
 * value. reversed returns the opposite shared instance.
 */
package app.util.order

class OrderComparator(private val order: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any) = when (order) {
        0 -> (a as Comparable<Any>).compareTo(b)
        else -> (b as Comparable<Any>).compareTo(a)
    }

    override fun reversed() = when (order) {
        0 -> DESCENDING
        else -> ASCENDING
    }

    companion object {
        @JvmField
        val ASCENDING = OrderComparator(0)

        @JvmField
        val DESCENDING = OrderComparator(1)
    }
}
