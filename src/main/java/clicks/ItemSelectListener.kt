package clicks

/**
 * Row callback of a profile list (BookmarkAdapter): the tapped item and the flag passed on to
 * onProfileClicked as its delete argument (false: picked, true: asked to be removed).
 */
fun interface ItemSelectListener {
    fun onItemSelected(item: Any?, checked: Boolean)
}
