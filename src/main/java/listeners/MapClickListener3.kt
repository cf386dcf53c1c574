package listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import com.talrira.patientaid.app.feature_alarm.AlarmService

/**
 * Taps on the older screens' buttons, by kind. Kind 1 is AlarmCancel's stop button: the ringing
 * alarm's service is stopped and the screen closes.
 */
class MapClickListener3(val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                activity.stopService(Intent(activity, AlarmService::class.java))
                activity.finish()
            }
        }
    }
}
