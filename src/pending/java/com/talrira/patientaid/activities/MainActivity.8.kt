package com.talrira.patientaid.activities

import android.content.Context
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import common.BaseActivity2
import common.ResultObserver
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.talrira.patientaid.background.worker.SyncWorker2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MainActivity : BaseActivity2(), NavigationView.OnNavigationItemSelectedListener {

    private var firebaseAnalytics: FirebaseAnalytics? = null
    lateinit var notificationCount: TextView
    lateinit var mainLayout: CoordinatorLayout
    private var currentPage = 0
    private var englishMode = false


    companion object {

        fun todayDate(): String {
            // Uses the device's default time zone and locale.
            return SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
        }

        // Whole days from startDate to endDate; 0 when either date is missing.
        fun daysBetween(startDate: Date?, endDate: Date?): Int {
            if (startDate == null || endDate == null) return 0
            // Integer division truncates toward zero: 36 hours (129,600,000 ms over 86,400,000 ms
            // per day) gives 1. An end before the start gives a negative count.
            return (((endDate!!.time - startDate!!.time) / (1000 * 60 * 60 * 24)).toInt())
        }

        // Enqueues a one-time sync that runs once the network is connected and reports its result to callback.
        fun scheduleSync(
            context: Context, lifeCycleOwner: LifecycleOwner,
            callback: (Boolean) -> Unit,
        ) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val syncWork: OneTimeWorkRequest = OneTimeWorkRequest.Builder(SyncWorker2::class.java)
                .setConstraints(constraints)
                .addTag("Worker_Sync")
                .build()
            val workId = syncWork.id
            val workManager: WorkManager = WorkManager.getInstance(context)
            // Plain enqueue, not unique work, so each call queues a separate sync.
            workManager.enqueue(syncWork)
            // LiveData drops this observer when lifeCycleOwner is destroyed, so a sync that
            // finishes after that never reaches callback.
            workManager.getWorkInfoByIdLiveData(workId).observe(lifeCycleOwner, ResultObserver(callback))
        }
    }


}
