package com.talrira.patientaid.app.feature_calculator

import app.analytics.AnalyticsLogger
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.internal.n_2
import app.clicks.MultiActionCallback
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogLoginPopup
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDetailsActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.BrandSelectHandler
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryDetailsActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostHealthTipsActivity
import com.talrira.patientaid.app.feature_home.drawer.DrawerNavigationAction
import com.talrira.patientaid.app.main.utils.DeepLinkNavigator
import java.io.Serializable
import kotlin.jvm.internal.Ref
import app.serialization.DescriptorFactory
import app.startup.TaskDispatcher

/**
 * Click handler for sponsored links and one gated drawer link. The mode decides how each Any?
 * field is read. Modes 0–4 and 6–8 read target as the ad name, key as the link and advertise as
 * Advertise. The else branch reads target as Activity, key as PrefManager, advertise as
 * FragmentManager, and linkPair and host as DrawerNavigationAction. A mismatch throws
 * ClassCastException on click, not at construction.
 */
class SponsoredLinkClickListener(
    val target: Any?,          // String | Activity
    val key: Any?,             // url String | PrefManager
    val advertise: Any?,       // Advertise | FragmentManager
    val linkPair: Any?,        // Ref.ObjectRef<Pair<String?, String?>> | Pair | DrawerNavigationAction
    val host: Any?,            // host screen | DrawerNavigationAction
    val mode: Int
) : View.OnClickListener {

    // ---- constructor taking typed ad arguments
    constructor(
        target: String,
        advertise: Advertise,
        linkPair: Serializable,
        host: AppCompatActivity,
        key: String,
        mode: Int
    ) : this(target, key, advertise, linkPair, host, mode)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // linkPair is a Ref.ObjectRef, so its element is read at click time. A pair
                // assigned after this listener was built is the one logged. A null element logs an
                // empty title and "N/A" as the URL.
                val url = target; val im = advertise as Advertise; val ht = linkPair as Ref.ObjectRef<*>; val mc = host; val kt = key
                // adName drops everything from the first digit to the end, then turns underscores
                // into spaces: "top_banner2_home" becomes "top banner". A name without digits only
                // loses its underscores.
                AnalyticsLogger.logAdClick(
                    adName = (url as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    adType = im.typeText ?: "",
                    uTitle = (ht.element as Pair<String?, String?>?)?.first ?: "",
                    uUrl   = (ht.element as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val pref = (mc as BMI).prefManager
                // The flag and its timestamp are stored before navigate is called, so both are
                // already set when the link opens.
                pref.externalLinkClick = true
                pref.externalLinkClickTime = System.currentTimeMillis()
                DeepLinkNavigator.navigate(mc, kt as String, DeepLinkFailureHandler(kt, 0), DrugSourceNavigator(mc, 0))
            }

            1 -> {
                val url = target; val im = advertise as Advertise; val ht = linkPair as Ref.ObjectRef<*>; val mc = host; val kt = key
                AnalyticsLogger.logAdClick(
                    adName = (url as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    adType = im.typeText ?: "",
                    uTitle = (ht.element as Pair<String?, String?>?)?.first ?: "",
                    uUrl   = (ht.element as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val pref = (mc as Chart).prefManager
                pref.externalLinkClick = true
                pref.externalLinkClickTime = System.currentTimeMillis()
                DeepLinkNavigator.navigate(mc, kt as String, DeepLinkFailureHandler(kt, 1), DrugSourceNavigator(mc, 1))
            }

            2 -> {
                val url = target; val im = advertise as Advertise; val ht = linkPair as Ref.ObjectRef<*>; val mc = host; val kt = key
                AnalyticsLogger.logAdClick(
                    adName = (url as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    adType = im.typeText ?: "",
                    uTitle = (ht.element as Pair<String?, String?>?)?.first ?: "",
                    uUrl   = (ht.element as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val pref = (mc as Chart1).prefManager
                pref.externalLinkClick = true
                pref.externalLinkClickTime = System.currentTimeMillis()
                DeepLinkNavigator.navigate(mc, kt as String, DeepLinkFailureHandler(kt, 2), DrugSourceNavigator(mc, 2))
            }

            3 -> {
                val url = target; val im = advertise as Advertise; val ht = linkPair as Ref.ObjectRef<*>; val mc = host; val kt = key
                AnalyticsLogger.logAdClick(
                    adName = (url as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    adType = im.typeText,
                    uTitle = (ht.element as Pair<String?, String?>?)?.first,
                    uUrl   = (ht.element as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val pref = (mc as ChartFragment).prefManager
                pref.externalLinkClick = true
                pref.externalLinkClickTime = System.currentTimeMillis()
                // This mode hands the link to ChartFragmentAction rather than DrugSourceNavigator.
                DeepLinkNavigator.navigate(mc, kt as String, DeepLinkFailureHandler(kt, 3), ChartFragmentAction(mc, 1))
            }

            4 -> {
                val url = target; val im = advertise as Advertise; val ht = linkPair as Ref.ObjectRef<*>; val mc = host; val kt = key
                AnalyticsLogger.logAdClick(
                    adName = (url as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    adType = im.typeText ?: "",
                    uTitle = (ht.element as Pair<String?, String?>?)?.first ?: "",
                    uUrl   = (ht.element as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val pref = (mc as IBW).prefManager
                pref.externalLinkClick = true
                pref.externalLinkClickTime = System.currentTimeMillis()
                DeepLinkNavigator.navigate(mc, kt as String, DeepLinkFailureHandler(kt, 4), DrugSourceNavigator(mc, 3))
            }

            5 -> {
                // Here target is the link URL and key is the ad name, the reverse of the other ad
                // modes. A null key logs a null ad name.
                val url = target as String; val im = advertise as Advertise; val ht = linkPair as Ref.ObjectRef<*>; val mc = host as DoctorDetailsActivity
                val adKey = key as String?
                Log.d("DrugBySearch", "URL: $url")
                AnalyticsLogger.logAdClick(
                    adName = adKey?.replace(Regex("\\d+.*$"), "")?.replace("_", " "),
                    adType = im.typeText ?: "",
                    uTitle = (ht.element as Pair<String?, String?>?)?.first ?: "",
                    uUrl   = (ht.element as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val bundle = Bundle().apply {
                    putString("searchtype", mc.searchTypeText)
                    putString("id1", mc.id1Text)
                    putString("id", mc.doctorId)
                    putString("name", mc.nameText)
                    putString("name1", mc.name1Text)
                    putString("ids", mc.idsExtra)
                    putString("dist_id", mc.distId)
                    putString("d_name", mc.doctorDistrictName)
                    putString("a_id", mc.areaIdExtra)
                    putString("a_name", mc.areaName)
                    putString("specialty_name", mc.specialtyNameText)
                    putString("lavel", mc.levelExtra)
                    putString("key", mc.keyExtra)
                    putString("searchKey", mc.searchKeyText)
                    putString("title", mc.titleText)
                    putString("name2", mc.name2Text)
                    putString("c_name", mc.cNameText)
                    putString("c_id", mc.cIdText)
                    putInt("tagCount", mc.tagCount)
                    putBoolean("specialty_status", mc.specialtyStatus)
                    putBoolean("district_status", mc.districtStatus)
                    putBoolean("area_status", mc.areaStatus)
                    putBoolean("chamber_status", mc.chamberStatus)
                    putString("qualification", mc.qualificationText)
                    putString("specialty", mc.specialtyText)
                    putString("designation", mc.designationText)
                    putString("organization", mc.organizationText)
                    putString("chamber_details", mc.chamberDetailsText)
                    putString("area", mc.areaText)
                    putString("district", mc.districtText)
                    putString("englishSymptom", mc.englishSymptomText)
                    putInt("male_female", mc.maleFemale)
                }
                // Navigation uses target, not key, as the link in this mode.
                DeepLinkNavigator.navigate(mc, url, n_2(url, 1), MultiActionCallback(mc, 18))
            }

            6 -> {
                val url = target; val im = advertise as Advertise; val ht = linkPair as Ref.ObjectRef<*>; val pc = host
                AnalyticsLogger.logAdClick(
                    adName = (url as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    adType = im.typeText ?: "",
                    uTitle = (ht.element as Pair<String?, String?>?)?.first ?: "",
                    uUrl   = (ht.element as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val act = pc as PostCategoryActivity
                act.prefManager.externalLinkClick = true
                act.prefManager.externalLinkClickTime = System.currentTimeMillis()
                val kt = key as String
                // This DeepLinkFailureHandler comes from the health-tips package and is a
                // different class from the one used by modes 0–4, hence the full name.
                DeepLinkNavigator.navigate(act, kt, com.talrira.patientaid.app.feature_health_tips.presentation.DeepLinkFailureHandler(kt, 0), BrandSelectHandler(act, 0))
            }

            7 -> {
                // In modes 7 and 8, linkPair is a plain Pair, not a Ref.ObjectRef, so the logged
                // title and URL are the ones given at construction. Missing fields log as "N/A".
                val url = target; val im = advertise as Advertise; val ht = linkPair; val pDetailsCategory = host
                AnalyticsLogger.logAdClick(
                    adName = (url as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    adType = im.typeText ?: "N/A",
                    uTitle = (ht as Pair<String?, String?>?)?.first ?: "N/A",
                    uUrl   = (ht as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val act = pDetailsCategory as PostCategoryDetailsActivity
                act.prefManager.externalLinkClick = true
                act.prefManager.externalLinkClickTime = System.currentTimeMillis()
                val kt = key as String
                DeepLinkNavigator.navigate(act, kt, com.talrira.patientaid.app.feature_health_tips.presentation.DeepLinkFailureHandler(kt, 1), BrandSelectHandler(act, 1))
            }

            8 -> {
                val url = target; val im = advertise as Advertise; val ht = linkPair; val post = host
                AnalyticsLogger.logAdClick(
                    adName = (url as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    adType = im.typeText ?: "N/A",
                    uTitle = (ht as Pair<String?, String?>?)?.first ?: "N/A",
                    uUrl   = (ht as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val act = post as PostHealthTipsActivity
                act.prefManager.externalLinkClick = true
                act.prefManager.externalLinkClickTime = System.currentTimeMillis()
                val kt = key as String?
                if (kt != null) {
                    DeepLinkNavigator.navigate(act, kt, com.talrira.patientaid.app.feature_health_tips.presentation.DeepLinkFailureHandler(kt, 2), BrandSelectHandler(act, 2))
                }
            }

            else -> {
                // Drawer link: host supplies the open action, wrapped in TaskDispatcher with code
                // 15.
                val setURL = host as DrawerNavigationAction
                val openUrl = TaskDispatcher(setURL, 15)
                val prefManager = key as PrefManager
                // Non-premium users get no action at all. Logged-in premium users open the link at
                // once.
                if (prefManager.isPremiumOn) {
                    val isLogin = prefManager.isLoginUser
                    if (isLogin) {
                        openUrl()
                    } else {
                        // Launch DialogLoginPopup fragment
                        val logInGoogle = DescriptorFactory(3, target as Activity, openUrl)
                        val onFail = TaskDispatcher(target, 16)
                        val onAppleSignFailed = linkPair as DrawerNavigationAction
                        // The popup is shown on advertise, which in this mode is a
                        // FragmentManager, under the tag "DialogLoginPopup".
                        DialogLoginPopup(logInGoogle, onFail, onAppleSignFailed)
                            .show(advertise as FragmentManager, "DialogLoginPopup")
                    }
                }
            }
        }
    }
}
