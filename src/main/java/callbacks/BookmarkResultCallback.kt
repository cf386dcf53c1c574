package callbacks

/** The result of a bookmark profile action under the package name one caller imports it from. */
typealias BookmarkResultCallback = functions.BookmarkResultCallback
