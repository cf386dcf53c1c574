package app.clicks

import actions.ActivityAction
import android.content.Context
import android.content.IntentSender
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.room.AmbiguousColumnResolver
import androidx.room.CoroutinesRoom
import androidx.room.RoomConnectionManager
import androidx.room.RoomSQLiteQuery
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.room.util.SQLiteStatementUtil
import app.review.AppUpdateHelper
import app.review.ReviewManager
import builtins.GeneratedDescriptor
import builtins.SingletonSerializer
import builtins.TextSerializer
import callbacks.EventCallback
import com.google.firebase.datastorage.JavaDataStorage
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
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.DescriptorImpl
import descriptors.ValueKind
import kotlin.jvm.internal.Ref
import logging.AppLog
import navstate.BackStackEntry
import serialbuild.DescriptorFactory
import serializers.PolymorphicTypeSerializer
import sqlite.SqlConnection
import sqlite.SqlStatement
import supportsqlite.SupportDatabase
import java.util.Locale
import java.util.concurrent.Callable

/**
 * Runs one of several callbacks on [target], chosen by [kind].
 */
class MultiActionCallback(@JvmField val target: Any?, @JvmField val kind: Int) : EventCallback {
    /**
     * Picks the branch from kind, which is fixed at construction. Each branch casts target and arg
     * to its own types, so a mismatched pair throws ClassCastException. Action-only branches
     * return Unit; the others return the value they build or the callee's result.
     */
    override fun invoke(arg: Any?): Any? {

        return when (kind) {

            0 -> {
                (target as BookmarkFragment).findNavController().e()
                Unit
            }
            1 -> {
                // arg must be a non-null Boolean; it chooses between two colour resources for the
                // background.
                val isActive = arg as Boolean
                val fragment = target as MedicineFragment
                // binding is force-unwrapped, so this throws if the view is gone when the callback
                // fires.
                fragment.binding!!.mainLayoutDrugFragment
                    .setBackgroundColor(
                        fragment.requireContext()
                            .getColor(if (isActive) 2131099739 else 2131100546)
                    )
                Unit
            }
            2 -> {
                (target as SSLTransactionsHistoryFragment).findNavController().e()
                Unit
            }

            3 -> {
                val builder = arg as DescriptorBuilder
                // Elements are added in order, "type" then "value", so "type" gets index 0 and
                // "value" index 1.
                DescriptorBuilder.addElement(builder, "type", TextSerializer.descriptor)
                val serializer = target as PolymorphicTypeSerializer
                // The value element's serial name is "kotlinx.serialization.Polymorphic<" plus the
                // base class string plus ">", and it has no child descriptors.
                DescriptorBuilder.addElement(
                    builder, "value",
                    DescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic<" + (serializer.baseClass as kotlin.jvm.internal.c_2).c() + ">",
                        ValueKind.DEFAULT,
                        arrayOf<Descriptor>()
                    )
                )
                builder.annotations = serializer.annotations
                Unit
            }
            4 -> {
                // Returns "name: serialName" for one element; an index outside the element arrays
                // throws.
                val index = arg as Int
                val descriptor = target as DescriptorImpl
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }

            5 -> {
                val builder = arg as DescriptorBuilder
                builder.annotations = (target as SingletonSerializer).annotations
                Unit
            }
            6 -> {
                // Same "name: serialName" format as branch 4, read through getElementDescriptor.
                val index = arg as Int
                val descriptor = target as GeneratedDescriptor
                descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = target as androidx.lifecycle.g_2<Any?>
                liveData.setValue(arg)
                Unit
            }
            8 -> AmbiguousColumnResolver.c(target as Ref.ObjectRef<*>, arg as List<*>)
            9 -> CoroutinesRoom.Companion.a(target as Callable<*>, arg as SqlConnection)

            10 -> RoomConnectionManager.a(target as RoomConnectionManager, arg as SupportDatabase)
            11 -> RoomSQLiteQuery.a(target as RoomSQLiteQuery, arg as SqlStatement)

            12 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase
                .d(target as Locale, arg as SupportDatabase)

            13 -> JavaDataStorage.a(target as JavaDataStorage, arg as Context)

            14 -> {
                (target as AddDrugList).returnToDrugList()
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

            // Returns the full table as a new list of BookmarkModel2, one per row in cursor order.
            17 -> {
                // Reads every row of the bookmark table
                val converters = (target as BookmarkDaoImpl).converters
                val connection = arg as SqlConnection
                val statement = connection.prepare("SELECT * FROM bookmark_table2")
                try {
                    // Column indices are looked up by name, so column order in the table does not
                    // matter, but each of these twelve columns must exist or the lookup throws.
                    val itemIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "item_id")
                    val itemTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "item_type")
                    val genericIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generic")
                    val syncRequestTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sync_request_type")
                    val syncedOnlineIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced_online")
                    val isActiveIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isActive")
                    val syncDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sync_date")
                    val idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")
                    val noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note")
                    val profileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileName")
                    val profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_id")
                    val descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description")
                    val list = ArrayList<BookmarkModel2>()
                    // step() returns false after the last row; an empty table yields an empty
                    // list.
                    while (statement.step()) {
                        // Each column is checked with isNull first, so SQL NULL becomes Kotlin
                        // null rather than an empty string or 0.
                        val itemId = if (statement.isNull(itemIdIndex)) null else statement.getText(itemIdIndex)
                        val itemType = if (statement.isNull(itemTypeIndex)) null else statement.getText(itemTypeIndex)
                        val generic = if (statement.isNull(genericIndex)) null else statement.getText(genericIndex)
                        val syncRequestType =
                            if (statement.isNull(syncRequestTypeIndex)) null else statement.getText(syncRequestTypeIndex)
                        val syncedOnlineValue: Int? =
                            if (statement.isNull(syncedOnlineIndex)) null else statement.getLong(syncedOnlineIndex).toInt()
                        // The possibly-null Int is passed straight to the converter.
                        val syncedOnline = converters.intToBoolean(syncedOnlineValue)
                        val isActiveValue: Int? =
                            if (statement.isNull(isActiveIndex)) null else statement.getLong(isActiveIndex).toInt()
                        val isActive = converters.intToBoolean(isActiveValue)
                        val syncDate = if (statement.isNull(syncDateIndex)) null else statement.getText(syncDateIndex)
                        val id: Int? = if (statement.isNull(idIndex)) null else statement.getLong(idIndex).toInt()
                        val note = if (statement.isNull(noteIndex)) null else statement.getText(noteIndex)
                        val profileName =
                            if (statement.isNull(profileNameIndex)) null else statement.getText(profileNameIndex)
                        val profileId: Int? =
                            if (statement.isNull(profileIdIndex)) null else statement.getLong(profileIdIndex).toInt()
                        val description =
                            if (statement.isNull(descriptionIndex)) null else statement.getText(descriptionIndex)
                        // Arguments are positional and must stay in the BookmarkModel2
                        // constructor's parameter order.
                        list.add(
                            BookmarkModel2(
                                itemId, itemType, generic, syncRequestType, syncedOnline, isActive,
                                syncDate, id, note, profileName, profileId, description
                            )
                        )
                    }
                    list
                } finally {
                    // Runs on normal return and on exception, so the statement is always closed.
                    statement.close()
                }
            }

