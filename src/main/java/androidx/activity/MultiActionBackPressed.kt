package androidx.activity

import androidx.lifecycle.LifecycleOwner
import app.clicks.MultiActionCallback

/**
 * The app's own overload of androidx.activity.addCallback, in that package so that the
 * fragments' import of addCallback finds it: BookmarkFragment and SSLTransactionsHistoryFragment
 * hand a MultiActionCallback in as the back-press action, which runs with the
 * OnBackPressedCallback as its argument.
 */
fun OnBackPressedDispatcher.addCallback(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: MultiActionCallback
): OnBackPressedCallback = addCallback(owner, enabled) { onBackPressed(this) }
