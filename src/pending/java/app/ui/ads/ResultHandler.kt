package app.ui.ads

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.M_2
import com.google.android.ads.nativetemplates.TemplateView
import com.talrira.patientaid.activities.db.NotificationEventRecordList
import com.talrira.patientaid.activities.modelClass.addMissingDrugRequestModel.AddMissingDrugRequestModel
import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import com.talrira.patientaid.app.feature_ambulance.AmbulanceDetailsActivity
import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogLoginPopup
import com.talrira.patientaid.app.feature_blood_bank.BloodDetailsActivity
import com.talrira.patientaid.app.feature_calculator.BreathHoldingDaoImpl
import com.talrira.patientaid.app.feature_calculator.BreathHoldingModel
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryDetailsActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostHealthTipsActivity
import com.talrira.patientaid.app.feature_hospital.HospitalDetailsActivity
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles
import com.talrira.patientaid.app.feature_pharmacy.DrugStoreDetailsActivity
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugByOtherBrandFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.VoiceInputClickHandler
import app.provider.ServiceProvider
import dao.AppDaoImpl
import logging.AppLog

import java.util.ArrayList

/**
 * One class serves many call sites. caseId picks the branch, and target and extra are cast to
 * whatever that branch expects, so a mismatched pair throws ClassCastException only when invoke
 * runs.
 */
class ResultHandler(private val caseId: Int, private val target: Any?, private val extra: Any?) : K4.b_2<Any?, Any?> {

