package callback

/** Called with the position of the item the user clicked; callers use it as `cb.onItemClicked(p)` or `cb(p)`. */
fun interface CustomCallback {
    fun onItemClicked(position: Int)

    operator fun invoke(position: Int) = onItemClicked(position)
}
