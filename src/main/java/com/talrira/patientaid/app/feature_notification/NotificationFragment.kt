/*
 * Shows the notification inbox. On every resume it reads stored notifications on the IO
 * dispatcher, copies rows from NotificationDatabaseAdapter into DataAdapter once (guarded by a
 * PrefManager flag), marks every row as shown, then filters, de-duplicates and binds them on the
 * main thread. updateNotificationUI hides expired items, deletes them in the background and keeps
 * one item per identical message, image and button content, storing the result in notifications.
 * initNotificationRecordEvents then logs and records read events for at most the first two items
 * not yet recorded in the settings DAO. dataAdapter and databaseAdapter are created in
 * onViewCreated, so they exist before onResume starts handleNotificationData.
 */
package com.talrira.patientaid.app.feature_notification

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.NotificationDataHolder
import com.talrira.patientaid.activities.db.NotificationDatabaseAdapter
import com.talrira.patientaid.activities.db.NotificationEventRecordList
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.loadNativeAd
import com.talrira.patientaid.app.core.database.AppDatabase
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.databinding.FragmentNotificationBinding
import dagger.hilt.android.AndroidEntryPoint
import app.bookmark.dao.BookmarkDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hilt injects prefManager when the fragment attaches, so it is ready in onViewCreated and
 * onResume; the fragment passes itself to SwipeCallback as the NotificationContract.
 */
