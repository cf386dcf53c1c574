package com.talrira.patientaid.auth

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.talrira.patientaid.R
import com.talrira.patientaid.host
import com.talrira.patientaid.idle
import com.talrira.patientaid.login
import com.talrira.patientaid.loginScreen
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.otp
import com.talrira.patientaid.start
import com.talrira.patientaid.tapOn
import com.talrira.patientaid.waitFor
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.feature_auth.presentation.ui.LoginFragment
import com.talrira.patientaid.app.feature_auth.presentation.ui.ProfileEditFragment
import com.talrira.patientaid.app.feature_auth.presentation.ui.ProfileFragment
import com.talrira.patientaid.app.feature_auth.presentation.ui.RegistrationFragment
import com.talrira.patientaid.app.feature_home.ui.HomeFragment
import com.talrira.patientaid.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer

/** P12: sign-up and forgot-password from the login screen that the home drawer opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StandInServer.shared()
        }
    }

    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    private fun current() = host.childFragmentManager.primaryNavigationFragment

    private fun openLogin(): LoginFragment {
        activity = start(MainActivity::class.java, online = true)
        host = host(activity)
        return loginScreen(activity)
    }

    /** A taken phone shows the server's message on the phone field; a new one registers and returns to login. */
    @Test
    fun signUpRegistersNewAccount() {
        openLogin().binding.signUp.performClick()
        idle()
        val reg = current() as RegistrationFragment
        with(reg.binding) {
            etName.setText("New Tester")
            etOccupation.performClick()
            ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 2, 0)
            idle()
            assertEquals("Doctor", etOccupation.text.toString())
            etEmail.setText("new.tester@example.com")
            etPhone.setText("1700000002")
            etPassword.setText("secret12")
            etConfirmPassword.setText("secret12")
            signUp.performClick()
            waitFor("field error") { etPhone.error != null }
            assertEquals("The phone has already been taken.", etPhone.error.toString())
            etPhone.setText("1700000009")
            signUp.performClick()
        }
        waitFor("login screen") { host.navController.currentDestination?.id == R.id.loginFragment }
        assertEquals("Registration successful.", ShadowToast.getTextOfLatestToast())
        assertFalse(reg.prefManager.isLoginUser)
    }

    private fun loginBasic() {
        val login = openLogin()
        login.login("1700000002", "basic123")
        waitFor("home") { login.prefManager.isLoginUser && host.navController.currentDestination?.id == R.id.homeFragment }
    }

    /** The profile (MainActivity opened on profileFragment) shows the account; Edit saves a new name and occupation. */
    @Test
    fun profileEditSavesNameAndOccupation() {
        loginBasic()
        activity = start(MainActivity::class.java, Intent(activity, MainActivity::class.java).putExtra("destinationId", R.id.profileFragment))
        host = host(activity)
        val profile = current() as ProfileFragment
        assertEquals("Test Basic User", profile.binding!!.etProfileName.text.toString())
        profile.binding!!.tvProfileEdit.performClick()
        idle()
        val edit = current() as ProfileEditFragment
        with(edit.binding) {
            etUpdateName.setText("Renamed User")
            rbMale.performClick()
            etUpdateOccupation.performClick()
            // The picker starts on the stored occupation (ids 1.. at rows 0..).
            val picker = ShadowAlertDialog.getLatestAlertDialog().listView
            assertEquals(edit.prefManager.occupation - 1, picker.checkedItemPosition)
            picker.performItemClick(null, 6, 0)
            idle()
            assertEquals("Nurse", etUpdateOccupation.text.toString())
            btnUpdate.performClick()
        }
        waitFor("profile again") { current() is ProfileFragment }
        assertEquals("Profile Updated Successfully", ShadowToast.getTextOfLatestToast())
        assertEquals("Renamed User", edit.prefManager.name)
        assertEquals(7, edit.prefManager.occupation)
        assertEquals(1, edit.prefManager.gender)
        assertEquals("Renamed User", (current() as ProfileFragment).binding!!.etProfileName.text.toString())
    }

    /** The drawer's log-out item asks first; its confirm clears the account and the item turns back into "Login". */
    @Test
    fun drawerLogsOut() {
        loginBasic()
        val navView = activity.findViewById<NavigationView>(R.id.nav_view)
        assertEquals("Log out", navView.menu.findItem(R.id.nav_logout).title.toString())
        val home = current()
        navView.menu.performIdentifierAction(R.id.nav_logout, 0)
        idle()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("Are you sure you want to log out?", ask.findViewById<TextView>(R.id.training).text.toString())
        assertTrue((home as HomeFragment).prefManager.isLoginUser)
        assertTrue("title and cancel on screen", onScreen(ask.findViewById(R.id.subject)) && onScreen(ask.findViewById(R.id.dialog_cancel)))
        // Wide enough to read the question in a line or two; the buttons show their word.
        assertTrue(ask.findViewById<TextView>(R.id.training).lineCount <= 2 && ask.findViewById<ImageView>(R.id.dialog_ok).drawable != null)
        tapOn(ask.findViewById(R.id.dialog_ok))
        waitFor("logout") { ShadowToast.getTextOfLatestToast() == "Successfully Logout" }
        idle()
        // Logging out rebuilds home.
        assertNotSame(home, current())
        assertFalse((current() as HomeFragment).prefManager.isLoginUser)
        assertEquals("Login", activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_logout).title.toString())
    }

    /** A premium login fetches the account's bookmark profiles and bookmarks (stand-in: "Father", 2 items) into the local database. */
    @Test
    fun premiumLoginRestoresBookmarks() {
        val login = openLogin()
        login.login("1700000001", "premium123")
        login.otp()
        val db = DrugsDBRoom.getInstance(activity).openHelper.readableDatabase
        fun count(sql: String) = db.query(sql).use { it.moveToFirst(); it.getInt(0) }
        waitFor("profile") { count("SELECT count(*) FROM bookmark_profiles WHERE profileName = 'Father'") == 1 }
        waitFor("bookmarks") { count("SELECT count(*) FROM bookmark_table2 WHERE isActive = 1 AND profile_id IN (1, 2)") == 2 }
    }

    @Test
    fun forgotPasswordOpensResetLink() {
        openLogin().binding.forgetPass.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(System.getProperty("patientaid.passwordResetUrl"), intent.dataString)
    }
}
