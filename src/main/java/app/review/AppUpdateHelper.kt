package app.review

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

class AppUpdateHelper(
    val activity: Activity,
    val updateType: Int = 0,
    val requestCode: Int = 100
) {
    /**
     * The update manager component is created once and shared (AppUpdateManagerFactory keeps it).
     */
    val appUpdateManager: AppUpdateManager =
        AppUpdateManagerFactory.create(activity.applicationContext ?: activity)
}
