package com.talrira.patientaid.auth

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import com.talrira.patientaid.R
import com.talrira.patientaid.host
import com.talrira.patientaid.idle
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.online
import com.talrira.patientaid.login
import com.talrira.patientaid.loginScreen
import com.talrira.patientaid.start
import com.talrira.patientaid.tapOn
import com.talrira.patientaid.waitFor
import com.talrira.patientaid.app.feature_auth.presentation.dialog.OtpDialogFragment
import com.talrira.patientaid.app.feature_auth.presentation.ui.LoginFragment
import com.talrira.patientaid.app.feature_auth.presentation.ui.ProfileEditFragment
import com.talrira.patientaid.app.feature_auth.presentation.ui.ProfileFragment
import com.talrira.patientaid.app.feature_auth.presentation.ui.RegistrationFragment
import com.talrira.patientaid.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @Test
    fun premiumUserLogsInThroughOtp() {
        val login = openLogin()
        val pref = login.prefManager
        login.binding.phoneEd.setText("1700000001")
        login.binding.passwordEd.setText("premium123")
        tapOn(login.binding.login)
        waitFor("OTP dialog") { login.otpDialog?.isAdded == true }
        val otp = login.otpDialog as OtpDialogFragment
        idle()
        assertTrue("OTP dialog wide enough", otp.binding.root.width >= 280 * otp.resources.displayMetrics.density)
        otp.binding.etOtp.setText("000000")
        tapOn(otp.binding.tvSubmit)
        waitFor("OTP error") { ShadowToast.getTextOfLatestToast() == "The OTP is invalid." }
        assertFalse(pref.isLoginUser)
        otp.binding.etOtp.setText("123456")
        tapOn(otp.binding.tvSubmit)
        waitFor("login") { pref.isLoginUser }
        assertEquals("user-key-premium-0001", pref.key)
        assertTrue(pref.isPremiumUserSSL)
        assertEquals(4102444799000L, pref.sslPremiumExpireTime)
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
    }

    /** The OTP dialog, recreated with its screen (a rotation), still verifies the OTP for the number it was opened for. */
    @Test
    fun otpDialogKeepsItsNumberWhenRecreated() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.talrira.patientaid.androidx-startup")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        online()
        loginScreen(screen.get()).login("1700000001", "premium123")
        waitFor("OTP dialog") { host(screen.get()).childFragmentManager.findFragmentByTag("OtpDialog") != null }
        screen.recreate()
        val otp = host(screen.get()).childFragmentManager.findFragmentByTag("OtpDialog") as OtpDialogFragment
        idle()
        otp.binding.etOtp.setText("000000")
        tapOn(otp.binding.tvSubmit)
        waitFor("OTP checked for the number") { ShadowToast.getTextOfLatestToast() == "The OTP is invalid." }
    }

    /** Sign up from login, then (logged in) the profile and its Edit: each screen's fields and buttons are on screen. */
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @Test
    fun signUpProfileAndEditScreensShowTheirControls() {
        online() // before the start: no offline snackbar over the bottom of the screen
        val login = openLogin()
        tapOn(login.binding.signUp)
        val reg = (host.childFragmentManager.primaryNavigationFragment as RegistrationFragment).binding
        listOf(reg.etName, reg.etOccupation, reg.male, reg.etEmail, reg.etPhone, reg.etPassword, reg.etConfirmPassword, reg.signUp)
            .forEachIndexed { i, v -> assertTrue("field $i on screen", onScreen(v)) }
        tapOn(reg.signIn)
        val again = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        again.login("1700000002", "basic123")
        waitFor("login") { again.prefManager.isLoginUser && host.navController.currentDestination?.id == R.id.homeFragment }
        val main = start(MainActivity::class.java, Intent(again.requireActivity(), MainActivity::class.java).putExtra("destinationId", R.id.profileFragment))
        host = host(main)
        tapOn((host.childFragmentManager.primaryNavigationFragment as ProfileFragment).binding!!.tvProfileEdit)
        val edit = (host.childFragmentManager.primaryNavigationFragment as ProfileEditFragment).binding!!
        listOf(edit.etUpdateName, edit.etUpdateOccupation, edit.rbMale, edit.btnUpdate, edit.tvUpdateCancel)
            .forEachIndexed { i, v -> assertTrue("edit control $i on screen", onScreen(v)) }
    }
}
