package app.runtime

import android.app.Activity
import android.database.sqlite.SQLiteDatabase

import androidx.work.DirectExecutor

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.displayNativeAd
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdRewardLoadCallback
import com.talrira.patientaid.app.core.ads.google.rewarded_ad.RewardAdManagerImpl
import com.talrira.patientaid.app.core.preferences.PrefManager

import eventstore.DbFunction
import eventstore.EventDatabase
import eventstore.MetadataEntry
import eventstore.SimpleStoredEvent
import eventstore.StoredEvent

import functions.NoArgCallback

import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Lambda

import logging.AppLog

import sync.GuardedSection

import tasks.CompletionListener
import tasks.TaskContinuation
import tasks.TaskResult

import transport.TransportTarget

/** Callback object whose behaviour is chosen by [kind]; [owner] and [payload] are the captured values. */
class MultiCallbackHandler(
    val kind: Int,
    val owner: Any?,
    val payload: Any?
) : GuardedSection<Any?>, DbFunction<Any?, Any?>, androidx.concurrent.futures.k_2<Any?>, FirebaseInAppMessagingDisplay,
    CompletionListener<Any?>, NativeAd.OnNativeAdLoadedListener, OnUserEarnedRewardListener,
    TaskContinuation<Any?, Any?> {

    /**
     * Fixes kind at 4. b() then uses owner as the Executor and payload as the callback.
     */
    constructor(
        executor: Executor,
        block: NoArgCallback
    ) : this(4, executor, block as Lambda<*>)

    /**
     * Kinds 6 and 7 forward to ConfigFetchHandler with a Date or HashMap payload. Every other kind
     * goes to ConfigRealtimeHttpClient.
     */
    override fun then(task: TaskResult<Any?>): Any? = when (kind) {
        6 -> ConfigFetchHandler.c(owner as ConfigFetchHandler, payload as Date?, task)
        7 -> ConfigFetchHandler.d(owner as ConfigFetchHandler, payload as HashMap<*, *>?, task)
        else -> ConfigRealtimeHttpClient.a(owner as ConfigRealtimeHttpClient, payload as TaskResult<*>?, task)
    }

    override fun apply(o1: Any?): Any? = when (kind) {
        // payload is an SQL statement that runs first. Events with 16 or more attempts are then
        // counted per transport and recorded as dropped before the DELETE. Deleting first would
        // lose the counts.
        2 -> {
            // Drops events that ran out of retries and records how many were dropped per transport.
            val db = o1 as SQLiteDatabase
            val store = owner as EventDatabase
            db.compileStatement(payload as String?).execute()
            val cursor = db.rawQuery(
                "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null
            )
            try {
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val name = cursor.getString(1)
                    store.recordDrop(count.toLong(), LogEventDropped.Reason.MAX_RETRIES_REACHED, name)
                }
            } finally {
                cursor.close()
            }
            db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
            null
        }

        else -> {
            // Loads up to loadBatchSize events of the target's priority first, then tops up from
            // the other priorities in Priority.values() order. With a batch size of 200 and 150
            // loaded, at most 50 more come from the next priority.
            val db = o1 as SQLiteDatabase
            val store = owner as EventDatabase
            val config = store.config
            val limit = config.loadBatchSize
            val target = payload as TransportTarget
            val list = store.loadEvents(db, target, limit) as ArrayList<Any?>
            // Fill the batch with events of the other priorities.
            for (priority in Priority.values()) {
                if (priority != target.priority()) {
                    val size = list.size
                    val remaining = config.loadBatchSize - size
                    // Once the batch is full, no further priorities are queried.
                    if (remaining <= 0) {
                        break
                    }
                    list.addAll(store.loadEvents(db, target.withPriority(priority), remaining))
                }
            }
            // Attach the stored metadata to each loaded event.
            val metadata = HashMap<Long, MutableSet<MetadataEntry>>()
            // Builds "event_id IN (4,7,9)" from the loaded ids. With no events it is "event_id IN
            // ()", which SQLite accepts and which matches no row.
            val sb = StringBuilder("event_id IN (")
            for (idx in 0 until list.size) {
                sb.append((list[idx] as StoredEvent).id())
                if (idx < list.size - 1) {
                    sb.append(',')
                }
            }
            sb.append(')')
            val cursor = db.query(
                "event_metadata",
                arrayOf("event_id", "name", "value"),
                sb.toString(),
                null,
                null,
                null,
                null
            )
            try {
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    // Rows are grouped by event id, and a set is created on the first row for that
                    // id.
                    var entries = metadata[id]
                    if (entries == null) {
                        entries = HashSet()
                        metadata[id] = entries
                    }
                    entries.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                }
            } finally {
                cursor.close()
            }
            // Each event with metadata is replaced in place by a copy that carries it, so list
            // order is kept. Events without metadata stay as loaded.
            val listIterator = list.listIterator()
            while (listIterator.hasNext()) {
                val event = listIterator.next() as StoredEvent
                if (!metadata.containsKey(event.id())) {
                    continue
                }
                val builder = event.event().toBuilder()
                for (entry in metadata[event.id()]!!) {
                    builder.addMetadata(entry.key, entry.value)
                }
                listIterator.set(SimpleStoredEvent(event.id(), event.context(), builder.build()))
            }
            list
        }
    }

    /**
     * cancelled is shared by the listener on completer.c and the work given to the executor. The
     * listener is only added when completer.c is non-null, and it runs directly on the completing
     * thread.
     */
    override fun b(completer: androidx.concurrent.futures.j_2<Any?>): Any? {
        val cancelled = AtomicBoolean(false)
        val cancelListener = androidx.work.p_2(cancelled, 1)
        val executor = DirectExecutor.INSTANCE
        val future = completer.c
        if (future != null) {
            future.addListener(cancelListener, executor)
        }
        val work = androidx.work.q_2(cancelled, completer, payload as NoArgCallback, 1)
        (owner as Executor).execute(work)
        return Unit
    }

    override fun displayMessage(
        inAppMessage: InAppMessage,
        firebaseInAppMessagingDisplayCallbacks: FirebaseInAppMessagingDisplayCallbacks
    ) {
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a(
            owner as com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay,
            payload as Activity, inAppMessage, firebaseInAppMessagingDisplayCallbacks
        )
    }

    override fun execute(): Any? = when (kind) {
        // Deletes the events with the given ids. No statement runs when ids is empty.
        0 -> {
            val uploader = owner as EventUploader
            val store = uploader.eventStore as EventDatabase
            val ids = payload as Iterable<*>
            if (ids.iterator().hasNext()) {
                val sql = "DELETE FROM events WHERE _id in " + EventDatabase.joinIds(ids)
                store.database().compileStatement(sql).execute()
            }
            null
        }

        else -> {
            // payload maps transport names to counts. Each count is recorded as dropped for an
            // invalid payload.
            val uploader = owner as EventUploader
            for (entry in (payload as HashMap<*, *>).entries) {
                val count = (entry.value as Int).toLong()
                val reason = LogEventDropped.Reason.INVALID_PAYLOD
                val key = entry.key as String?
                (uploader.healthStore as EventDatabase).recordDrop(count, reason, key)
            }
            null
        }
    }

    override fun onComplete(task: TaskResult<Any?>) {
        // The preferences are written whenever the task succeeded, even when its Boolean result is
        // false or null. On failure only the failure message is logged.
        if (task.succeeded()) {
            val isSuccessful = task.result() as Boolean?
            AppLog.tree.tag("REMOTE");AppLog.tree.debug("Config params updated: $isSuccessful");val firebaseRemoteConfig =
        payload as FirebaseRemoteConfig;val minimumAppUsed =
            firebaseRemoteConfig.getString("iar_minimum_use_days");val returnEvents = owner as PrefManager
            returnEvents.setMinimumAppUsed(minimumAppUsed)
            returnEvents.setMinimumInterval(firebaseRemoteConfig.getString("iar_minimum_call_interval"))
            returnEvents.setBanglaDetailsMaxViewLimitForBasicUser(
            firebaseRemoteConfig.getString(
            "bangla_limit_ssl"
            )
            )
            returnEvents.setBangla_drug_details_ad_error_free_point(
            firebaseRemoteConfig.getString("bangla_drug_details_ad_error_free_point")
            )
            returnEvents.setBanglaDetailsAdRewardPoints(
            firebaseRemoteConfig.getString("bangla_dd_add_watch_point")
            )
            returnEvents.setSUBSCRIPTIONS(firebaseRemoteConfig.getString("iab_subscriptions"))
            returnEvents.setPremiumOn(firebaseRemoteConfig.getBoolean("is_premium_on"))
            returnEvents.setGadsEnabledOtherBrand(firebaseRemoteConfig.getBoolean("gads_enabled_other_brand"))
            returnEvents.setHomePopupAlsoDdPopupShow(
            firebaseRemoteConfig.getBoolean(
            "home_popup_also_dd_popup_show"
            )
            )
            returnEvents.setAdsDrugDetailsInterstitialConfig(
            firebaseRemoteConfig.getBoolean(
            "ads_drug_details_interstitial"
            )
            )
            returnEvents.setAdsDoctorDetailsInterstitialConfig(
            firebaseRemoteConfig.getBoolean(
            "ads_doctor_details_interstitial"
            )
            )
            returnEvents.setAdsSymptomCheckerInterstitialConfig(
            firebaseRemoteConfig.getBoolean(
            "ads_symptom_checker_interstitial"
            )
            )
            returnEvents.setAdsMyDrugCostInterstitialConfig(
            firebaseRemoteConfig.getBoolean(
            "ads_my_drug_cost_interstitial"
            )
            )
            returnEvents.setAdsBreathingHoldingInterstitialConfig(
            firebaseRemoteConfig.getBoolean(
            "ads_breathing_holding_interstitial"
            )
            )
            // The check time is stamped after every value has been stored.
            returnEvents.setLastRemoteConfigDataCheckTime(System.currentTimeMillis())
            AppLog.tree.tag("REMOTE");AppLog.tree.debug("minimumAppUsed = ${returnEvents.getMinimumAppUsed()}")
            AppLog.tree.tag("REMOTE");AppLog.tree.debug("minimumInterval = ${returnEvents.getMinimumInterval()}")
            AppLog.tree.tag("REMOTE");AppLog.tree.debug(
            "bangleDetailsMaxViewLimitForBasicUser = ${returnEvents.getBanglaDetailsMaxViewLimitForBasicUser()}"
            )
            AppLog.tree.tag("REMOTE");AppLog.tree.debug(
            "bangle_drug_details_ad_error_free_point = ${returnEvents.getBangla_drug_details_ad_error_free_point()}"
            )
            AppLog.tree.tag("REMOTE");AppLog.tree.debug(
            "bangleDetailsAdRewardPoints = " + firebaseRemoteConfig.getBoolean(
            "ads_drug_details_interstitial"
            )
            )
            AppLog.tree.tag("REMOTE");AppLog.tree.debug("SUBSCRIPTIONS = ${returnEvents.getSUBSCRIPTIONS()}")
            AppLog.tree.tag("REMOTE");AppLog.tree.debug("isPremiumOn = ${returnEvents.isPremiumOn()}")
            AppLog.tree.tag("REMOTE");AppLog.tree.debug(
            "gadsEnabledOtherBrand = ${returnEvents.getGadsEnabledOtherBrand()}"
            )
            AppLog.tree.tag("REMOTE");AppLog.tree.debug(
            "homePopupAlsoDdPopupShow = ${returnEvents.getHomePopupAlsoDdPopupShow()}"
            )
            AppLog.tree.tag("REMOTE");AppLog.tree.debug(
            "adsDrugDetailsInterstitialConfig = ${
            firebaseRemoteConfig.getBoolean(
            "ads_drug_details_interstitial"
            )
            }"
            )
            AppLog.tree.tag("REMOTE");AppLog.tree.debug(
            "adsDrugDetailsInterstitialConfigPref = ${returnEvents.getAdsDrugDetailsInterstitialConfig()}"
            )
            AppLog.tree.tag("REMOTE");AppLog.tree.debug(
            "adsDoctorDetailsInterstitialConfig = ${
            firebaseRemoteConfig.getBoolean(
            "ads_doctor_details_interstitial"
            )
            }"
            )
            AppLog.tree.tag("REMOTE");AppLog.tree.debug(
            "adsSymptomCheckerInterstitialConfig = ${
            firebaseRemoteConfig.getBoolean(
            "ads_symptom_checker_interstitial"
            )
            }"
            )
            AppLog.tree.tag("REMOTE");AppLog.tree.debug(
            "adsMyDrugCostInterstitialConfig = ${
            firebaseRemoteConfig.getBoolean(
            "ads_my_drug_cost_interstitial"
            )
            }"
            )
            AppLog.tree.tag("REMOTE");AppLog.tree.debug(
            "adsBreathingHoldingInterstitialConfig = ${
            firebaseRemoteConfig.getBoolean(
            "ads_breathing_holding_interstitial"
            )
            }"
            )
            AppLog.tree.tag("REMOTE");AppLog.tree.debug(
            "lastRemoteConfigDataCheckTime = ${returnEvents.getLastRemoteConfigDataCheckTime()}"
            )
            // Returns early so the failure message is not logged.
            return
        }
        AppLog.tree.tag("REMOTE");AppLog.tree.debug("fetch Failed")
    }
    override fun onNativeAdLoaded(
        ad: NativeAd
    ) = displayNativeAd(
        owner as TemplateView, payload as Activity, ad
    )
    override fun onUserEarnedReward(
        item: RewardItem
    ) = RewardAdManagerImpl.onRewardEarned(owner as AdRewardLoadCallback, payload as RewardAdManagerImpl, item)
}
