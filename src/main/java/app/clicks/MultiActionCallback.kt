/*
 * Packs many unrelated callbacks into one EventCallback: the kind given at construction picks a
 * branch in invoke, and target is cast to whatever that branch expects, so a mismatched pair
 * throws ClassCastException. Most branches act on a fragment, activity or helper passed as target
 * and return Unit. Kind 17 returns the bookmark rows read over the SQLiteConnection given as arg,
 * and kind 23 returns a string. Kind 20 counts pending bookmark syncs and hands the totals back on
 * the main thread. Unknown kinds do nothing and return Unit.
 */
package app.clicks

import android.content.IntentSender
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.review.AppUpdateHelper
import app.review.ReviewManager
import app.startup.TaskDispatcher
import callbacks.EventCallback
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.UpdateAvailability
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.feature_alarm.AddDrugList
import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogLoginPopup
import com.talrira.patientaid.app.feature_auth.presentation.ui.LoginFragment
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUser
import com.talrira.patientaid.app.feature_bookmark.data.BookmarkDaoImpl
import com.talrira.patientaid.app.feature_bookmark.presentation.BookmarkFragment
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDetailsActivity
import com.talrira.patientaid.app.feature_home.ui.HomeFragment
import com.talrira.patientaid.app.feature_home.ui.screen.MedicineFragment
import com.talrira.patientaid.app.feature_my_medicine.BookmarkSyncDialogFunction
import com.talrira.patientaid.app.feature_my_medicine.InvokeZeroRunnable
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2
import com.talrira.patientaid.app.feature_notification.NotificationFragment
import com.talrira.patientaid.app.feature_premium.presentation.ui.SSLTransactionsHistoryFragment
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.app.main.utils.AppUtils
import com.talrira.patientaid.app.main.utils.DrugSource
import kotlin.jvm.internal.Ref
import logging.AppLog

/**
 * Runs one of several callbacks on [target], chosen by [kind].
 */
