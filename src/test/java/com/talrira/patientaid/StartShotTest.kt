package com.talrira.patientaid

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.talrira.patientaid.app.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start: runs the app from its launcher activity, as a phone online (a validated network)
 * with the stand-in server up, and saves a PNG of the screen it shows under target/shots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartShotTest {
    @Test
    fun start() {
        StandInServer.shared()
        online(validated = true)
        // The platform creates the manifest's startup provider when the app starts; Robolectric does not.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.talrira.patientaid.androidx-startup")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/shots").mkdirs()
        FileOutputStream("target/shots/home.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
