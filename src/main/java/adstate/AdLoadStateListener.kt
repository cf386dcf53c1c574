package adstate

import android.util.Log
import callbacks.EventCallback

/**
 * Load result of the doctor details interstitial ([kind] tells which request: 25 reload after the
 * cached ad expired, 26 first load). The helper has already stored or cleared the ad; this only
 * logs the outcome it receives (true loaded, false failed).
 */
class AdLoadStateListener(private val kind: Int) : EventCallback {
    override fun invoke(loaded: Any?): Any? {
        if (loaded == true) {
            Log.d("InterAD", "InterAd loaded ($kind)")
        } else {
            Log.d("InterAD", "InterAd failed to load ($kind)")
        }
        return Unit
    }
}
