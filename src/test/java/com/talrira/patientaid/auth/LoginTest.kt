package com.talrira.patientaid.auth

import androidx.navigation.fragment.NavHostFragment
import com.talrira.patientaid.R
import com.talrira.patientaid.host
import com.talrira.patientaid.idle
import com.talrira.patientaid.login
import com.talrira.patientaid.loginScreen
import com.talrira.patientaid.start
import com.talrira.patientaid.waitFor
import com.talrira.patientaid.app.feature_auth.presentation.dialog.OtpDialogFragment
import com.talrira.patientaid.app.feature_auth.presentation.ui.LoginFragment
import com.talrira.patientaid.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer

/** P12: login from the home screen's login action against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StandInServer.shared()
        }
    }

    private lateinit var host: NavHostFragment

    /** Online, the home drawer's login item. */
    private fun openLogin(): LoginFragment {
        val activity = start(MainActivity::class.java, online = true)
        host = host(activity)
        return loginScreen(activity)
    }

    @Test
    fun basicUserLogsInWithPassword() {
        val login = openLogin()
        val pref = login.prefManager
        login.login("1700000002", "basic123")
        waitFor("login") { pref.isLoginUser }
        assertEquals("user-key-basic-0002", pref.key)
        assertEquals("Test Basic User", pref.name)
        assertFalse(pref.isPremiumUserSSL)
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        val login = openLogin()
        login.login("1700000002", "wrong-pass")
        waitFor("error toast") { ShadowToast.getLatestToast() != null }
        assertEquals("Phone number or password is incorrect.", ShadowToast.getTextOfLatestToast())
        assertFalse(login.prefManager.isLoginUser)
    }

    /** Entries the login screen refuses before asking the server: the number after +880 must be 10 digits. */
    @Test
    fun invalidEntriesAreRefusedLocally() {
        val login = openLogin()
        login.login("01700000002", "basic123")
        idle()
        assertEquals("Please enter a valid phone number.", ShadowToast.getTextOfLatestToast())
        login.login("1700000002", "basic")
        idle()
        assertEquals("Password must be at least 6 characters long.", ShadowToast.getTextOfLatestToast())
        assertFalse(login.prefManager.isLoginUser)
    }

    /** A premium account's password login goes on to an OTP; a wrong OTP is refused, 123456 logs in. */
    @Test
    fun premiumUserLogsInThroughOtp() {
        val login = openLogin()
        val pref = login.prefManager
        login.login("1700000001", "premium123")
        waitFor("OTP dialog") { login.otpDialog?.isAdded == true }
        val otp = login.otpDialog as OtpDialogFragment
        idle()
        otp.binding.etOtp.setText("000000")
        otp.binding.tvSubmit.performClick()
        waitFor("OTP error") { ShadowToast.getTextOfLatestToast() == "The OTP is invalid." }
        assertFalse(pref.isLoginUser)
        otp.binding.etOtp.setText("123456")
        otp.binding.tvSubmit.performClick()
        waitFor("login") { pref.isLoginUser }
        assertEquals("user-key-premium-0001", pref.key)
        assertTrue(pref.isPremiumUserSSL)
        assertEquals(4102444799000L, pref.sslPremiumExpireTime)
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
    }
}
