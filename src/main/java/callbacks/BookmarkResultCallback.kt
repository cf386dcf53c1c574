package callbacks

/** The result of a bookmark profile action; the same callback as [functions.BookmarkResultCallback]. */
fun interface BookmarkResultCallback : functions.BookmarkResultCallback
