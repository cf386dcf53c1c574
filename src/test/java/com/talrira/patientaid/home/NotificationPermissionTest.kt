package com.talrira.patientaid.home

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.talrira.patientaid.R
import com.talrira.patientaid.idle
import com.talrira.patientaid.start
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** P01: home asks for the notification permission on first run; a denial explains why in a dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationPermissionTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StandInServer.shared()
        }
    }

    @Test
    fun deniedPermissionShowsExplanationDialog() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val activity = start(MainActivity::class.java)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        val dialog = ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.warningTitle) != null }
        assertEquals("Notification Permission Required!", dialog.findViewById<TextView>(R.id.warningTitle).text.toString())
        assertTrue(PrefManager(app).lastNotificationPermissionCheckTime > 0)
        dialog.findViewById<View>(R.id.closeButton).performClick()
        assertTrue(!dialog.isShowing)
    }
}
