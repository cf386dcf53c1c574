/*
 * Shows one image file from external storage full screen. onCreate splits the "LINK" extra on
 * spaces, uses the second token as the file name, decodes that JPEG into the image view and closes
 * on the close view's tap; onResume reports the screen to analytics.
 */
package com.talrira.patientaid.activities.askADoctor

import analytics.AnalyticsTracker
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.talrira.patientaid.R
import java.io.File

class FullImage : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_image)
        val uriLink = intent.getStringExtra("LINK")
        // LINK holds the link and the image name, separated by a space
        var uri = uriLink!!.split(" ").dropLastWhile {
            it.isEmpty() }.toTypedArray()[0]
        // Index 1 needs at least two space-separated tokens; with only one, this access throws.
        uri = uriLink.split(" ").dropLastWhile {
            it.isEmpty() }.toTypedArray()[1]
        Log.d("Drive", "Link: $uriLink --->> Name: $uri")
        // For a name token scan1, the path is the external storage root plus
        // /patientAidPatient/scan1.jpg.
        val imgFile = File(Environment.getExternalStorageDirectory().toString() + "/patientAidPatient/" + uri + ".jpg")
        // decodeFile returns null for a missing or unreadable file, which leaves the view blank.
        findViewById<ImageView>(R.id.iv_full_image).setImageBitmap(BitmapFactory.decodeFile(imgFile.absolutePath))
        findViewById<ImageView>(R.id.iv_close_popup).setOnClickListener { view: View? ->
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen("AskADoc Full Image")
    }
}
