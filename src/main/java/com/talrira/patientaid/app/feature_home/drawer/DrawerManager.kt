package com.talrira.patientaid.app.feature_home.drawer

import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.navigation.NavigationView
import com.talrira.patientaid.BuildConfig
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_auth.presentation.dialog.LogoutDialog
import com.talrira.patientaid.app.feature_premium.presentation.viewmodel.PremiumViewModel
import com.talrira.patientaid.databinding.NavHeaderMainBinding

/**
 * The home drawer: toolbar toggle, header (version, user, subscription) and menu. Each menu tap
 * is handed to navigationCallback as a NavigationType; the fragment does the navigation.
 */
class DrawerManager(
    @JvmField val activity: AppCompatActivity,
    @JvmField val drawerLayout: DrawerLayout,
    @JvmField val navView: NavigationView,
    @JvmField val fragmentManager: FragmentManager,
    @JvmField val premiumViewModel: PremiumViewModel,
    @JvmField val toolbar: Toolbar,
    @JvmField val prefManager: PrefManager,
    @JvmField val navigationCallback: (NavigationType) -> Unit
) : NavigationView.OnNavigationItemSelectedListener {

    enum class NavigationType {
        HOME, BOOKMARK, PRO_SECTION, LOGOUT, PRIVACY_POLICY, RATE_APP, REFER_US,
        TERMS_AND_CONDITIONS, ABOUT_US, WRITE_FEEDBACK, LOGIN, SIGN_UP
    }

    companion object {
        const val SIGN_IN_CODE = 9001
        const val DEFAULT_INT = 0
    }

    /** Read by the runnable that closes the drawer (TaskDispatcher case 20). */
    val drawer: DrawerLayout get() = drawerLayout

    fun setup() {
        val toggle = ActionBarDrawerToggle(
            activity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        val header = NavHeaderMainBinding.bind(navView.getHeaderView(0))
        header.version.text = BuildConfig.VERSION_NAME
        val english = prefManager.togg
        val logoutItem = navView.menu.findItem(R.id.nav_logout)
        if (prefManager.isLoginUser) {
            header.tvNameNavHeader.text = prefManager.name
            header.tvEmailNavHeader.text = prefManager.email
            header.tvNameNavHeader.visibility = View.VISIBLE
            header.tvEmailNavHeader.visibility = View.VISIBLE
            header.cvSubscriptionNavHeader.visibility = View.VISIBLE
            logoutItem?.title = if (english) "Log out" else "লগ আউট"
        } else {
            header.tvNameNavHeader.visibility = View.GONE
            header.tvEmailNavHeader.visibility = View.GONE
            header.cvSubscriptionNavHeader.visibility = View.GONE
            logoutItem?.title = if (english) "Login" else "লগ ইন"
        }
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val type = when (item.itemId) {
            R.id.nav_home -> NavigationType.HOME
            R.id.nav_bookmark -> NavigationType.BOOKMARK
            R.id.nav_pro_section -> NavigationType.PRO_SECTION
            R.id.nav_privacy_policy -> NavigationType.PRIVACY_POLICY
            R.id.nav_rate_app -> NavigationType.RATE_APP
            R.id.nav_refer_us -> NavigationType.REFER_US
            R.id.nav_terms -> NavigationType.TERMS_AND_CONDITIONS
            R.id.nav_about_us -> NavigationType.ABOUT_US
            R.id.nav_write_feedback -> NavigationType.WRITE_FEEDBACK
            // One item serves both: logged in it asks first and logs out from the dialog's
            // confirm (DrawerNavigationAction mode 2), otherwise it opens login.
            R.id.nav_logout -> if (prefManager.isLoginUser) {
                LogoutDialog(activity, prefManager) { DrawerNavigationAction(this, 2).invoke() }.show()
                null
            } else NavigationType.LOGIN
            else -> null
        }
        type?.let { navigationCallback(it) }
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /** Clears the signed-in user and rebuilds the drawer in its logged-out state. */
    fun handleLogout() {
        prefManager.logout()
        Toast.makeText(activity, "Successfully Logout", Toast.LENGTH_LONG).show()
        setup()
        navigationCallback(NavigationType.HOME)
    }
}
