package com.talrira.patientaid.sync

import org.junit.Before
import android.content.Intent
import android.view.View
import android.widget.ListView
import com.google.gson.JsonParser
import com.talrira.patientaid.R
import com.talrira.patientaid.login
import com.talrira.patientaid.loginScreen
import com.talrira.patientaid.mymed.add
import com.talrira.patientaid.online
import com.talrira.patientaid.otp
import com.talrira.patientaid.ownWorkManager
import com.talrira.patientaid.resetRoom
import com.talrira.patientaid.waitClock
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.app.main.PatientAid
import com.talrira.patientaid.start
import com.talrira.patientaid.text
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/** P15: medicines saved to and deleted from My medicine while offline reach the server with the sync button once online. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookmarkPushTest {
    private val app get() = RuntimeEnvironment.getApplication() as PatientAid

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

    @Before
    fun emptyRoom() = resetRoom()

    @Test
    fun offlineSaveAndDeleteArePushedBySync() {
        ownWorkManager()
        online()
        val login = loginScreen(start(MainActivity::class.java))
        login.login("1700000001", "premium123")
        login.otp()
        waitClock { login.prefManager.isLoginUser }
        assertTrue(omepra() == null)

        online(false)
        val saved = add(start(MyMedicineActivity::class.java, Intent(app, MyMedicineActivity::class.java).putExtra("alarm", false)), "omepra", "Omepra 20")

        online()
        saved.binding.ivSyncBookmark.performClick()
        waitClock { omepra() != null }
        assertTrue(omepra()!!["deleted_at"].isJsonNull)

        // Deleted offline: the next sync deletes it on the server too.
        online(false)
        val b = start(MyMedicineActivity::class.java, Intent(app, MyMedicineActivity::class.java).putExtra("alarm", false))
        val rows = b.binding.listView
        waitClock { (rows.adapter?.count ?: 0) > 0 }
        val row = (0 until rows.adapter.count).map { rows.adapter.getView(it, null, rows) }.first { text(it, R.id.tv_brand_name) == "Omepra 20" }
        val listed = rows.adapter.count
        row.findViewById<View>(R.id.iv_chamber).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        // The delete is written to Room on an IO thread and the row leaves the list after it; sync only after that, as a user would.
        waitClock { rows.adapter.count < listed }
        online()
        b.binding.ivSyncBookmark.performClick()
        waitClock { !omepra()!!["deleted_at"].isJsonNull }
    }
}
