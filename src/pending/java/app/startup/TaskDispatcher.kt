package app.startup

import android.app.Activity
import android.app.job.JobScheduler
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavViewModelHolder
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.systemjob.wmJobScheduler
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.utils.EnqueueRunnable
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AppOpenAdManager
import com.talrira.patientaid.app.core.ads.google.rewarded_ad.RewardAdManagerImpl
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_home.drawer.DrawerNavigationAction
import com.talrira.patientaid.app.main.MainActivity
import io.reactivex.exceptions.BundleLists
import java.io.File
import java.util.concurrent.Callable
import app.activity.ActivityHelper
import app.bundles.BundleErrors
import app.compat.CompatUtils
import app.clicks.MultiActionCallback
import app.serialization.PolymorphicSerializer
import app.serialization.descriptors.PolymorphicDescriptorHolder
import app.serialization.descriptors.PolymorphicSerializerImpl
import app.serialization.descriptors.SerialDescriptorHolder
import app.serialization.descriptors.TypeDescriptor
import app.serialization.internal.SerializerSupport
import home.tabs.TabItem
import home.tabs.TabManager
import logging.AppLog

/**
 * Runs one task chosen by index, casting payload to the type that branch expects; a payload of
 * another type throws ClassCastException. Any index above 22 falls through to the NavHostFragment
 * branch.
 */
