/*
 * Routes clicks on sponsored links, plus one premium-gated drawer action, and chooses the
 * behaviour from the mode fixed at construction. In modes 0 to 8 the untyped slots mostly carry an
 * ad name, an Advertise, a title/URL pair and the host screen. Each click logs an ad-click event,
 * and most of these modes then mark the host's preferences with an external-link flag and the
 * current time. After that they hand the URL to DeepLinkNavigator with a screen-specific failure
 * handler and success callback. Any other mode reads the slots as an activity, PrefManager,
 * FragmentManager and drawer actions, and either runs the action at once or shows a login popup
 * first.
 */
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
 * Every slot is typed Any? and is cast inside onClick according to the mode. A mismatched
 * combination of arguments and mode therefore throws a ClassCastException only when the click
 * happens, not at construction.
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
                // Each branch rebinds the slots to local names because the same slot holds
                // different types from one mode to the next. In modes 0 to 4, host is cast to a
                // different screen class in each branch.
                val adName = target; val ad = advertise as Advertise; val titleAndUrlRef = linkPair as Ref.ObjectRef<*>; val screen = host; val link = key
                // The ad name is cut at its first run of digits, and underscores become spaces.
                // For example, "home_banner2_top" becomes "home_banner" and then "home banner". A
                // missing type text or title is logged as an empty string, and a missing URL as
                // N/A.
                AnalyticsLogger.logAdClick(
                    (adName as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    ad.typeText ?: "",
                    (titleAndUrlRef.element as Pair<String?, String?>?)?.first ?: "",
                    (titleAndUrlRef.element as Pair<String?, String?>?)?.second ?: "N/A",
                    ad.campaign
                )
                // The external-link flag and its timestamp are written before navigation starts,
                // so they are set even when the link later fails.
                val pref = (screen as BMI).prefManager
                pref.isExternalLinkClick = true
                pref.isExternalLinkClickTime = System.currentTimeMillis()
                // The failure handler receives the link and the mode number. The success callback
                // receives the screen and its own index, which here equals the mode.
                DeepLinkNavigator.navigate(screen, link as String, DeepLinkFailureHandler(link, 0), DrugSourceNavigator(screen, 0))
            }

            1 -> {
                val adName = target; val ad = advertise as Advertise; val titleAndUrlRef = linkPair as Ref.ObjectRef<*>; val screen = host; val link = key
                AnalyticsLogger.logAdClick(
                    (adName as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    ad.typeText ?: "",
                    (titleAndUrlRef.element as Pair<String?, String?>?)?.first ?: "",
                    (titleAndUrlRef.element as Pair<String?, String?>?)?.second ?: "N/A",
                    ad.campaign
                )
                val pref = (screen as Chart).prefManager
                pref.isExternalLinkClick = true
                pref.isExternalLinkClickTime = System.currentTimeMillis()
                DeepLinkNavigator.navigate(screen, link as String, DeepLinkFailureHandler(link, 1), DrugSourceNavigator(screen, 1))
            }

            2 -> {
                val adName = target; val ad = advertise as Advertise; val titleAndUrlRef = linkPair as Ref.ObjectRef<*>; val screen = host; val link = key
                AnalyticsLogger.logAdClick(
                    (adName as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    ad.typeText ?: "",
                    (titleAndUrlRef.element as Pair<String?, String?>?)?.first ?: "",
                    (titleAndUrlRef.element as Pair<String?, String?>?)?.second ?: "N/A",
                    ad.campaign
                )
                val pref = (screen as Chart1).prefManager
                pref.isExternalLinkClick = true
                pref.isExternalLinkClickTime = System.currentTimeMillis()
                DeepLinkNavigator.navigate(screen, link as String, DeepLinkFailureHandler(link, 2), DrugSourceNavigator(screen, 2))
            }

            3 -> {
                val adName = target; val ad = advertise as Advertise; val titleAndUrlRef = linkPair as Ref.ObjectRef<*>; val screen = host; val link = key
                // Unlike the other ad branches, this one passes type text and title without a
                // fallback, so null values reach the logger unchanged.
                AnalyticsLogger.logAdClick(
                    (adName as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    ad.typeText,
                    (titleAndUrlRef.element as Pair<String?, String?>?)?.first,
                    (titleAndUrlRef.element as Pair<String?, String?>?)?.second ?: "N/A",
                    ad.campaign
                )
                val pref = (screen as ChartFragment).prefManager
                pref.isExternalLinkClick = true
                pref.isExternalLinkClickTime = System.currentTimeMillis()
                // This is the only branch whose success callback is a ChartFragmentAction (index
                // 1) rather than a DrugSourceNavigator.
                DeepLinkNavigator.navigate(screen, link as String, DeepLinkFailureHandler(link, 3), ChartFragmentAction(screen, 1))
            }

            4 -> {
                val adName = target; val ad = advertise as Advertise; val titleAndUrlRef = linkPair as Ref.ObjectRef<*>; val screen = host; val link = key
                AnalyticsLogger.logAdClick(
                    (adName as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    ad.typeText ?: "",
                    (titleAndUrlRef.element as Pair<String?, String?>?)?.first ?: "",
                    (titleAndUrlRef.element as Pair<String?, String?>?)?.second ?: "N/A",
                    ad.campaign
                )
                val pref = (screen as IBW).prefManager
                pref.isExternalLinkClick = true
                pref.isExternalLinkClickTime = System.currentTimeMillis()
                // The failure handler gets index 4 while the success callback gets 3, so the two
                // indices are counted separately.
                DeepLinkNavigator.navigate(screen, link as String, DeepLinkFailureHandler(link, 4), DrugSourceNavigator(screen, 3))
            }

            5 -> {
                // In this mode target holds the URL and key holds the ad name, which is the
                // reverse of the other ad branches. No preference flags are written here.
                val url = target as String; val ad = advertise as Advertise; val titleAndUrlRef = linkPair as Ref.ObjectRef<*>; val screen = host as DoctorDetailsActivity
                val adKey = key as String?
                Log.d("DrugBySearch", "URL: $url")
                AnalyticsLogger.logAdClick(
                    adKey?.replace(Regex("\\d+.*$"), "")?.replace("_", " "),
                    ad.typeText ?: "",
                    (titleAndUrlRef.element as Pair<String?, String?>?)?.first ?: "",
                    (titleAndUrlRef.element as Pair<String?, String?>?)?.second ?: "N/A",
                    ad.campaign
                )
                val bundle = Bundle().apply {
                    putString("searchtype", screen.searchType)
                    putString("id1", screen.id1)
                    putString("id", screen.doctorId)
                    putString("name", screen.doctorName)
                    putString("name1", screen.name1)
                    putString("ids", screen.ids)
                    putString("dist_id", screen.districtId)
                    putString("d_name", screen.districtName)
                    putString("a_id", screen.areaId)
                    putString("a_name", screen.areaName)
                    putString("specialty_name", screen.specialtyName)
                    putString("lavel", screen.label)
                    putString("key", screen.key)
                    putString("searchKey", screen.searchKey)
                    putString("title", screen.doctorTitle)
                    putString("name2", screen.name2)
                    putString("c_name", screen.chamberName)
                    putString("c_id", screen.chamberId)
                    putInt("tagCount", screen.tagCount)
                    putBoolean("specialty_status", screen.specialtyStatus)
                    putBoolean("district_status", screen.districtStatus)
                    putBoolean("area_status", screen.areaStatus)
                    putBoolean("chamber_status", screen.chamberStatus)
                    putString("qualification", screen.qualification)
                    putString("specialty", screen.specialty)
                    putString("designation", screen.designation)
                    putString("organization", screen.organization)
                    putString("chamber_details", screen.chamberDetails)
                    putString("area", screen.area)
                    putString("district", screen.district)
                    putString("englishSymptom", screen.englishSymptom)
                    putInt("male_female", screen.maleFemale)
                }
                // The success callback is a lambda that builds a MultiActionCallback on the screen
                // with index 18 and forwards the navigator's argument to it. The failure handler
                // uses index 1 even though the mode is 5.
                DeepLinkNavigator.navigate(screen, url, DeepLinkFailureHandler(url, 1), { MultiActionCallback(screen, 18)(it) })
            }

            6 -> {
                val adName = target; val ad = advertise as Advertise; val titleAndUrlRef = linkPair as Ref.ObjectRef<*>; val pc = host
                AnalyticsLogger.logAdClick(
                    (adName as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    ad.typeText ?: "",
                    (titleAndUrlRef.element as Pair<String?, String?>?)?.first ?: "",
                    (titleAndUrlRef.element as Pair<String?, String?>?)?.second ?: "N/A",
                    ad.campaign
                )
                val act = pc as PostCategoryActivity
                act.prefManager.isExternalLinkClick = true
                act.prefManager.isExternalLinkClickTime = System.currentTimeMillis()
                val link = key as String
                // The health-tips branches use the DeepLinkFailureHandler from that package
                // together with BrandSelectHandler. Modes 6, 7 and 8 use indices 0, 1 and 2
                // respectively.
                DeepLinkNavigator.navigate(act, link, com.talrira.patientaid.app.feature_health_tips.presentation.DeepLinkFailureHandler(link, 0), BrandSelectHandler(act, 0))
            }

            7 -> {
                // From mode 7 on, the title/URL pair arrives bare instead of inside a Ref. Every
                // missing field, including the type text, is logged as N/A.
                val adName = target; val ad = advertise as Advertise; val titleAndUrl = linkPair; val pDetailsCategory = host
                AnalyticsLogger.logAdClick(
                    (adName as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    ad.typeText ?: "N/A",
                    (titleAndUrl as Pair<String?, String?>?)?.first ?: "N/A",
                    (titleAndUrl as Pair<String?, String?>?)?.second ?: "N/A",
                    ad.campaign
                )
                val act = pDetailsCategory as PostCategoryDetailsActivity
                act.prefManager.isExternalLinkClick = true
                act.prefManager.isExternalLinkClickTime = System.currentTimeMillis()
                val link = key as String
                DeepLinkNavigator.navigate(act, link, com.talrira.patientaid.app.feature_health_tips.presentation.DeepLinkFailureHandler(link, 1), BrandSelectHandler(act, 1))
            }

            8 -> {
                val adName = target; val ad = advertise as Advertise; val titleAndUrl = linkPair; val post = host
                AnalyticsLogger.logAdClick(
                    (adName as String)
                        .replace(Regex("\\d+.*$"), "")
                        .replace("_", " "),
                    ad.typeText ?: "N/A",
                    (titleAndUrl as Pair<String?, String?>?)?.first ?: "N/A",
                    (titleAndUrl as Pair<String?, String?>?)?.second ?: "N/A",
                    ad.campaign
                )
                val act = post as PostHealthTipsActivity
                act.prefManager.isExternalLinkClick = true
                act.prefManager.isExternalLinkClickTime = System.currentTimeMillis()
                // Only this branch accepts a null link. In that case navigation is skipped, but
                // the click has already been logged and flagged.
                val link = key as String?
                if (link != null) {
                    DeepLinkNavigator.navigate(act, link, com.talrira.patientaid.app.feature_health_tips.presentation.DeepLinkFailureHandler(link, 2), BrandSelectHandler(act, 2))
                }
            }

            else -> {
                // In this branch host is the action to open, key is the PrefManager, target is the
                // activity, advertise is the FragmentManager, and linkPair is a second
                // DrawerNavigationAction that is handed to the popup.
                val setURL = host as DrawerNavigationAction
                // The dispatcher built with 15 wraps the action. It is invoked directly for a
                // logged-in user or passed into the login flow.
                val openUrl = TaskDispatcher(setURL, 15)
                val prefManager = key as PrefManager
                // When premium is off, the click does nothing at all.
                if (prefManager.isPremiumOn) {
                    val isLogin = prefManager.isLoginUser
                    if (isLogin) {
                        openUrl()
                    } else {
                        // Launch DialogLoginPopup fragment
                        val logInGoogle = DescriptorFactory(3, target as Activity, openUrl)
                        val onFail = TaskDispatcher(target, 16)
                        val onAppleSignFailed = linkPair as DrawerNavigationAction
                        DialogLoginPopup(logInGoogle, onFail, onAppleSignFailed)
                            .show(advertise as FragmentManager, "DialogLoginPopup")
                    }
                }
            }
        }
    }
}
