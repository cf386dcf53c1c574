package com.talrira.patientaid.sync

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Before
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_auth.presentation.ui.LoginFragment
import com.talrira.patientaid.app.feature_auth.presentation.dialog.OtpDialogFragment
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.app.main.PatientAid
import com.talrira.patientaid.directory.idle
import com.talrira.patientaid.directory.start
import com.talrira.patientaid.directory.text
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** P15: medicines saved to and deleted from My medicine while offline reach the server with the sync button once online. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookmarkPushTest {
    private val app get() = RuntimeEnvironment.getApplication() as PatientAid

    private fun online(on: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            if (on) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The premium test user's bookmarks as the server lists them. */
    private fun serverBookmarks(): String {
        val c = URL(StandInServer.shared().baseUrl + "bookmark?page=1").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("X-Auth-Token", "user-key-premium-0001")
        c.setRequestProperty("P-Auth-Token", StandInServer.shared().authToken)
        c.doOutput = true
        c.outputStream.close()
        return c.inputStream.bufferedReader().readText()
    }

    private fun omepra() = JsonParser.parseString(serverBookmarks()).asJsonObject["data"].asJsonArray
        .map { it.asJsonObject }.firstOrNull { it["item_id"].asInt == 3 }

    /** The app's Room database is a process singleton: start from an empty one, as a new install does. */
    @Before
    fun emptyRoom() = runBlocking(Dispatchers.IO) { DrugsDBRoom.getInstance(app).clearAllTables() }

    @Test
    fun offlineSaveAndDeleteArePushedBySync() {
        app.applicationInfo.processName = app.packageName // the platform's default; WorkManager runs work only in it
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        online(true)
        val home = start(MainActivity::class.java)
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_logout, 0)
        idle()
        val login = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as LoginFragment
        login.binding.phoneEd.setText("1700000001")
        login.binding.passwordEd.setText("premium123")
        login.binding.login.performClick()
        waitFor { login.otpDialog?.isAdded == true }
        val otp = login.otpDialog as OtpDialogFragment
        otp.binding.etOtp.setText("123456")
        otp.binding.tvSubmit.performClick()
        waitFor { login.prefManager.isLoginUser }
        assertTrue(omepra() == null)

        online(false)
        val a = start(MyMedicineActivity::class.java, Intent(app, MyMedicineActivity::class.java).putExtra("alarm", false))
        a.binding.txAdd.performClick()
        a.addDrugDialog.findViewById<EditText>(R.id.etSearch)!!.setText("omepra")
        val found = a.addDrugDialog.findViewById<ListView>(R.id.listview)!!
        waitFor { (found.adapter?.count ?: 0) > 0 }
        found.performItemClick(found.adapter.getView(0, null, found), 0, 0)
        var next: Intent? = null
        waitFor { next = shadowOf(a).nextStartedActivity; next != null }
        val saved = start(MyMedicineActivity::class.java, next)

        online(true)
        saved.binding.ivSyncBookmark.performClick()
        waitFor { omepra() != null }
        assertTrue(omepra()!!["deleted_at"].isJsonNull)

        // Deleted offline: the next sync deletes it on the server too.
        online(false)
        val b = start(MyMedicineActivity::class.java, Intent(app, MyMedicineActivity::class.java).putExtra("alarm", false))
        val rows = b.findViewById<ListView>(R.id.listview)
        waitFor { (rows.adapter?.count ?: 0) > 0 }
        val row = (0 until rows.adapter.count).map { rows.adapter.getView(it, null, rows) }.first { text(it, R.id.tv_brand_name) == "Omepra 20" }
        val listed = rows.adapter.count
        row.findViewById<View>(R.id.iv_chamber).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        // The delete is written to Room on an IO thread and the row leaves the list after it; sync only after that, as a user would.
        waitFor { rows.adapter.count < listed }
        online(true)
        b.binding.ivSyncBookmark.performClick()
        waitFor { !omepra()!!["deleted_at"].isJsonNull }
    }
}
