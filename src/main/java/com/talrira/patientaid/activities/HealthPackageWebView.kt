/*
 * Shows a health package web page in a WebView, taking the URL from the "url_link" intent extra.
 * The "id", "name" and "activity" extras are stored in fields so that leaving the page can send
 * them back. Both the back key and any toolbar menu item start HealthPackage with CLEAR_TOP, pass
 * those values on and finish this screen.
 */
package com.talrira.patientaid.activities

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.talrira.patientaid.R

class HealthPackageWebView : AppCompatActivity() {
    var packageId: String? = null
    var packageLabel: String? = null
    var urlLink: String? = null
    var activityType: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_package_web_view)
        val b = intent
        packageId = b.getStringExtra("id")
        packageLabel = b.getStringExtra("name")
        b.getStringExtra("package_name")
        urlLink = b.getStringExtra("url_link")
        activityType = b.getStringExtra("activity")


        val toolbar = this.findViewById<Toolbar>(R.id.toolbar) as Toolbar
        this.setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        setTitle(packageLabel)


        findViewById<WebView>(R.id.webView)!!.getSettings().setJavaScriptEnabled(true)
        findViewById<WebView>(R.id.webView)!!.getSettings().setBuiltInZoomControls(true)
        // A plain WebViewClient makes links that are followed load inside this WebView instead of
        // being handed to another app.
        findViewById<WebView>(R.id.webView)!!.webViewClient = WebViewClient()
        // The "url_link" extra is required; if it is missing, the !! throws here.
        findViewById<WebView>(R.id.webView)!!.loadUrl(urlLink!!)
        findViewById<WebView>(R.id.webView)!!.canGoBack()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always leaves for HealthPackage, even when the WebView has earlier pages in its
            // history.
            val i = Intent(this, HealthPackage::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            i.putExtra("id", packageId)
            i.putExtra("name", packageLabel)
            i.putExtra("activity", activityType)
            startActivity(i)
            overridePendingTransition(
                    R.anim.left_in,
                    R.anim.left_out
            )
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * No item id is checked, so every menu item, the up arrow included, navigates back to
     * HealthPackage and returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        run { // Handle item selection
            run {
                val i = Intent(this, HealthPackage::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                i.putExtra("id", packageId)
                i.putExtra("name", packageLabel)
                i.putExtra("activity", activityType)
                startActivity(i)
                overridePendingTransition(
                    R.anim.left_in,
                    R.anim.left_out
                )
                finish()
                return false
            }
        }
    }
}