class MultiActionCallback(@JvmField val target: Any?, @JvmField val kind: Int) : EventCallback {
    /**
     * arg's meaning and type depend on kind, e.g. a Boolean for 1 and 21, a LoginUser for 15 and
     * 16, an OnBackPressedCallback for 22.
     */
    override fun invoke(arg: Any?): Any? {

        return when (kind) {

            // popBackStack returns false when there is nothing to pop, and that result is dropped.
            0 -> {
                (target as BookmarkFragment).findNavController().popBackStack()
                Unit
            }
            1 -> {
                // arg true selects the dark page background and false the white one; a null arg
                // throws on the cast.
                val isActive = arg as Boolean
                val fragment = target as MedicineFragment
                fragment.binding!!.mainLayoutDrugFragment
                    .setBackgroundColor(
                        fragment.requireContext()
                            .getColor(if (isActive) R.color.dark_page_background else R.color.white_page_background)
                    )
                Unit
            }
            2 -> {
                (target as SSLTransactionsHistoryFragment).findNavController().popBackStack()
                Unit
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = target as androidx.lifecycle.MutableLiveData<Any?>
                // setValue delivers synchronously to active observers and must be called on the
                // main thread, unlike postValue.
                liveData.setValue(arg)
                Unit
            }
            // Feeds a synthetic back-key press to the activity, so it takes the same path as the
            // hardware back button.
            14 -> {
                (target as AddDrugList).onKeyDown(android.view.KeyEvent.KEYCODE_BACK, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
                Unit
            }
            15 -> {
                (target as DialogLoginPopup).handleLoginSuccess(arg as LoginUser)
                Unit
            }
            16 -> {
                (target as LoginFragment).onLoginSuccess(arg as LoginUser)
                Unit
            }

            17 -> {
                // Reads every row of the bookmark table
                val converters = (target as BookmarkDaoImpl).converters
                // The caller supplies an open connection; this branch closes only the statement it
                // prepares, not the connection.
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM bookmark_table2")
                try {
                    // Column indices are looked up once by name before stepping, so the column
                    // order of SELECT * does not matter; a missing column throws before any row is
                    // read.
                    val itemIdIndex = getColumnIndexOrThrow(statement, "item_id")
                    val itemTypeIndex = getColumnIndexOrThrow(statement, "item_type")
                    val genericIndex = getColumnIndexOrThrow(statement, "generic")
                    val syncRequestTypeIndex = getColumnIndexOrThrow(statement, "sync_request_type")
                    val syncedOnlineIndex = getColumnIndexOrThrow(statement, "is_synced_online")
                    val isActiveIndex = getColumnIndexOrThrow(statement, "isActive")
                    val syncDateIndex = getColumnIndexOrThrow(statement, "sync_date")
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val noteIndex = getColumnIndexOrThrow(statement, "note")
                    val profileNameIndex = getColumnIndexOrThrow(statement, "profileName")
                    val profileIdIndex = getColumnIndexOrThrow(statement, "profile_id")
                    val descriptionIndex = getColumnIndexOrThrow(statement, "description")
                    val list = ArrayList<BookmarkModel2>()
                    // step returns false after the last row, so an empty table yields an empty
                    // list.
                    while (statement.step()) {
                        val itemId = if (statement.isNull(itemIdIndex)) null else statement.getText(itemIdIndex)
                        val itemType = if (statement.isNull(itemTypeIndex)) null else statement.getText(itemTypeIndex)
                        val generic = if (statement.isNull(genericIndex)) null else statement.getText(genericIndex)
                        val syncRequestType =
                            if (statement.isNull(syncRequestTypeIndex)) null else statement.getText(syncRequestTypeIndex)
                        // Integer columns are read as Long and narrowed with toInt; each nullable
                        // column stays null rather than defaulting to 0 or empty.
                        val syncedOnlineValue: Int? =
                            if (statement.isNull(syncedOnlineIndex)) null else statement.getLong(syncedOnlineIndex).toInt()
                        // The flag columns go through the DAO's converters to become Booleans,
                        // with the nullable Int handed over unchanged.
                        val syncedOnline = converters.integerToBoolean(syncedOnlineValue)
                        val isActiveValue: Int? =
                            if (statement.isNull(isActiveIndex)) null else statement.getLong(isActiveIndex).toInt()
                        val isActive = converters.integerToBoolean(isActiveValue)
                        val syncDate = if (statement.isNull(syncDateIndex)) null else statement.getText(syncDateIndex)
                        val id: Int? = if (statement.isNull(idIndex)) null else statement.getLong(idIndex).toInt()
                        val note = if (statement.isNull(noteIndex)) null else statement.getText(noteIndex)
                        val profileName =
                            if (statement.isNull(profileNameIndex)) null else statement.getText(profileNameIndex)
                        val profileId: Int? =
                            if (statement.isNull(profileIdIndex)) null else statement.getLong(profileIdIndex).toInt()
                        val description =
                            if (statement.isNull(descriptionIndex)) null else statement.getText(descriptionIndex)
                        // Constructor arguments follow the order of the index lookups above;
                        // swapping two String columns would compile but mislabel the data.
                        list.add(
                            BookmarkModel2(
                                itemId, itemType, generic, syncRequestType, syncedOnline, isActive,
                                syncDate, id, note, profileName, profileId, description
                            )
                        )
                    }
                    list
                } finally {
                    // finally closes the statement whether the loop finishes or a read throws.
                    statement.close()
                }
            }

            // Opens the main activity at the search drug details destination with arg as brandId
            // and DOCTOR as source; the last flag is passed as false.
            18 -> {
                AppUtils.startMainActivity(
                    (target as DoctorDetailsActivity),
                    R.id.searchDrugDetailsFragment,
                    mapOf("brandId" to (arg as String?), "source" to DrugSource.DOCTOR),
                    false
                )
                Unit
            }
            19 -> {
                (target as Ref.BooleanRef).element = true
                Unit
            }

            // Counts bookmarks still waiting to reach the server, split into saves and deletes.
            20 -> {
                val list = arg as List<*>
                val size = list.size
                val function = target as BookmarkSyncDialogFunction
                if (size > 0) {
                    val savedCount = Ref.IntRef()
                    val deletedCount = Ref.IntRef()
                    for (item in list) {
                        val model = item as BookmarkModel2
                        // Only rows with isSyncedOnline exactly false count; true or null rows are
                        // skipped. Example: three unsynced rows, two save requests and one delete,
                        // end with savedCount 2 and deletedCount 1.
                        if (model.isSyncedOnline == false) {
                            val syncRequestType = model.sync_request_type
                            if (syncRequestType == "bookmark_request_save_bookmark") {
                                savedCount.element++
                                continue
                            }
                            if (syncRequestType == "bookmark_request_delete_bookmark") {
                                deletedCount.element++
                                continue
                            }
                            // Any other request type on an unsynced row is logged and counted in
                            // neither total.
                            Log.d(
                                "BookmarkUtil",
                                "Alert!,Else part in newlyAddedDeletedDrugCount() should not be occured "
                            )
                        }
                    }
                    // Posting to the main looper runs the callback later on the UI thread, even if
                    // this list was built elsewhere; a non-empty list with no unsynced rows still
                    // posts 0 and 0.
                    Handler(Looper.getMainLooper()).post {
                        function.invoke(savedCount.element, deletedCount.element)
                    }
                } else {
                    // An empty list skips counting and posts InvokeZeroRunnable with function and
                    // 1 instead.
                    Handler(Looper.getMainLooper()).post(InvokeZeroRunnable(function, 1))
                }
                Unit
            }
            21 -> {
                val isShown = arg as Boolean
                val fragment = target as NotificationFragment
                // arg true means the native ad is shown: the template becomes visible and the
                // current time is saved in lastNativeAdShownNF; false only hides the template.
                if (isShown) {
                    fragment.binding!!.myTemplate.visibility = View.VISIBLE
                    AppLog.tag("Native")
                    AppLog.debug("Native Ad Shown")
                    val manager = fragment.prefManager
                    manager.lastNativeAdShownNF = DateUtils.getTimeString()
                } else {

                    fragment.binding!!.myTemplate.visibility = View.GONE

                }
                Unit
            }
            22 -> {
                val callback = arg as OnBackPressedCallback
                val activity = target as MainActivity
                // The visible screen is the first child of the nav host's child fragment manager;
                // if the nav host is absent, currentFragment is null and the back press is passed
                // on.
                val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                val currentFragment: Fragment? = if (fragment != null) {
                    fragment.childFragmentManager.fragments.firstOrNull()
                } else {
                    null
                }
                // On the home screen, back asks to confirm exit instead of leaving at once.
                if (currentFragment is HomeFragment) {
                    AppUtils.showExitConfirmation(activity, activity.prefManager, TaskDispatcher(activity, 19))
                } else {
                    // Let the dispatcher handle this back press without re-entering this callback
                    callback.isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    // Re-enabled at once so the next back press comes here again; leaving it off
                    // would let later presses skip the home exit check.
                    callback.isEnabled = true
                }
                Unit
            }

            // Renders one element of a collection's text form: an element that is the collection
            // itself prints as a marker instead of recursing forever, and a null arg gives "null".
            23 -> if (arg === target) "(this Collection)" else arg.toString()
            25 -> {
                // Records the date the review flow succeeded in reviewLaunchedAt.
                AppLog.tag("Main Activity")
                AppLog.debug("IAR: Review Flow Successful")

                (target as ReviewManager).prefManager.reviewLaunchedAt = DateUtils.getDateString()
                Unit
            }
            26 -> {
                val info = arg as AppUpdateInfo
                // The flow starts only when an update is available and the helper's updateType is
                // allowed for this info; otherwise nothing happens.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    val helper = target as AppUpdateHelper
                    if (info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(helper.updateType))) {
                        try {
                            val updateType = helper.updateType
                            val activity = helper.activity
                            val requestCode = helper.requestCode
                            val options = AppUpdateOptions.defaultOptions(updateType)
                            // The update manager starts the flow at most once per info object,
                            // even if this runs again; requestCode comes back with the activity
                            // result so the caller can match it.
                            helper.appUpdateManager.startUpdateFlowForResult(info, activity, options, requestCode)
                        } catch (e: IntentSender.SendIntentException) {
                            // A failed launch of the update intent is only printed, and the branch
                            // still returns Unit.
                            e.printStackTrace()
                        }
                    }
                }
                Unit
            }

            else -> Unit

        }

    }

}