            18 -> {
                // brandId may be null; source is always DOCTOR for this branch.
                AppUtils.startMainActivity(
                    (target as DoctorDetailsActivity),
                    2131363143,
                    mapOf("brandId" to (arg as String?), "source" to DrugSource.DOCTOR),
                    false
                )
                Unit
            }
            19 -> {
                (target as Ref.BooleanRef).element = true
                Unit
            }

            20 -> {
                val list = arg as List<*>
                val size = list.size
                val function = target as BookmarkSyncDialogFunction
                // An empty list skips counting and posts the zero-count runnable instead.
                if (size > 0) {
                    val savedCount = Ref.IntRef()
                    val deletedCount = Ref.IntRef()
                    for (item in list) {
                        val model = item as BookmarkModel2
                        // Only rows whose sync flag is exactly false are counted; true or null
                        // rows are skipped.
                        if (model.isSyncedOnline == false) {
                            val syncRequestType = model.sync_request_type
                            // Save and delete requests are counted separately; any other request
                            // type on an unsynced row is only logged and counted nowhere.
                            if (syncRequestType == "bookmark_request_save_bookmark") {
                                savedCount.element++
                                continue
                            }
                            if (syncRequestType == "bookmark_request_delete_bookmark") {
                                deletedCount.element++
                                continue
                            }
                            Log.d(
                                "BookmarkUtil",
                                "Alert!,Else part in newlyAddedDeletedDrugCount() should not be occured "
                            )
                        }
                    }
                    // Both outcomes are posted to the main looper, so the dialog function runs on
                    // the main thread whatever thread called this.
                    Handler(Looper.getMainLooper()).post(
                        androidx.fragment.app.d_2(function, savedCount, deletedCount, 8)
                    )
                } else {
                    Handler(Looper.getMainLooper()).post(InvokeZeroRunnable(function, 1))
                }
                Unit
            }
            21 -> {
                val isShown = arg as Boolean
                val fragment = target as NotificationFragment
                // Showing also records the time of the last shown ad; hiding leaves that time
                // unchanged.
                if (isShown) {
                    fragment.binding!!.myTemplate.visibility = View.VISIBLE
                    val logger = AppLog.tree
                    logger.tag("Native")
                    logger.debug("Native Ad Shown")
                    val manager = fragment.prefManager
                    manager.setLastNativeAdShownNF(DateUtils.currentTime())
                } else {

                    fragment.binding!!.myTemplate.visibility = View.GONE

                }
                Unit
            }
            22 -> {
                val callback = arg as OnBackPressedCallback
                val activity = target as MainActivity
                // The visible screen is taken from the child fragments of the host fragment; if
                // the host is missing, currentFragment is null and the else path runs.
                val fragment = activity.supportFragmentManager.findFragmentById(2131362931)
                val currentFragment: Fragment? = if (fragment != null) {
                    kotlin.collections.B_2.w(fragment.childFragmentManager.fragments) as Fragment?
                } else {
                    null
                }
                // Home screen back presses go to the shared home handler instead of the
                // dispatcher.
                if (currentFragment is HomeFragment) {
                    AppUtils.handleHomeBackPress(activity, activity.prefManager, ActivityAction(activity, 19))
                } else {
                    // Let the dispatcher handle this back press without re-entering this callback
                    callback.isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    // Re-enabled so the next back press reaches this callback again.
                    callback.isEnabled = true
                }
                Unit
            }

