package com.talrira.patientaid.premium

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.talrira.patientaid.R
import com.talrira.patientaid.host
import com.talrira.patientaid.idle
import com.talrira.patientaid.login
import com.talrira.patientaid.loginScreen
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.otp
import com.talrira.patientaid.row
import com.talrira.patientaid.start
import com.talrira.patientaid.waitFor
import com.talrira.patientaid.app.feature_premium.presentation.ui.SSLTransactionsHistory
import com.talrira.patientaid.app.feature_premium.presentation.ui.SubscriptionFragment
import com.talrira.patientaid.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/** P13: the subscription screen from the home drawer, and its transaction history, for accounts of the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PremiumTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StandInServer.shared()
        }
    }

    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    private fun drawerItem(id: Int) {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        idle()
    }

    /** Logs in through the home drawer's login item (premium accounts go on through the OTP), then opens Subscription. */
    private fun loginAndOpenSubscription(phone: String, password: String): SubscriptionFragment {
        activity = start(MainActivity::class.java, online = true)
        host = host(activity)
        val login = loginScreen(activity)
        login.login(phone, password)
        if (password == "premium123") login.otp()
        waitFor("login") { login.prefManager.isLoginUser }
        waitFor("home") { host.navController.currentDestination?.id == R.id.homeFragment }
        drawerItem(R.id.nav_pro_section)
        return host.childFragmentManager.primaryNavigationFragment as SubscriptionFragment
    }

    private fun SubscriptionFragment.text(id: Int) = requireView().findViewById<android.widget.TextView>(id)

    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @Test
    fun premiumUserSeesStatusAndExpiry() {
        val sub = loginAndOpenSubscription("1700000001", "premium123")
        assertEquals("Premium", sub.text(R.id.textView).text.toString())
        assertTrue(sub.text(R.id.textView2).text.startsWith("You are already a premium user"))
        // Expiry 4102444799000 (2099-12-31) from the server: the days left are shown.
        val days = (4102444799000L - System.currentTimeMillis()) / 86400000 + 1
        assertEquals(View.VISIBLE, sub.text(R.id.tvPremiumRemaining).visibility)
        assertEquals("Premium Remaining : $days days", sub.text(R.id.tvPremiumRemaining).text.toString())
        // At 360x640dp the days left, the purchase link (copy) and the support footer (mail) show with the plans.
        listOf(R.id.tvPremiumRemaining, R.id.tvWebsite, R.id.tvPremiumDialogFooter).forEach { assertTrue(onScreen(sub.text(it))) }
    }

    @Test
    fun basicUserIsNotPremium() {
        val sub = loginAndOpenSubscription("1700000002", "basic123")
        assertTrue(!sub.text(R.id.textView2).text.startsWith("You are already a premium user"))
        assertEquals("", sub.text(R.id.tvPremiumRemaining).text.toString())
    }

    @Test
    fun transactionHistoryListsServerTransactions() {
        val sub = loginAndOpenSubscription("1700000001", "premium123")
        sub.requireView().findViewById<View>(R.id.ivTransactionHistory).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SSLTransactionsHistory::class.java.name, intent.component?.className)
        val history = Robolectric.buildActivity(SSLTransactionsHistory::class.java, intent).setup().get()
        val rv = history.findViewById<RecyclerView>(R.id.recycleView)
        waitFor("transactions") { rv.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, rv.visibility)
        // The toolbar (title, up) sits above the list.
        val top = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertTrue(top(history.findViewById(R.id.toolbar)) < top(rv))
        // A row's copy icon puts its transaction ID on the clipboard.
        row(rv, 0).findViewById<View>(R.id.detailsIcon).performClick()
        val clipboard = history.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("TEST-TRAN-0001", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
