package searchresult

/**
 * State of the "add missing drug" request of the search screen.
 */
sealed class SearchResult {
    data class SearchError(val message: String) : SearchResult()
}

object SearchIdle : SearchResult()

object SearchCleared : SearchResult()

object SearchSuccess : SearchResult()
