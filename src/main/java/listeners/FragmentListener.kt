package listeners

/**
 * The home fragment's callback that the slider adapter holds; a slide tap reads its fragment
 * (DispatchingClickListener kind 22).
 */
interface FragmentListener