@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment(), NotificationContract {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! access relies on
     * running inside that window.
     */
    var binding: FragmentNotificationBinding? = null
    /**
     * Holds the last de-duplicated list bound to the RecyclerView, and
     * initNotificationRecordEvents reads its first items. onDestroyView does not clear it, so a
     * recreated view starts with the previous list.
     */
    var notifications: ArrayList<NotificationDataHolder> = ArrayList()
    var adapter: NotificationAdapter? = null

    @Inject
    lateinit var prefManager: PrefManager

    /**
     * Both adapters are assigned in onViewCreated; reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var databaseAdapter: NotificationDatabaseAdapter
    private lateinit var dataAdapter: DataAdapter

    private suspend fun initNotificationRecordEvents(notificationEventStatusList: List<NotificationEventRecordList>) =
        try {
            val appDatabase = DrugsDBRoom.getInstance(requireContext().applicationContext)
            val alarmTimeDao = appDatabase.getSettingsDao()

            // Only indices 0 and 1 are ever examined: one item checks index 0, two or more check
            // indices 0 and 1, so with five notifications the last three get no read event from
            // here.
            if (notifications.isEmpty()) {
                // Timber.tag applies only to the next log call, which is why it is repeated before
                // each Timber.d.
                Timber.tag("Noti")
                Timber.d("No Notifications found in inbox")
            } else if (notifications.size == 1) {
                val id = notifications[0].id
                // An id already present in the status list is skipped, so repeated visits do not
                // record the same notification again.
                if (notificationEventStatusList.none { it.id == id }) {
                    recordNotificationRead(alarmTimeDao, id, notifications[0].title_eng)
                    Timber.tag("Noti")
                    Timber.d("Notification Read Event Has Been Recorded -> $id")
                } else {
                    Timber.tag("Noti")
                    Timber.d("Notification Read Event already Recorded -> $id")
                }
            } else {
                for (i in 0 until 2) {
                    val id = notifications[i].id
                    if (notificationEventStatusList.none { it.id == id }) {
                        recordNotificationRead(alarmTimeDao, id, notifications[i].title_eng)
                        Timber.tag("Noti")
                        Timber.d("Notification Read Event Has Been Recorded -> $id")
                    } else {
                        Timber.tag("Noti")
                        Timber.d("Notification Read Event already Recorded -> $id")
                    }
                }
            }
        } catch (e: Exception) {
            Timber.tag("Noti")
            Timber.d("Exception Founin notification inbox Screen Record")
            e.printStackTrace()
        }

    private suspend fun recordNotificationRead(
        alarmTimeDao: BookmarkDao,
        id: Int,
        titleEng: String
    ) {

        // The analytics event is sent before the DAO write, so an exception from the write still
        // leaves the analytics log and propagates to the caller's catch.
        val notificationEventRecordList = arrayOf(NotificationEventRecordList(id, true))

        AnalyticsLogger.logNotificationRead(titleEng)
        alarmTimeDao.addNotificationEventRecord(notificationEventRecordList)
    }

    private fun destroyNativeAd() {
        // Called from onStop and whenever no ad may be shown; failures are logged instead of
        // crashing the fragment.
        try {
            binding!!.myTemplate.nativeAdView.destroy()
            binding!!.myTemplate.visibility = View.GONE
        } catch (e: Exception) {
            Timber.tag("Native")
            Timber.d("Exception in destroying Native Ad")
            e.printStackTrace()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent container; the binding is kept until onDestroyView clears it.
        binding = FragmentNotificationBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the references lets the old view be collected; coroutines launched on
        // viewLifecycleOwner are cancelled together with the view.
        binding = null
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reloads and rebinds the list; the
        // one-time copy inside handleNotificationData is guarded by a preference flag.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Launch an asynchronous task to handle notification data
                handleNotificationData()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping the fragment always tears down the native ad view, and updateNotificationUI
        // decides afresh whether to load one.
        destroyNativeAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag("NotificationFragment")
        Timber.d("Loaded notifications")

        binding!!.rvNotification.setHasFixedSize(true)
        binding!!.rvNotification.layoutManager = LinearLayoutManager(requireContext())

        // Only the dark theme changes the background; the light theme keeps the layout's own
        // colour.
        if (prefManager.isDarkThemeEnabled) {
            view.findViewById<ConstraintLayout>(R.id.parent).setBackgroundColor(
                resources.getColor(R.color.almost_black)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block reruns each time the view reaches STARTED and is cancelled when it drops
            // below, so read events are rechecked on every return to the screen.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                withContext(Dispatchers.IO) {
                    val appDatabase =
                        DrugsDBRoom.getInstance(requireContext().applicationContext)
                    val alarmTimeDao = appDatabase.getSettingsDao()

                    // Collect notification event status list
                    val notificationEventStatusList =
                        alarmTimeDao.getsNotificationEventStatusList()
                    // Record read events on the main thread
                    withContext(Dispatchers.Main) {
                        // Runs on Main because initNotificationRecordEvents reads notifications,
                        // which updateNotificationUI replaces on the main thread.
                        initNotificationRecordEvents(notificationEventStatusList)
                    }
                }
            }
        }

        // Logs whatever the list already holds; on a first creation it is empty, because loading
        // happens only in onResume.
        for (i in notifications.indices) {
            Timber.tag("Noti")
            Timber.d(
                "notification Data -> index -> id is-> " + notifications[i].id + " :: title eng -> " + notifications[i].title_eng + " :: Title Bng -> " + notifications[i].title_bng + " "
            )
        }
        dataAdapter = DataAdapter(requireContext())
        // Opened here so the database is ready before onResume can run handleNotificationData on
        // IO.
        dataAdapter.openDatabase()
        databaseAdapter = NotificationDatabaseAdapter(requireContext())

        binding!!.clearAll.setOnClickListener {
            // The listener only logs an analytics event; the value passed to also is the literal
            // true, so the message always reads Success.
            true.also {
                AnalyticsLogger.logDeleteListEvent(
                    eventInfo = "delete_all_notifications",
                    eventLog = "User has request a delete All Notification And the Response was ${if (it) "Success" else "Failed"}"
                )
            }
        }

    }

    private suspend fun handleNotificationData() {
        try {
            // false means the copy from NotificationDatabaseAdapter has not run yet; once a pass
            // completes it is set to true so later resumes go straight to loading.
            val isDataChanged =
                prefManager.notificationDataChange
            if (!isDataChanged) {
                val notifiData = databaseAdapter.getAllNotificationCopy()
                Timber.tag("INBOX")
                Timber.d("Copy size: " + notifiData.size)
                // Removing each copied serial first means a repeated copy cannot leave duplicate
                // rows; pushes stored before this first visit stay.
                notifiData.forEach { dataAdapter.deleteHistory(it.serial_id) }
                try {
                    for (holder in notifiData) {
                        try {
                            dataAdapter.insertNotification(
                                holder.notification_date,
                                holder.message_eng,
                                holder.message_bng,
                                holder.title_eng,
                                holder.title_bng,
                                holder.image_eng ?: "",
                                holder.image_bng ?: "",
                                holder.serial_id,
                                holder.link,
                                holder.button_string,
                                holder.button_string_bng,
                                holder.expiryDate ?: ""
                            )
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to insert notification: " + holder.serial_id)
                        }
                    }
                    // A second pass removes copied rows whose notification_date is more than 7
                    // days before today: an 8-day-old row is deleted, a 7-day-old one kept, and
                    // blank dates are skipped.
                    for (holder in notifiData) {
                        val expDate = holder.notification_date
                        if (expDate.trim().isEmpty()) continue

                        // If older than 7 days → delete
                        if (AppUtils.daysBetweenToday(
                                expDate.replace(
                                    "2019-Mar-03",
                                    "2019-03-03"
                                ).trim()
                            ) > 7
                        ) {
                            try {
                                dataAdapter.deleteHistory(holder.serial_id)
                            } catch (e: Exception) {
                                Timber.e(e, "Failed to delete notification: " + holder.serial_id)
                            }
                        }
                    }
                } finally {
                    // refresh sits in finally, so it still runs when a loop throws out of the
                    // inner try.
                    dataAdapter.refresh()
                }
                // Reached only if nothing above escaped to the outer catch; otherwise the flag
                // stays false and the whole copy repeats on the next resume.
                prefManager.notificationDataChange = true
            }
            val loadedNotifications = dataAdapter.getNotifications()
            try {
                val currentDataAdapter = dataAdapter
                try {
                    val db = currentDataAdapter.dbHelper.readableDatabase
                    val values = android.content.ContentValues()
                    values.put(AppDatabase.COLUMN_SHOW, 1)

                    // With a null selection and null args the update touches every row, setting
                    // COLUMN_SHOW to 1 for the whole table on each load.
                    db.update(
                        AppDatabase.TABLE_NAME.toString(),
                        values,
                        null,
                        null
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to update show status")
            }
            // Switches to Main because updateNotificationUI touches views and the adapter.
            withContext(Dispatchers.Main) { updateNotificationUI(loadedNotifications) }
        } catch (e: Exception) {
            Timber.e(e, "Error in handleNotificationData")
        }
    }

    private fun updateNotificationUI(allData: List<NotificationDataHolder>) {


        // An empty result shows only the empty-inbox view; no ad is requested and no swipe handler
        // is attached.
        if (allData.isEmpty()){
            binding!!.rvNotification.visibility = View.GONE
            binding!!.emptyInbox.visibility = View.VISIBLE
        } else {
            val lastNativeAdShownNF = prefManager.lastNativeAdShownNF

            // canAdShow decides from the stored last-shown value; when it returns false, any
            // existing ad view is destroyed and hidden.
            if (AdMobUtil.canAdShow(requireContext(), lastNativeAdShownNF)) {
                loadNativeAd(
                    requireActivity(),
                    binding!!.myTemplate,
                    resources.getString(R.string.big_ad_native_notification_fragment)
                ) { loaded ->
                    if (loaded) {
                        Timber.tag("Native")
                        Timber.d("Native Ad loaded successfully")
                    } else {
                        Timber.tag("Native")
                        Timber.d("Failed to load native ad")
                    }
                }
            } else {
                destroyNativeAd()
            }
            binding!!.emptyInbox.visibility = View.GONE
            binding!!.rvNotification.visibility = View.VISIBLE

            // Drop expired notifications and delete them from the database in the background
            val cleanedList = allData.filter { holder ->
                val expiryDate = holder.expiryDate
                val notificationDate = holder.notification_date
                // An item with an expiry string is expired only when that string equals
                // AppUtils.getCurrentDate(); without one, it is expired once daysBetweenToday
                // exceeds 3, so a 4-day-old item is hidden and a 3-day-old item stays.
                val isExpired = if (!expiryDate.isNullOrEmpty()) {
                    Timber.tag("NotificationFragment")
                    Timber.d("Ex Date: $expiryDate")
                    Timber.tag("NotificationFragment")
                    Timber.d("Current Date: " + com.talrira.patientaid.activities.utils.AppUtils.getCurrentDate())
                    expiryDate == com.talrira.patientaid.activities.utils.AppUtils.getCurrentDate()
                } else if (notificationDate.isNotEmpty()) {
                    val difference = AppUtils.daysBetweenToday(notificationDate)
                    Timber.tag("NotificationFragment")
                    Timber.d("Notification Date: $notificationDate")
                    Timber.tag("NotificationFragment")
                    Timber.d("Difference: $difference")
                    difference > 3
                } else {
                    false
                }
                // Each expired item starts its own IO coroutine while filtering continues, so the
                // filtered list is bound without waiting for the deletes.
                if (isExpired) {
                    // Only the expired row goes; the rest of the table stays.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        dataAdapter.deleteHistory(holder.serial_id)
                        dataAdapter.refresh()
                    }
                }
                !isExpired
            }

            val grouped = cleanedList
                .groupBy { notification ->
                    // Group by combination of message_eng, image_eng, and button_string
                    // This prevents duplicates with same content but different IDs
                    Triple(
                        notification.message_eng,
                        notification.image_eng,
                        notification.button_string
                    )
                }
                .map { entry ->
                    // Take only the latest one
                    // Use expiry date if available, otherwise fall back to notification date
                    entry.value.maxByOrNull { it.expiryDate?.takeIf { exp -> exp.isNotEmpty() } ?: it.notification_date }!!
                }
            // The adapter and notifications receive separate copies of the grouped list, so
            // changes the adapter makes to its own list do not alter notifications.
            adapter = NotificationAdapter(requireContext(), ArrayList(grouped))
            binding!!.rvNotification.adapter = adapter
            notifications = ArrayList(grouped)
            // Fetches a fresh status list so the new first items in notifications are checked
            // against the records as they stand now.
            viewLifecycleOwner.lifecycleScope.launch {
                val statusList = withContext(Dispatchers.IO) {
                    DrugsDBRoom.getInstance(requireContext().applicationContext).getSettingsDao()
                        .getsNotificationEventStatusList()
                }
                initNotificationRecordEvents(statusList)
            }

            // A new ItemTouchHelper is attached on each call, so every rebind of a non-empty list
            // adds one more swipe handler to the same RecyclerView.
            val callback = SwipeCallback(this)
            val itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(binding!!.rvNotification)
        }
    }

    companion object
}
