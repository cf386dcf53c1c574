package app.review

import android.app.Activity
import com.google.android.gms.internal.measurement.c2_2
import com.google.android.play.core.appupdate.b_2
import com.google.android.play.core.appupdate.h_2
import io.reactivex.exceptions.a_2
import Y2.c_2

class AppUpdateHelper(
    val activity: Activity,
    val updateType: Int = 0,
    val requestCode: Int = 100
) {
    val appUpdateManager: b_2

    init {
        // The update manager component is created once and shared
        val holder: c2_2 = synchronized(a_2::class.java) {
            if (a_2.c == null) {
                a_2.c = c2_2(
                    h_2(activity.applicationContext ?: activity)
                )
            }
            a_2.c
        }
        appUpdateManager = (holder.b as c_2).zza() as b_2
    }
}
