package com.talrira.patientaid

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.navigation.NavigationView
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.feature_auth.presentation.dialog.OtpDialogFragment
import com.talrira.patientaid.app.feature_auth.presentation.ui.LoginFragment
import com.talrira.patientaid.app.feature_calculator.ChartFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugDetailsFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugFragment
import com.talrira.patientaid.app.main.PatientAid
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StandInServer

/** Helpers the tests share. */

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles with the clock moving on 100 ms: search waits out a typing pause. */
fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/**
 * Starts [cls] from [intent] (or the plain intent DirectoryClickListener sends) after the app's startup provider,
 * with the stand-in server up; [online]: the device goes online before the first idle.
 */
fun <T : Activity> start(cls: Class<T>, intent: Intent? = null, online: Boolean = false): T {
    StandInServer.shared()
    // The platform creates the manifest's startup provider when the app starts; Robolectric does not.
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.talrira.patientaid.androidx-startup")
    val a = Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()
    if (online) online()
    idle()
    return a
}

/** The calculator hub, opened as the home Menu tab's shortcut opens it. */
fun calculatorHub(): ChartFragment = start(ChartFragment::class.java,
    Intent(RuntimeEnvironment.getApplication(), ChartFragment::class.java).putExtra("last", true).putExtra("activity", "1"))

/** MainActivity's navigation host. */
fun host(a: FragmentActivity) = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

/** The activity [from] started last; asserts it is [cls]. */
fun started(from: Activity, cls: Class<*>): Intent {
    val i = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, i?.component?.className)
    return i
}

/** Waits (main looper and background work) until [done]. */
fun waitFor(what: String = "", done: () -> Boolean) = waitWith(::idle, what, done)

/** Waits with the clock running ([tick]) until [done]. */
fun waitClock(what: String = "", done: () -> Boolean) = waitWith(::tick, what, done)

private fun waitWith(step: () -> Unit, what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(20)
        step()
    }
}

/** The row the list's adapter shows at [pos], bound as on screen. */
fun row(rv: RecyclerView, pos: Int): View {
    val a = rv.adapter!!
    @Suppress("UNCHECKED_CAST")
    val vh = (a as RecyclerView.Adapter<RecyclerView.ViewHolder>).createViewHolder(rv, a.getItemViewType(pos))
    a.bindViewHolder(vh, pos)
    return vh.itemView
}

fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

/** Every text shown in [v], in order. */
fun texts(v: View?): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The first list in [v]'s view tree (a dialog's list). */
fun findList(v: View): ListView? = v as? ListView
    ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }

/** Taps entry [pos] of a list (a phone picker). */
fun tap(list: ListView, pos: Int) {
    list.performItemClick(list.adapter.getView(pos, null, list), pos, 0)
    idle()
}

/** The device's network: [on], the active network has internet access (and is [validated]); off, none. */
fun online(on: Boolean = true, validated: Boolean = false) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        if (on) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (validated) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
}

/** WorkManager is a process singleton: this test's application gets its own, with the app's configuration. */
fun ownWorkManager() {
    val app = RuntimeEnvironment.getApplication() as PatientAid
    app.applicationInfo.processName = app.packageName // the platform's default; WorkManager runs work only in it
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
}

/** The app's Room database is a process singleton: start from an empty one, as a new install does. */
fun resetRoom() = runBlocking(Dispatchers.IO) { DrugsDBRoom.getInstance(RuntimeEnvironment.getApplication()).clearAllTables() }

/** The Menu tab's search button opens the drug search screen; waits until it is shown. */
fun openSearch(a: FragmentActivity): SearchDrugFragment {
    a.findViewById<View>(R.id.btnSearch).performClick()
    waitClock("search screen") { (host(a).childFragmentManager.primaryNavigationFragment as? SearchDrugFragment)?.view != null }
    return host(a).childFragmentManager.primaryNavigationFragment as SearchDrugFragment
}

/** Waits until [host] shows a drug's details, loaded. */
fun loadedDetails(host: NavHostFragment): SearchDrugDetailsFragment {
    waitClock("details") { (host.childFragmentManager.primaryNavigationFragment as? SearchDrugDetailsFragment)?.isDetailLoaded == true }
    return host.childFragmentManager.primaryNavigationFragment as SearchDrugDetailsFragment
}

/** The home drawer's login item (nav_logout reads "Login" while logged out) opens the login screen. */
fun loginScreen(a: FragmentActivity): LoginFragment {
    a.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_logout, 0)
    idle()
    return host(a).childFragmentManager.primaryNavigationFragment as LoginFragment
}

fun LoginFragment.login(phone: String, password: String) {
    binding.phoneEd.setText(phone)
    binding.passwordEd.setText(password)
    binding.login.performClick()
}

/** A premium account's login goes on to an OTP: enters the stand-in's 123456. */
fun LoginFragment.otp() {
    waitFor("OTP dialog") { otpDialog?.isAdded == true }
    idle()
    (otpDialog as OtpDialogFragment).binding.etOtp.setText("123456")
    (otpDialog as OtpDialogFragment).binding.tvSubmit.performClick()
}

/** [v] is drawn with a size inside its window (not gone, not 0 px, not below the screen). */
fun onScreen(v: View): Boolean {
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val root = v.rootView
    return v.isShown && v.width > 0 && v.height > 0 && at[0] >= 0 && at[1] >= 0 &&
        at[0] + v.width <= root.width && at[1] + v.height <= root.height
}