class TaskDispatcher(@JvmField val payload: Any?, @JvmField val index: Int) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        0 -> {
            val owner = payload as SavedStateOwner
            owner.lifecycle.addObserver(DeleteHistoryClickListener(owner))
        }
        1 -> {
            val mgr = payload as TabManager
            val ctx = mgr.context
            val togg = mgr.prefManager.togg
            // Both lists carry the same four icons in the same order, so only the tab labels
            // change with the preference.
            if (togg) {
                listOf(
                    TabItem(ctx.getString(R.string.app_drug), R.drawable.bottom_nav_app_drug_icon),
                    TabItem(ctx.getString(R.string.app_info), R.drawable.bottom_nav_app_info_icon),
                    TabItem(ctx.getString(R.string.app_reasource), R.drawable.bottom_nav_app_reasource_icon),
                    TabItem(ctx.getString(R.string.about_us), R.drawable.bottom_nav_about_us_icon),
                )
            } else {
                listOf(
                    TabItem(ctx.getString(R.string.app_drug_old), R.drawable.bottom_nav_app_drug_icon),
                    TabItem(ctx.getString(R.string.app_info_old), R.drawable.bottom_nav_app_info_icon),
                    TabItem(ctx.getString(R.string.app_reasource_old), R.drawable.bottom_nav_app_reasource_icon),
                    TabItem(ctx.getString(R.string.about_us_old), R.drawable.bottom_nav_about_us_icon),
                )
            }
        }
        2 -> {
            val serializer = payload as PolymorphicSerializer
            PolymorphicSerializerImpl(
                CompatUtils.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicDescriptorHolder, emptyArray<TypeDescriptor>(), MultiActionCallback(serializer, 3)),
                serializer.baseClass,
            )
        }
        3 -> {
            val descriptor = payload as SerialDescriptorHolder
            SerializerSupport.create(descriptor, descriptor.json)
        }
        4 -> {
            (payload as CoroutineLiveData<*>).blockRunner = null
            Unit
        }
        5 -> (payload as ViewModelStoreOwner).savedStateHandlesVM
        6 -> RoomDatabase.d(payload as Runnable)
        7 -> RoomDatabase.b(payload as Callable<*>)
        8 -> SharedSQLiteStatement.a(payload as SharedSQLiteStatement)
        9 -> AndroidSQLiteDriverConnectionPool.a(payload as AndroidSQLiteDriverConnectionPool)
        10 -> {
            val helper = payload as FrameworkSQLiteOpenHelper
            // The noBackupFilesDir path is used only for a named database; a null name gives
            // SQLiteOpenHelper an in-memory database, which has no file to place.
            val openHelper: SQLiteOpenHelper = if (helper.name != null && helper.useNoBackupDirectory) {
                val ctx = helper.context
                FrameworkSQLiteOpenHelper.OpenHelper(
                    helper.context,
                    File(ctx.noBackupFilesDir, helper.name!!).absolutePath,
                    FrameworkSQLiteOpenHelper.DBRefHolder(null),
                    helper.callback,
                    helper.allowDataLossOnRecovery,
                )
            } else {
                FrameworkSQLiteOpenHelper.OpenHelper(helper.context, helper.name, FrameworkSQLiteOpenHelper.DBRefHolder(null), helper.callback, helper.allowDataLossOnRecovery)
            }
            // Applied to the helper before it is returned, so the setting is in place before the
            // database is first opened.
            openHelper.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled)
            openHelper
        }
        11 -> {
            val continuation = payload as WorkContinuationImpl
            EnqueueRunnable.enqueue(continuation)
            Unit
        }
        12 -> {
            val task = payload as WorkManagerImpl
            val sdk = Build.VERSION.SDK_INT
            val ctx = task.applicationContext
            if (sdk >= 34) {
                ctx.wmJobScheduler.cancelAll()
            }
            // Every pending job on the system scheduler is cancelled one by one. A null or empty
            // result from getPendingJobs leaves nothing to cancel.
            val scheduler = ctx.getSystemService("jobscheduler") as JobScheduler
            val jobs = SystemJobScheduler.getPendingJobs(ctx, scheduler)
            if (jobs != null && jobs.isNotEmpty()) {
                for (info in jobs) {
                    SystemJobScheduler.cancelJobById(scheduler, info.id)
                }
            }
            val db = task.workDatabase
            val dao = db.workSpecDao() as WorkSpecDao_Impl
            val workDatabase = dao.db
            // Must hold before the transaction below is opened on this thread.
            workDatabase.assertNotSuspendingTransaction()
            val resetStatement = dao.resetStatement
            // The statement is released in the outer finally, so it goes back to resetStatement
            // even when the update throws.
            val statement = resetStatement.acquire()
            try {
                workDatabase.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    workDatabase.setTransactionSuccessful()
                } finally {
                    // Without setTransactionSuccessful, endTransaction rolls the update back.
                    workDatabase.endTransaction()
                }
            } finally {
                resetStatement.release(statement)
            }
            // Rescheduling comes after the reset, so the schedulers read the updated rows.
            Schedulers.schedule(task.configuration, db, task.schedulers)
            Unit
        }
        13 -> AppOpenAdManager.lazyInit(payload as AppOpenAdManager)
        14 -> RewardAdManagerImpl.lazyInit(payload as RewardAdManagerImpl)
        15 -> {
            (payload as DrawerNavigationAction).invoke()
            Unit
        }
        16 -> {
            val logger = AppLog.logger
            logger.tag("isSuccess")
            logger.debug("false")
            ActivityHelper.handle(payload as Activity)
            Unit
        }
        17 -> PrefManager((payload as Context).applicationContext)
        18 -> {
            val logger = AppLog.logger
            logger.tag("BookmarkUtil")
            logger.debug("Pending Sync Bookmark Launched4")
            @Suppress("UNCHECKED_CAST")
            val callback = payload as (Boolean) -> Any?
            callback.invoke(true)
            Unit
        }
        19 -> {
            val activity = payload as MainActivity
            // On API 34 and above overrideActivityTransition is used; older releases fall back to
            // overridePendingTransition with the same fade pair.
            if (Build.VERSION.SDK_INT >= 34) {
                activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            // Also drops the task from the recents list, not just this activity.
            activity.finishAndRemoveTask()
            Unit
        }
        20 -> (payload as Array<*>).iterator()
        21 -> payload
        22 -> (payload as NavBackStackEntry).impl.create()
        else -> {
            val fragment = payload as NavHostFragment
            // A fragment that is not attached has no context, so the controller cannot be built
            // yet.
            val ctx = fragment.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val navController = NavHostController(ctx)
            val impl = navController.impl
            // Move the lifecycle observer over to the hosting fragment
            if (fragment != impl.lifecycleOwner) {
                val stale = impl.lifecycleOwner
                val observer2 = impl.lifecycleObserver
                if (stale != null) {
                    val lc = stale.lifecycle
                    lc?.removeObserver(observer2)
                }
                impl.lifecycleOwner = fragment
                fragment.lifecycle.addObserver(observer2)
            }
            val store = fragment.viewModelStore
            val stored = impl.viewModel
            val factory = NavViewModelHolder.factories
            // The view model is swapped only while the back queue is empty. If entries already
            // exist, check throws IllegalStateException.
            if (stored != ViewModelProvider(store, factory, CreationExtras.Empty).get(NavControllerViewModel::class)) {
                check(impl.backQueue.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                impl.viewModel = ViewModelProvider(store, factory, CreationExtras.Empty).get(NavControllerViewModel::class)
            }
            val navigators = impl.navigatorProvider
            navigators.addNavigator(DialogFragmentNavigator(fragment.requireContext(), fragment.childFragmentManager))
            // Falls back to the default container id when the fragment has none
            val containerId = if (fragment.id != 0 && fragment.id != -1) fragment.id else 2131362932
            navigators.addNavigator(FragmentNavigator(fragment.requireContext(), fragment.childFragmentManager, containerId))
            val savedState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (savedState != null) {
                // Parcelables in the restored bundle must resolve against the app's class loader.
                savedState.classLoader = navController.context.classLoader
                impl.navigatorStateToRestore = if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                    savedState.getBundle("android-support-nav:controller:navigatorState")
                        ?: BundleErrors.missingKey("android-support-nav:controller:navigatorState")
                } else {
                    null
                }
                impl.backStackToRestore = if (savedState.containsKey("android-support-nav:controller:backStack")) {
                    BundleLists.getBundleList("android-support-nav:controller:backStack", savedState).toTypedArray()
                } else {
                    null
                }
                val backStackMap = impl.backStackStates
                // Cleared first, so states from an earlier restore never mix with this one.
                backStackMap.clear()
                // Both arrays must be present, and they are read as parallel lists. An empty
                // string id is restored as null.
                if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                    val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                        ?: BundleErrors.missingKey("android-support-nav:controller:backStackDestIds")
                    val ids = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                        ?: BundleErrors.missingKey("android-support-nav:controller:backStackIds")
                    destIds.indices.forEach { i ->
                        impl.backStackMap[destIds[i]] = ids[i].takeIf { it != "" }
                    }
                }
                if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                    val ids = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                        ?: BundleErrors.missingKey("android-support-nav:controller:backStackStates")
                    ids.forEach { id ->
                        if (savedState.containsKey("android-support-nav:controller:backStackStates:$id")) {
                            val list = BundleLists.getBundleList("android-support-nav:controller:backStackStates:$id", savedState)
                            val deque = ArrayDeque<NavBackStackEntryState>(list.size)
                            for (entryState in list) {
                                deque.addLast(NavBackStackEntryState(entryState))
                            }
                            backStackMap[id] = deque
                        }
                    }
                }
                // The flag is read twice with opposite defaults to tell a stored false from a
                // missing key. A stored false gives false and false, so the result is false. A
                // missing key gives false and true, so the result is null, which then becomes
                // false.
                val handled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                // null when the key is absent from the saved state
                val restoredHandled: Boolean? =
                    if (!handled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else handled
                navController.deepLinkHandled = restoredHandled ?: false
            }
            fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState") {
                // Bundle.EMPTY stands in when saveState returns null, so the provider never hands
                // back null.
                navController.saveState() ?: Bundle.EMPTY
            }
            val holder = fragment.savedStateRegistry
            val stateGraphId = holder.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            if (stateGraphId != null) {
                fragment.graphId = stateGraphId.getInt("android-support-nav:fragment:graphId")
            }
            holder.registerSavedStateProvider("android-support-nav:fragment:graphId") {
                val graphId = fragment.graphId
                val bundle = Bundle()
                // A graphId of 0 is never written. On restore, getInt then reads 0, which means no
                // graph.
                if (graphId != 0) bundle.putInt("android-support-nav:fragment:graphId", graphId)
                bundle
            }
            val graphId = fragment.graphId
            val graphHolder = navController.graphHolder
            // A restored or set graphId takes precedence over the fragment arguments. When both
            // are 0, no graph is set.
            if (graphId != 0) {
                impl.setGraph(graphHolder.value.inflate(graphId), null)
            } else {
                val args = fragment.arguments
                // Missing arguments count as graph id 0.
                val graphIdArg = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startDestArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (graphIdArg != 0) {
                    impl.setGraph(graphHolder.value.inflate(graphIdArg), startDestArgs)
                }
            }
            navController
        }
    }
}
