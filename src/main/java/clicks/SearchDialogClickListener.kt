package clicks

/**
 * Hilt's generated injector for BookmarkFragment (the fragment has no injected fields, so it
 * declares no members); the fragment component implements it and Hilt_BookmarkFragment casts to it.
 */
interface SearchDialogClickListener
