package com.talrira.patientaid.premium

import android.content.ClipboardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import com.google.android.material.navigation.NavigationView
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_auth.presentation.dialog.OtpDialogFragment
import com.talrira.patientaid.app.feature_auth.presentation.ui.LoginFragment
import com.talrira.patientaid.app.feature_premium.presentation.ui.SubscriptionFragment
import com.talrira.patientaid.app.main.MainActivity
import android.view.ViewGroup
import android.widget.TextView
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.TimeUtils
import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogLoginPopup
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugDetailsFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardedAdFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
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

    // The clock moves on too: search waits out a typing pause.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
            idle()
        }
    }

    private fun start() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.talrira.patientaid.androidx-startup")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        idle()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private fun navView() = activity.findViewById<NavigationView>(R.id.nav_view)

    private fun current() = host.childFragmentManager.primaryNavigationFragment

    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** Before start: a Bangla reader one view short of the basic limit. */
    private fun banglaReaderAtLimit() {
        prefs.togg = false
        prefs.lastBanglaDoesCheckDate = TimeUtils.getCurrentTime()
        prefs.basicUserBanglaDetailsViewedCount = 29
    }

    /** From the Menu tab's search, opens Azicin 500 and taps its first details section. */
    private fun tapBanglaSection() {
        activity.findViewById<View>(R.id.btnSearch).performClick()
        waitFor("search") { (current() as? SearchDrugFragment)?.view != null }
        val search = current() as SearchDrugFragment
        search.binding!!.etSearch.setText("azicin")
        waitFor("results") { search.binding!!.rvDrug.childCount > 0 && "Azicin 500" in texts(search.binding!!.rvDrug.getChildAt(0)) }
        search.binding!!.rvDrug.getChildAt(0).performClick()
        waitFor("details") { (current() as? SearchDrugDetailsFragment)?.isDetailLoaded == true }
        val sections = (current() as SearchDrugDetailsFragment).binding!!.rvDrugDetails
        waitFor("sections") { sections.childCount > 0 }
        sections.getChildAt(0).findViewById<View>(R.id.resultsCard).performClick()
    }

    /** The website line copies the purchase link (its setting); the footer writes to support by mail. */
    @Test
    fun subscriptionScreenCopiesLinkAndMailsSupport() {
        start()
        navView().menu.performIdentifierAction(R.id.nav_pro_section, 0)
        idle()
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
        start()
        navView().menu.performIdentifierAction(R.id.nav_logout, 0)
        idle()
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        login.binding.phoneEd.setText(phone)
        login.binding.passwordEd.setText(password)
        login.binding.login.performClick()
        if (password == "premium123") {
            waitFor("OTP dialog") { login.otpDialog?.isAdded == true }
            idle()
            (login.otpDialog as OtpDialogFragment).binding.etOtp.setText("123456")
            (login.otpDialog as OtpDialogFragment).binding.tvSubmit.performClick()
        }
        waitFor("home") { login.prefManager.isLoginUser && host.navController.currentDestination?.id == R.id.homeFragment }
        idle()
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
        waitFor("confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.cv_ok_dialogue_subscription_confirmed) != null }
        assertEquals((4102444799000L - System.currentTimeMillis()) / 86400000, pref.premiumUserSSLRemainingDays.toLong())
    }

    /** A basic user keeps the upgrade card, which opens the subscription screen. */
    @Test
    fun basicHomeKeepsUpgradeCard() {
        login("1700000002", "basic123")
        assertEquals(View.GONE, homeView(R.id.iv_premium_state_icon).visibility)
        homeView(R.id.cv_upgrade_premium).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        idle()
        assertEquals(R.id.subscriptionFragment, host.navController.currentDestination?.id)
    }

    /** A guest at the Bangla limit reaches the rewarded-ad screen; its Subscribe asks to log in (login popup). */
    @Test
    fun guestAtBanglaLimitIsAskedToLogInOnSubscribe() {
        banglaReaderAtLimit()
        start()
        tapBanglaSection()
        waitFor("rewarded-ad screen") { (current() as? SearchRewardedAdFragment)?.view != null }
        current()!!.requireView().findViewById<View>(R.id.cvSubscribe).performClick()
        idle()
        val popup = current()!!.parentFragmentManager.findFragmentByTag("DialogLoginPopup") as DialogLoginPopup
        popup.binding!!.phoneEd.setText("1700000002")
        popup.binding!!.passwordEd.setText("basic123")
        popup.binding!!.login.performClick()
        waitFor("login") { prefs.isLoginUser && !popup.isAdded }
    }

    /** Premium lifts the Bangla limit: the same tap stays on the details. */
    @Test
    fun premiumReaderPassesBanglaLimit() {
        banglaReaderAtLimit()
        login("1700000001", "premium123")
        tapBanglaSection()
        repeat(40) { idle() }
        assertTrue(current() is SearchDrugDetailsFragment)
    }
}
