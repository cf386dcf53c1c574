package K4

/** The result of showing an interstitial ad: whether it was shown, and the reason when not. */
typealias ResultCallback = (Boolean, String?) -> Unit
