package functions

/** The result of a bookmark profile action: whether it worked, where it came from, the list position. */
fun interface BookmarkResultCallback {
    fun invoke(success: Boolean, fromWhere: String, position: Int)
}
