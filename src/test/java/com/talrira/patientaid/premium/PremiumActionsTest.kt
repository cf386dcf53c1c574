package com.talrira.patientaid.premium

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.talrira.patientaid.R
import com.talrira.patientaid.host
import com.talrira.patientaid.loadedDetails
import com.talrira.patientaid.openSearch
import com.talrira.patientaid.login
import com.talrira.patientaid.loginScreen
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.otp
import com.talrira.patientaid.start
import com.talrira.patientaid.started
import com.talrira.patientaid.tapOn
import com.talrira.patientaid.texts
import com.talrira.patientaid.tick
import com.talrira.patientaid.waitClock
import com.talrira.patientaid.app.feature_auth.presentation.ui.LoginFragment
import com.talrira.patientaid.app.feature_premium.presentation.ui.SubscriptionFragment
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.TimeUtils
import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogLoginPopup
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugDetailsFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardedAdFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer

/**
 * P13: the subscription screen's contact actions, the drawer header's subscription check, premium vs basic on home
 * and at the Bangla-details limit (where a guest's Subscribe opens the login popup, P12).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PremiumActionsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StandInServer.shared()
        }
    }

    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    private val prefs get() = PrefManager(RuntimeEnvironment.getApplication())

    private fun openHome() {
        activity = start(MainActivity::class.java, online = true)
        host = host(activity)
    }

    private fun navView() = activity.findViewById<NavigationView>(R.id.nav_view)

    private fun current() = host.childFragmentManager.primaryNavigationFragment

    /** Before start: a Bangla reader one view short of the basic limit. */
    private fun banglaReaderAtLimit() {
        prefs.togg = false
        prefs.lastBanglaDoesCheckDate = TimeUtils.getCurrentTime()
        prefs.basicUserBanglaDetailsViewedCount = 29
    }

    /** From the Menu tab's search, opens Azicin 500 and taps its first details section. */
    private fun tapBanglaSection() {
        val search = openSearch(activity)
        search.binding!!.etSearch.setText("azicin")
        waitClock("results") { search.binding!!.rvDrug.childCount > 0 && "Azicin 500" in texts(search.binding!!.rvDrug.getChildAt(0)) }
        search.binding!!.rvDrug.getChildAt(0).performClick()
        val sections = loadedDetails(host).binding!!.rvDrugDetails
        waitClock("sections") { sections.childCount > 0 }
        sections.getChildAt(0).findViewById<View>(R.id.resultsCard).performClick()
    }

    /** The website line copies the purchase link (its setting); the footer writes to support by mail. */
    @Test
    fun subscriptionScreenCopiesLinkAndMailsSupport() {
        openHome()
        navView().menu.performIdentifierAction(R.id.nav_pro_section, 0)
        tick()
        val sub = host.childFragmentManager.primaryNavigationFragment as SubscriptionFragment
        val url = System.getProperty("patientaid.premiumPurchaseUrl")
        sub.requireView().findViewById<View>(R.id.tvWebsite).performClick()
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(url, clip.getItemAt(0).text.toString())
        assertEquals("Copied :  $url", ShadowToast.getTextOfLatestToast())
        sub.requireView().findViewById<View>(R.id.tvPremiumDialogFooter).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertTrue(mail.dataString!!.startsWith("mailto:"))
    }

    private fun login(phone: String, password: String): LoginFragment {
        openHome()
        val login = loginScreen(activity)
        login.login(phone, password)
        if (password == "premium123") login.otp()
        waitClock("home") { login.prefManager.isLoginUser && host.navController.currentDestination?.id == R.id.homeFragment }
        tick()
        return login
    }

    private fun homeView(id: Int) = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(id)

    /**
     * Premium: home shows the premium badge, not the upgrade card; the drawer header's subscription card asks the
     * server (loadPremiumDetails) and confirms premium.
     */
    @Test
    fun premiumHomeAndHeaderCardCheck() {
        val pref = login("1700000001", "premium123").prefManager
        assertEquals(View.VISIBLE, homeView(R.id.iv_premium_state_icon).visibility)
        assertEquals(View.GONE, homeView(R.id.cv_upgrade_premium).visibility)
        pref.premiumUserSSLRemainingDays = -1
        navView().getHeaderView(0).findViewById<View>(R.id.cv_subscription_nav_header).performClick()
        waitClock("confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.cv_ok_dialogue_subscription_confirmed) != null }
        assertEquals((4102444799000L - System.currentTimeMillis()) / 86400000, pref.premiumUserSSLRemainingDays.toLong())
    }

    /** A basic user's drawer header card asks for premium in a 300dp dialog, title above its worded buttons; Upgrade opens the subscription screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun basicHeaderCardAsksToUpgrade() {
        login("1700000002", "basic123")
        navView().getHeaderView(0).findViewById<View>(R.id.cv_subscription_nav_header).performClick()
        waitClock("upgrade dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.cv_upgrade_dialogue_subscription_required) != null }
        tick()
        val dialog = ShadowDialog.getLatestDialog()
        val title = dialog.findViewById<TextView>(R.id.tv_title_dialogue_premium_prompt)
        val upgrade = dialog.findViewById<TextView>(R.id.tv_upgrade_premium_prompt)
        val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue("title above Upgrade", onScreen(title) && onScreen(upgrade) && y(title) < y(upgrade))
        assertEquals("Upgrade", upgrade.text.toString())
        assertTrue("dialog wide enough", title.rootView.width >= 300 * title.resources.displayMetrics.density)
        tapOn(upgrade)
        assertEquals(R.id.subscriptionFragment, host.navController.currentDestination?.id)
    }

    /** The drug search screen shows a premium user no ad views: no ad container, native template or fallback image. */
    @Test
    fun premiumSearchShowsNoAds() {
        login("1700000001", "premium123")
        val search = openSearch(activity).binding!!
        assertTrue(listOf(search.adContainer, search.myTemplate, search.drugSearchAdsView).none { it.isShown })
    }

    /** A basic user keeps the upgrade card, which opens the subscription screen. */
    @Test
    fun basicHomeKeepsUpgradeCard() {
        login("1700000002", "basic123")
        assertEquals(View.GONE, homeView(R.id.iv_premium_state_icon).visibility)
        homeView(R.id.cv_upgrade_premium).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        tick()
        assertEquals(R.id.subscriptionFragment, host.navController.currentDestination?.id)
    }

    /** A basic user's My Medicine profile button asks for a subscription (dialog_common); Buy Premium opens the plans, titled Subscription. */
    @Test
    fun basicUserProfileAsksToSubscribe() {
        login("1700000002", "basic123")
        val medicine = start(MyMedicineActivity::class.java)
        medicine.findViewById<View>(R.id.tvProfile).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Subscription needed!", dialog.findViewById<TextView>(R.id.textView4).text.toString())
        dialog.findViewById<TextView>(R.id.text_view3).apply { assertEquals("Buy Premium", text.toString()) }.performClick()
        val plans = started(medicine, MainActivity::class.java)
        assertEquals(R.id.subscriptionFragment, plans.getIntExtra("destinationId", 0))
        // Opened so (its first screen), the toolbar keeps the screen's own title, not the activity label 'Patient Aid'.
        assertEquals("Subscription", host(start(MainActivity::class.java, plans)).childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title.toString())
    }

    /** A guest at the Bangla limit reaches the rewarded-ad screen; its Subscribe asks to log in (login popup). */
    @Test
    fun guestAtBanglaLimitIsAskedToLogInOnSubscribe() {
        banglaReaderAtLimit()
        openHome()
        tapBanglaSection()
        waitClock("rewarded-ad screen") { (current() as? SearchRewardedAdFragment)?.view != null }
        current()!!.requireView().findViewById<View>(R.id.cvSubscribe).performClick()
        tick()
        val popup = current()!!.parentFragmentManager.findFragmentByTag("DialogLoginPopup") as DialogLoginPopup
        popup.binding!!.phoneEd.setText("1700000002")
        popup.binding!!.passwordEd.setText("basic123")
        popup.binding!!.login.performClick()
        waitClock("login") { prefs.isLoginUser && !popup.isAdded }
    }

    /** A logged-in basic reader at the Bangla limit: Subscribe on the rewarded-ad screen shows the plans in a 300dp dialog; CLOSE shuts it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun loggedInReaderAtLimitSeesPlans() {
        banglaReaderAtLimit()
        login("1700000002", "basic123")
        tapBanglaSection()
        waitClock("rewarded-ad screen") { (current() as? SearchRewardedAdFragment)?.view != null }
        current()!!.requireView().findViewById<View>(R.id.cvSubscribe).performClick()
        tick()
        val dialog = ShadowDialog.getLatestDialog()
        val plans = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_subscriptions)
        assertTrue("plans on screen", plans.adapter!!.itemCount > 0 && onScreen(plans))
        assertTrue("dialog wide enough", plans.rootView.width >= 300 * plans.resources.displayMetrics.density)
        tapOn(dialog.findViewById(R.id.iv_close_premium_prompt))
        assertTrue(!dialog.isShowing)
    }

    /** Premium lifts the Bangla limit: the same tap stays on the details. */
    @Test
    fun premiumReaderPassesBanglaLimit() {
        banglaReaderAtLimit()
        login("1700000001", "premium123")
        tapBanglaSection()
        repeat(40) { tick() }
        assertTrue(current() is SearchDrugDetailsFragment)
    }
}
