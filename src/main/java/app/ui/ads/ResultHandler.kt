/*
 * Packs many unrelated callbacks into one callable object, choosing which one runs by the caseId
 * given at construction. Each branch casts target and extra to the types it needs and treats value
 * as the call's argument. Most branches are native-ad callbacks that swap a placeholder for a
 * TemplateView and record the time in prefManager. Others log sponsored-ad views, gate a
 * missing-drug request behind network and login checks, or write rows through a SQLiteConnection.
 * Only cases 4 and 16 pass a value back to the caller.
 */
package app.ui.ads

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.sqlite.SQLiteConnection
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
import app.bookmark.dao.BookmarkDao_Impl
import app.bookmark.dao.BookmarkInsertAdapter
import logging.AppLog

import java.util.ArrayList

/**
 * caseId never changes, so an instance always runs the same branch. The caller must pass target
 * and extra with exactly the types that branch casts to, or invoke throws ClassCastException.
 */
class ResultHandler(private val caseId: Int, private val target: Any?, private val extra: Any?) : Function1<Any?, Any?> {

    /**
     * Most branches run for side effects and return Unit. Branches 4 and 16 return a computed value
     * instead.
     */
    override fun invoke(value: Any?): Any? {
        // Ids with no branch, such as 13, 0 or anything above 19, fall through to else and return
        // Unit without doing anything.
        when (caseId) {
            1 -> {
                // Maps value through the function held in extra and pushes the result into the
                // LiveData in target. setValue is synchronous and must run on the main thread.
                var result = (extra as Function1<Any?, Any?>).invoke(value)
                (target as MutableLiveData<Any?>).setValue(result)
                return Unit
            }
            2 -> {
                // A null value throws here instead of being treated as "not loaded", because the
                // cast targets non-null Boolean.
                val isAdLoaded = value as Boolean
                // View.INVISIBLE keeps the placeholder's layout space while the TemplateView turns
                // VISIBLE. When no ad loads, nothing changes.
                if (isAdLoaded) {
                    (target as AmbulanceDetailsActivity).binding.view.setVisibility(View.INVISIBLE)
                    (extra as TemplateView).setVisibility(View.VISIBLE)
                    AppLog.tag("Native")
                    AppLog.debug("Native Ad Shown")
                    // Stores the time this screen last showed a native ad, as the string that
                    // DateUtils.getTimeString returns. Each screen writes its own prefManager
                    // field.
                    target.prefManager.lastNativeAdShownAD = DateUtils.getTimeString()
                }
                return Unit
            }
            3 -> {
                val isAdLoaded = value as Boolean
                // Follows the same flow as case 2, except the placeholder is emptyAdView and the
                // timestamp goes to lastNativeAdShownBD.
                if (isAdLoaded) {
                    (target as BloodDetailsActivity).emptyAdView.setVisibility(View.INVISIBLE)
                    (extra as TemplateView).setVisibility(View.VISIBLE)
                    Log.d("Native", "Native Ad Shown")
                    target.prefManager.lastNativeAdShownBD = DateUtils.getTimeString()
                }
                return Unit
            }
            4 -> {
                // Value is the open connection and extra is the row to insert. Whatever
                // insertAndReturnId yields becomes the return value of invoke.
                return (target as BreathHoldingDaoImpl).insertAdapter.insertAndReturnId(value as SQLiteConnection, extra as BreathHoldingModel)
            }
            5 -> {
                val isAdLoaded = value as Boolean
                // The roles are swapped here compared with cases 2, 3, 8 and 9: target is the
                // TemplateView and extra is the activity. When no ad loads, the screen falls back
                // to a bottom image and hides the ad.
                if (isAdLoaded) {
                    (target as TemplateView).setVisibility(View.VISIBLE)
                    Log.d("Native", "Native Ad Shown")
                    (extra as PostCategoryActivity).prefManager.lastNativeAdShownCPA = DateUtils.getTimeString()
                } else {
                    (extra as PostCategoryActivity).loadHealthTipsBottomImage()
                    // No second cast is written because extra is already smart-cast to
                    // PostCategoryActivity by the cast on the previous line.
                    extra.hideNativeAd()
                }
                return Unit
            }
            6 -> {
                val isAdLoaded = value as Boolean
                // Unlike case 5, both outcomes set the TemplateView and the banner image
                // explicitly, so one is always visible and the other gone.
                if (isAdLoaded) {
                    (target as TemplateView).setVisibility(View.VISIBLE)
                    (extra as PostCategoryDetailsActivity).binding.ivTemplateBanner.setVisibility(View.GONE)
                    Log.d("Native", "Native Ad Shown")
                    // The timestamp for this screen is stored in lastTestNativeAdShownPDA.
                    extra.prefManager.lastTestNativeAdShownPDA = DateUtils.getTimeString()
                } else {
                    (target as TemplateView).setVisibility(View.GONE)
                    (extra as PostCategoryDetailsActivity).binding.ivTemplateBanner.setVisibility(View.VISIBLE)
                    extra.loadSponsoredImage()
                }
                return Unit
            }
            7 -> {
                val isAdLoaded = value as Boolean
                // Matches case 5, but a failed load calls destroyNativeAd after loading the
                // fallback image.
                if (isAdLoaded) {
                    (target as TemplateView).setVisibility(View.VISIBLE)
                    AppLog.tag("Native")
                    AppLog.debug("Native Ad Shown")
                    (extra as PostHealthTipsActivity).prefManager.lastNativeAdShownHT = DateUtils.getTimeString()
                } else {
                    (extra as PostHealthTipsActivity).getToHealthTipsBottomImage()
                    extra.destroyNativeAd()
                }
                return Unit
            }
            8 -> {
                val isAdLoaded = value as Boolean
                // Matches case 2, except the target is a HospitalDetailsActivity and the timestamp
                // goes to lastNativeAdShownHD.
                if (isAdLoaded) {
                    (target as HospitalDetailsActivity).binding.view.setVisibility(View.INVISIBLE)
                    (extra as TemplateView).setVisibility(View.VISIBLE)
                    Log.d("Native", "Native Ad Shown")
                    target.prefManager.lastNativeAdShownHD = DateUtils.getTimeString()
                }
                return Unit
            }
            9 -> {
                val isAdLoaded = value as Boolean
                // Matches case 3, except the target is a DrugStoreDetailsActivity and the
                // timestamp goes to lastNativeAdShownDSD.
                if (isAdLoaded) {
                    (target as DrugStoreDetailsActivity).emptyAdView.setVisibility(View.INVISIBLE)
                    (extra as TemplateView).setVisibility(View.VISIBLE)
                    Log.d("Native", "Native Ad Shown")
                    target.prefManager.lastNativeAdShownDSD = DateUtils.getTimeString()
                }
                return Unit
            }
            10 -> {
                // Value is an optional pair of company name and generic name. A null pair leaves
                // both names null.
                val adInfo = value as Pair<*, *>?
                AppLog.tag("HomeFragment")
                AppLog.debug("HomePOPUP : ${adInfo}")
                // Either element must be a String or null; any other type makes the cast throw.
                val companyName = if (adInfo != null) adInfo.first as String? else null
                val generic = if (adInfo != null) adInfo.second as String? else null
                // The event is logged only when both names are present, so Pair("A", null)
                // produces only the warning. Missing Advertise fields are replaced by "N/A" rather
                // than blocking the log.
                if (companyName != null && generic != null ) {
                    (target as SearchDrugByOtherBrandFragment).analyticsLogger.logAdViewEvent(
                        (extra as Advertise).bngName ?: "N/A",
                        extra.typeText ?: "N/A",
                        companyName,
                        generic,
                        extra.campaign ?: "N/A",
                    )
                    AppLog.tag("SearchDrugByOtherBrandActivity")
                    AppLog.debug("Logged ad analytics: company=$companyName, generic=$generic")
                } else {
                    AppLog.tag("SearchDrugByOtherBrandActivity")
                    AppLog.warn("Analytics not logged due to missing data: company=$companyName, generic=$generic")
                }
                return Unit
            }
            11 -> {
                val model = value as AddMissingDrugRequestModel
                val fragment = target as SearchDrugFragment
                // The checks run in order: network first, then login. The callback in extra
                // receives the model only when both pass, so an offline user sees the toast even
                // if not logged in.
                if (!NetworkCheckUtils.isConnect(fragment.requireContext())) {
                    Toast.makeText(fragment.context, "No Internet Connection", Toast.LENGTH_SHORT).show()
                } else if (!fragment.prefManager.isLoginUser) {
                    val data = DialogLoginPopup(ServiceProvider(21), null, VoiceInputClickHandler(fragment, 0))
                    // The dialog is shown with the tag "addMedicine". The model is not handed to
                    // the dialog, so the callback is not invoked on this path.
                    data.show(fragment.parentFragmentManager, "addMedicine")
                } else {
                    (extra as Function1<Any?, Any?>).invoke(model)
                }
                return Unit
            }
            12 -> {
                // Matches case 10 but logs through SearchDrugFragment's adsAnalyticsLogger and
                // uses SearchDrugActivity as the log tag.
                val adInfo = value as Pair<*, *>?
                AppLog.tag("SearchDrugActivity")
                AppLog.debug("HomePOPUP : ${adInfo}")
                val companyName = if (adInfo != null) adInfo.first as String? else null
                val generic = if (adInfo != null) adInfo.second as String? else null
                if (companyName != null && generic != null ) {
                    (target as SearchDrugFragment).adsAnalyticsLogger.logAdViewEvent(
                        (extra as Advertise).bngName ?: "N/A",
                        extra.typeText ?: "N/A",
                        companyName,
                        generic,
                        extra.campaign ?: "N/A",
                    )
                    AppLog.tag("SearchDrugActivity")
                    AppLog.debug("Logged ad analytics: company=$companyName, generic=$generic")
                } else {
                    AppLog.tag("SearchDrugActivity")
                    AppLog.warn("Analytics not logged due to missing data: company=$companyName, generic=$generic")
                }
                return Unit
            }
            14 -> {
                // Inserts every record in the array through the DAO's prebuilt adapter for
                // NotificationEventRecordList, using the connection passed in as value.
                val connection = value as SQLiteConnection
                (target as BookmarkDao_Impl).__insertAdapterOfNotificationEventRecordList.insert(connection, extra as Array<NotificationEventRecordList>)
                return Unit
            }
            15 -> {
                val connection = value as SQLiteConnection
                (target as BookmarkDao_Impl).__insertAdapterOfBookmarkModel2.insert(connection, extra as BookmarkModel2)
                return Unit
            }
            16 -> {
                // Matches case 4 for BookmarkProfiles: the id returned by the adapter becomes the
                // return value of invoke.
                return (target as BookmarkDao_Impl).__insertAdapterOfBookmarkProfiles.insertAndReturnId(value as SQLiteConnection, extra as BookmarkProfiles)
            }
            17 -> {
                // Here target holds the new dateStart and extra holds the row id, both as strings.
                val dateStart = target as String
                val id = extra as String
                val connection = value as SQLiteConnection
                val statement = connection.prepare("Update alarmtimeid set dateStart = ? where id = ? ")
                try {
                    // Bind indexes are 1-based and follow the order of the placeholders. A single
                    // step executes the update, and an id that matches no row simply changes
                    // nothing.
                    statement.bindText(1, dateStart)
                    statement.bindText(2, id)
                    statement.step()
                } finally {
                    // The finally block closes the statement even if binding or stepping throws,
                    // so a failed update does not leave it open on the connection.
                    statement.close()
                }
                return Unit
            }
            18 -> {
                // Builds a new BookmarkInsertAdapter on every call rather than using a DAO field
                // as cases 14–16 and 19 do. It inserts every element of the list held in extra.
                BookmarkInsertAdapter(1, target as BookmarkDao_Impl).insert(value as SQLiteConnection, extra as ArrayList<Any>)
                return Unit
            }
            19 -> {
                // Inserts the AlarmTimeID array through the DAO's prebuilt adapter, in the same
                // way case 14 handles notification records.
                val connection = value as SQLiteConnection
                (target as BookmarkDao_Impl).__insertAdapterOfAlarmTimeID.insert(connection, extra as Array<AlarmTimeID>)
                return Unit
            }
            else -> return Unit

        }
    }
}
