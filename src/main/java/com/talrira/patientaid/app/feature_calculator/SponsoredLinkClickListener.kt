package com.talrira.patientaid.app.feature_calculator

import app.analytics.AnalyticsLogger
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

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
                    (url as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    im.typeText ?: "",
                    (ht.element as Pair<String?, String?>?)?.first ?: "",
                    (ht.element as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val pref = (mc as BMI).prefManager
                // The flag and its timestamp are stored before navigate is called, so both are
                // already set when the link opens.
                pref.isExternalLinkClick = true
                pref.isExternalLinkClickTime = System.currentTimeMillis()
                DeepLinkNavigator.navigate(mc, kt as String, DeepLinkFailureHandler(kt, 0), DrugSourceNavigator(mc, 0))
            }

            1 -> {
                val url = target; val im = advertise as Advertise; val ht = linkPair as Ref.ObjectRef<*>; val mc = host; val kt = key
                AnalyticsLogger.logAdClick(
                    (url as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    im.typeText ?: "",
                    (ht.element as Pair<String?, String?>?)?.first ?: "",
                    (ht.element as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val pref = (mc as Chart).prefManager
                pref.isExternalLinkClick = true
                pref.isExternalLinkClickTime = System.currentTimeMillis()
                DeepLinkNavigator.navigate(mc, kt as String, DeepLinkFailureHandler(kt, 1), DrugSourceNavigator(mc, 1))
            }

            2 -> {
                val url = target; val im = advertise as Advertise; val ht = linkPair as Ref.ObjectRef<*>; val mc = host; val kt = key
                AnalyticsLogger.logAdClick(
                    (url as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    im.typeText ?: "",
                    (ht.element as Pair<String?, String?>?)?.first ?: "",
                    (ht.element as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val pref = (mc as Chart1).prefManager
                pref.isExternalLinkClick = true
                pref.isExternalLinkClickTime = System.currentTimeMillis()
                DeepLinkNavigator.navigate(mc, kt as String, DeepLinkFailureHandler(kt, 2), DrugSourceNavigator(mc, 2))
            }

            3 -> {
                val url = target; val im = advertise as Advertise; val ht = linkPair as Ref.ObjectRef<*>; val mc = host; val kt = key
                AnalyticsLogger.logAdClick(
                    (url as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    im.typeText,
                    (ht.element as Pair<String?, String?>?)?.first,
                    (ht.element as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val pref = (mc as ChartFragment).prefManager
                pref.isExternalLinkClick = true
                pref.isExternalLinkClickTime = System.currentTimeMillis()
                // This mode hands the link to ChartFragmentAction rather than DrugSourceNavigator.
                DeepLinkNavigator.navigate(mc, kt as String, DeepLinkFailureHandler(kt, 3), ChartFragmentAction(mc, 1))
            }

            4 -> {
                val url = target; val im = advertise as Advertise; val ht = linkPair as Ref.ObjectRef<*>; val mc = host; val kt = key
                AnalyticsLogger.logAdClick(
                    (url as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    im.typeText ?: "",
                    (ht.element as Pair<String?, String?>?)?.first ?: "",
                    (ht.element as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val pref = (mc as IBW).prefManager
                pref.isExternalLinkClick = true
                pref.isExternalLinkClickTime = System.currentTimeMillis()
                DeepLinkNavigator.navigate(mc, kt as String, DeepLinkFailureHandler(kt, 4), DrugSourceNavigator(mc, 3))
            }

            5 -> {
                // Here target is the link URL and key is the ad name, the reverse of the other ad
                // modes. A null key logs a null ad name.
                val url = target as String; val im = advertise as Advertise; val ht = linkPair as Ref.ObjectRef<*>; val mc = host as DoctorDetailsActivity
                val adKey = key as String?
                Log.d("DrugBySearch", "URL: $url")
                AnalyticsLogger.logAdClick(
                    adKey?.replace(Regex("\\d+.*$"), "")?.replace("_", " "),
                    im.typeText ?: "",
                    (ht.element as Pair<String?, String?>?)?.first ?: "",
                    (ht.element as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val bundle = Bundle().apply {
                    putString("searchtype", mc.searchType)
                    putString("id1", mc.id1)
                    putString("id", mc.doctorId)
                    putString("name", mc.doctorName)
                    putString("name1", mc.name1)
                    putString("ids", mc.ids)
                    putString("dist_id", mc.districtId)
                    putString("d_name", mc.districtName)
                    putString("a_id", mc.areaId)
                    putString("a_name", mc.areaName)
                    putString("specialty_name", mc.specialtyName)
                    putString("lavel", mc.label)
                    putString("key", mc.key)
                    putString("searchKey", mc.searchKey)
                    putString("title", mc.doctorTitle)
                    putString("name2", mc.name2)
                    putString("c_name", mc.chamberName)
                    putString("c_id", mc.chamberId)
                    putInt("tagCount", mc.tagCount)
                    putBoolean("specialty_status", mc.specialtyStatus)
                    putBoolean("district_status", mc.districtStatus)
                    putBoolean("area_status", mc.areaStatus)
                    putBoolean("chamber_status", mc.chamberStatus)
                    putString("qualification", mc.qualification)
                    putString("specialty", mc.specialty)
                    putString("designation", mc.designation)
                    putString("organization", mc.organization)
                    putString("chamber_details", mc.chamberDetails)
                    putString("area", mc.area)
                    putString("district", mc.district)
                    putString("englishSymptom", mc.englishSymptom)
                    putInt("male_female", mc.maleFemale)
                }
                // Navigation uses target, not key, as the link in this mode.
                DeepLinkNavigator.navigate(mc, url, DeepLinkFailureHandler(url, 1), { MultiActionCallback(mc, 18)(it) })
            }

            6 -> {
                val url = target; val im = advertise as Advertise; val ht = linkPair as Ref.ObjectRef<*>; val pc = host
                AnalyticsLogger.logAdClick(
                    (url as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    im.typeText ?: "",
                    (ht.element as Pair<String?, String?>?)?.first ?: "",
                    (ht.element as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val act = pc as PostCategoryActivity
                act.prefManager.isExternalLinkClick = true
                act.prefManager.isExternalLinkClickTime = System.currentTimeMillis()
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
                    (url as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    im.typeText ?: "N/A",
                    (ht as Pair<String?, String?>?)?.first ?: "N/A",
                    (ht as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val act = pDetailsCategory as PostCategoryDetailsActivity
                act.prefManager.isExternalLinkClick = true
                act.prefManager.isExternalLinkClickTime = System.currentTimeMillis()
                val kt = key as String
                DeepLinkNavigator.navigate(act, kt, com.talrira.patientaid.app.feature_health_tips.presentation.DeepLinkFailureHandler(kt, 1), BrandSelectHandler(act, 1))
            }

            8 -> {
                val url = target; val im = advertise as Advertise; val ht = linkPair; val post = host
                AnalyticsLogger.logAdClick(
                    (url as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    im.typeText ?: "N/A",
                    (ht as Pair<String?, String?>?)?.first ?: "N/A",
                    (ht as Pair<String?, String?>?)?.second ?: "N/A",
                    im.campaign
                )
                val act = post as PostHealthTipsActivity
                act.prefManager.isExternalLinkClick = true
                act.prefManager.isExternalLinkClickTime = System.currentTimeMillis()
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
