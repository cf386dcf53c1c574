package clicks

/**
 * A row callback that a list adapter holds for DispatchingClickListener, which reads its fields
 * (kind 1: ProfileSelectedCallback of the company filter).
 */
interface ClickCallback
