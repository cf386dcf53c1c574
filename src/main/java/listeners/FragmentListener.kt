package listeners

import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise

/**
 * Receives taps on the home slider's advertisements.
 */
interface FragmentListener {
    fun onSliderItemClick(advertise: Advertise)
}