    /**
     * Most branches run for side effects and return Unit. Branches 4 and 16 and the else branch
     * return a computed value instead.
     */
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                (target as AbstractMediaPlayer).mHandler.removeCallbacks(extra as OnCompletionRunnable)
                return Unit
            }
            1 -> {
                // The incoming value goes through extra first, so target receives the mapped
                // result, not the raw value.
                var result = (extra as K4.b_2<Any?, Any?>).invoke(value)
                (target as M_2<Any?>).setValue(result)
                return Unit
            }
            2 -> {
                // value must be a non-null Boolean here; a null would fail the cast.
                val isAdLoaded = value as Boolean
                // Visibility 4 is View.INVISIBLE, so the placeholder keeps its layout space while
                // the TemplateView turns VISIBLE (0). When no ad loads, nothing changes.
                if (isAdLoaded) {
                    (target as AmbulanceDetailsActivity).binding.view.setVisibility(4)
                    (extra as TemplateView).setVisibility(0)
                    // The tag is shared logger state, so it is set right before the call that uses
                    // it.
                    AppLog.logger.setTag("Native")
                    AppLog.logger.debug("Native Ad Shown")
                    // This stores the show time under a key specific to this screen.
                    target.prefManager.setLastNativeAdShownAD(DateUtils.getTimeString())
                }
                return Unit
            }
            3 -> {
                val isAdLoaded = value as Boolean
                if (isAdLoaded) {
                    (target as BloodDetailsActivity).emptyAdView.setVisibility(4)
                    (extra as TemplateView).setVisibility(0)
                    Log.d("Native", "Native Ad Shown")
                    target.prefManager.setLastNativeAdShownBD(DateUtils.getTimeString())
                }
                return Unit
            }
            4 -> {
                // value is passed through unchanged as the first argument, and the id is returned
                // to the caller.
                return (target as BreathHoldingDaoImpl).insertAdapter.insertAndReturnId(value as G0.a_2, extra as BreathHoldingModel)
            }
            5 -> {
                val isAdLoaded = value as Boolean
                if (isAdLoaded) {
                    (target as TemplateView).setVisibility(0)
                    Log.d("Native", "Native Ad Shown")
                    (extra as PostCategoryActivity).prefManager.setLastNativeAdShownCPA(DateUtils.getTimeString())
                } else {
                    (extra as PostCategoryActivity).loadHealthTipsBottomImage()
                    // extra was smart-cast on the line above, so no second cast is needed.
                    extra.hideNativeAd()
                }
                return Unit
            }
            6 -> {
                val isAdLoaded = value as Boolean
                // Both paths set the ad and the banner to opposite states (0 VISIBLE, 8 GONE), so
                // exactly one of them shows.
                if (isAdLoaded) {
                    (target as TemplateView).setVisibility(0)
                    (extra as PostCategoryDetailsActivity).binding.ivTemplateBanner.setVisibility(8)
                    Log.d("Native", "Native Ad Shown")
                    extra.prefManager.setLastTestNativeAdShownPDA(DateUtils.getTimeString())
                } else {
                    (target as TemplateView).setVisibility(8)
                    (extra as PostCategoryDetailsActivity).binding.ivTemplateBanner.setVisibility(0)
                    // The sponsored image loads only when the native ad fails.
                    extra.loadSponsoredImage()
                }
                return Unit
            }
            7 -> {
                val isAdLoaded = value as Boolean
                if (isAdLoaded) {
                    (target as TemplateView).setVisibility(0)
                    AppLog.logger.setTag("Native")
                    AppLog.logger.debug("Native Ad Shown")
                    (extra as PostHealthTipsActivity).prefManager.setLastNativeAdShownHT(DateUtils.getTimeString())
                } else {
                    (extra as PostHealthTipsActivity).getToHealthTipsBottomImage()
                    // On failure this branch falls back to the bottom image and leaves the
                    // TemplateView's visibility as it was.
                    extra.destroyNativeAd()
                }
                return Unit
            }
            8 -> {
                val isAdLoaded = value as Boolean
                if (isAdLoaded) {
                    (target as HospitalDetailsActivity).binding.view.setVisibility(4)
                    (extra as TemplateView).setVisibility(0)
                    Log.d("Native", "Native Ad Shown")
                    target.prefManager.setLastNativeAdShownHD(DateUtils.getTimeString())
                }
                return Unit
            }
            9 -> {
                val isAdLoaded = value as Boolean
                if (isAdLoaded) {
                    (target as DrugStoreDetailsActivity).emptyAdView.setVisibility(4)
                    (extra as TemplateView).setVisibility(0)
                    Log.d("Native", "Native Ad Shown")
                    target.prefManager.setLastNativeAdShownDSD(DateUtils.getTimeString())
                }
                return Unit
            }
            10 -> {
                val adInfo = value as Pair<*, *>?
                AppLog.logger.setTag("HomeFragment")
                AppLog.logger.debug("HomePOPUP : ${adInfo}")
                // A null pair or a null element skips analytics altogether. Missing Advertise
                // fields do not; they fall back to "N/A".
                val companyName = if (adInfo != null) adInfo.first as String? else null
                val generic = if (adInfo != null) adInfo.second as String? else null
                if (companyName != null && generic != null ) {
                    (target as SearchDrugByOtherBrandFragment).analyticsLogger.logAdViewEvent(
                        placeholderName = (extra as Advertise).bngName ?: "N/A",
                        advertisementType = extra.typeText ?: "N/A",
                        company = companyName,
                        generic = generic,
                        campaignId = extra.campaign ?: "N/A",
                    )
                    // The tag is set again because it may have changed since the debug line above.
                    AppLog.logger.setTag("SearchDrugByOtherBrandActivity")
                    AppLog.logger.debug("Logged ad analytics: company=$companyName, generic=$generic")
                } else {
                    AppLog.logger.setTag("SearchDrugByOtherBrandActivity")
                    AppLog.logger.warn("Analytics not logged due to missing data: company=$companyName, generic=$generic")
                }
                return Unit
            }
            11 -> {
                val model = value as AddMissingDrugRequestModel
                val fragment = target as SearchDrugFragment
                // Connectivity is checked before login. The model reaches extra only when both
                // checks pass. Otherwise the user gets a toast or the login dialog.
                if (!NetworkCheckUtils.isConnect(fragment.requireContext())) {
                    Toast.makeText(fragment.context, "No Internet Connection", Toast.LENGTH_SHORT).show()
                } else if (!fragment.prefManager.isLoginUser()) {
                    val data = DialogLoginPopup(ServiceProvider(21), null, VoiceInputClickHandler(fragment, 0))
                    data.show(fragment.parentFragmentManager, "addMedicine")
                } else {
                    (extra as K4.b_2<Any?, Any?>).invoke(model)
                }
                return Unit
            }
            12 -> {
                val adInfo = value as Pair<*, *>?
                AppLog.logger.setTag("SearchDrugActivity")
                AppLog.logger.debug("HomePOPUP : ${adInfo}")
                val companyName = if (adInfo != null) adInfo.first as String? else null
                val generic = if (adInfo != null) adInfo.second as String? else null
                if (companyName != null && generic != null ) {
                    (target as SearchDrugFragment).analyticsLogger.logAdViewEvent(
                        placeholderName = (extra as Advertise).bngName ?: "N/A",
                        advertisementType = extra.typeText ?: "N/A",
                        company = companyName,
                        generic = generic,
                        campaignId = extra.campaign ?: "N/A",
                    )
                    AppLog.logger.setTag("SearchDrugActivity")
                    AppLog.logger.debug("Logged ad analytics: company=$companyName, generic=$generic")
                } else {
                    AppLog.logger.setTag("SearchDrugActivity")
                    AppLog.logger.warn("Analytics not logged due to missing data: company=$companyName, generic=$generic")
                }
                return Unit
            }
            13 -> {
                (target as kotlinx.coroutines.sync.b_2).unlock((extra as kotlinx.coroutines.sync.b_2.a_2).b)
                return Unit
            }
            14 -> {
                val connection = value as G0.a_2
                (target as AppDaoImpl).upsertAdapter.insert(connection, extra as Array<NotificationEventRecordList>)
                return Unit
            }
            15 -> {
                val connection = value as G0.a_2
                (target as AppDaoImpl).deleteAdapter.insert(connection, extra as BookmarkModel2)
                return Unit
            }
            16 -> {
                return (target as AppDaoImpl).updateAdapter.insertAndReturnId(value as G0.a_2, extra as BookmarkProfiles)
            }
            17 -> {
                // In this branch target carries the new dateStart and extra carries the row id,
                // both as Strings.
                val dateStart = target as String
                val id = extra as String
                val connection = value as G0.a_2
                // Bind indexes are 1-based: 1 is dateStart and 2 is id, matching the placeholder
                // order in the SQL.
                val statement = connection.prepare("Update alarmtimeid set dateStart = ? where id = ? ")
                try {
                    statement.bindText(1, dateStart)
                    statement.bindText(2, id)
                    statement.step()
                } finally {
                    // The statement is closed even if a bind or step throws.
                    statement.close()
                }
                return Unit
            }
            18 -> {
                (target as AppDaoImpl).insertAdapter.insert(value as G0.a_2, extra as ArrayList<*>)
                return Unit
            }
            19 -> {
                val connection = value as G0.a_2
                (target as AppDaoImpl).clearAdapter.insert(connection, extra as Array<AlarmTimeID>)
                return Unit
            }
            20 -> {
                val builder = value as app.viewmodel2.N_2
                x0.c_2()
                val options = builder.a
                options.f = 0
                options.g = 0
                options.h = -1
                options.i = -1
                val popUpTo = target as app.viewmodel2.G_2
                // The popUpTo handling applies only to an I_2. Any other destination leaves
                // builder.d and builder.e unchanged.
                if (popUpTo is app.viewmodel2.I_2) {
                    // Pop up to the start destination only when none of the graph's hierarchy is the current destination's parent.
                    val iterator = kotlin.sequences.p_2.c(popUpTo, app.viewmodel2.F_2(0)).iterator()
                    while (iterator.hasNext()) {
                        val destination = iterator.next() as app.viewmodel2.G_2
                        // The first match returns before builder.d or builder.e is touched.
                        if (destination == (extra as x0.z_2).b.g()?.H) {
                            return Unit
                        }
                    }
                    // builder.d and builder.e are set only when this flag is true.
                    if (x0.z_2.i_2) {
                        val graph = (extra as x0.z_2).b.h()
                        builder.d = (kotlin.sequences.s_2.e(kotlin.sequences.p_2.c(graph, app.viewmodel2.F_2(1))) as app.viewmodel2.G_2).b.e
                        val popUpToBuilder = app.viewmodel2.X_2()
                        popUpToBuilder.a = true
                        builder.e = popUpToBuilder.a
                    }
                }
                return Unit
            }
            else-> {
                val navBackStackEntry = value as x0.w_2
                var targetEntry = navBackStackEntry.b
                targetEntry = targetEntry ?: null

                // The result is null when the entry has no b or the navigator returns null. It is
                // the original entry when the navigator returns an equal one, and otherwise the
                // result of navigator.b().a.
                val result = if (targetEntry != null) {
                    val entryImpl = navBackStackEntry.M
                    val navigator = target as app.viewmodel2.U_2<app.viewmodel2.G_2>
                    val navigatedBackStackEntry = navigator.c(targetEntry, entryImpl.a(), extra as x0.M_2?)
                    if (navigatedBackStackEntry?.equals(targetEntry) == true) {
                        navBackStackEntry
                    } else {
                        navigatedBackStackEntry?.let {
                            navigator.b().a(it, it.a(entryImpl.a()))
                        }
                    }
                } else {
                    null
                }
                return result
            }
        }
    }
}