            // A collection that contains itself prints a placeholder rather than recursing into
            // its own toString.
            23 -> if (arg === target) "(this Collection)" else arg.toString()
            24 -> (target as kotlin.text.k_2).a(arg as Int)

            25 -> {
                val logger = AppLog.tree
                logger.tag("Main Activity")
                logger.debug("IAR: Review Flow Successful")

                (target as ReviewManager).prefManager.setReviewLaunchedAt(DateUtils.currentDate())
                Unit
            }
            26 -> {
                val info = arg as com.google.android.play.core.appupdate.a_2
                if (info.a == 2) {
                    val helper = target as AppUpdateHelper
                    if (info.a(com.google.android.play.core.appupdate.c_2.c(helper.updateType)) != null) {
                        try {
                            val updateType = helper.updateType
                            val activity = helper.activity
                            val requestCode = helper.requestCode
                            val options = com.google.android.play.core.appupdate.c_2.c(updateType)
                            // Setting info.d before starting means the flow starts at most once
                            // per info object, even if this runs again.
                            if (activity != null && info.a(options) != null && !info.d) {
                                info.d = true
                                // requestCode comes back with the activity result so the caller
                                // can match it.
                                activity.startIntentSenderForResult(
                                    info.a(options).intentSender, requestCode, null, 0, 0, 0,
                                    null
                                )
                            }
                        } catch (e: IntentSender.SendIntentException) {
                            // A send failure is only printed; the branch still returns Unit.
                            e.printStackTrace()
                        }
                    }
                }
                Unit
            }

            else -> {
                // Every kind not listed above lands here, including unexpected values, so arg must
                // then be a BackStackEntry.
                val entry = arg as BackStackEntry
                androidx.activity.h_2(2, target as FragmentNavigator, entry)
            }

        }

    }

}
