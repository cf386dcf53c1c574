/*
 * Shows a tip page named by the launching Intent in a WebView, or forwards to ChartFragment when
 * no link is given. onCreate reads the "activity", "tips_link" and "tips_name" extras, sets up the
 * toolbar and title, applies dark-theme colours when PrefManager asks for them, configures the
 * WebView and, when the stored subscription flag is false, collects fetchSslStatus in the
 * lifecycle scope. The back key and the toolbar home button leave the same way: start
 * ChartFragment with CLEAR_TOP, hand back the "activity" extra, play the slide animation and
 * finish. The companion helpers take the activity as a parameter and act on its ad views and
 * analytics.
 */
package com.talrira.patientaid.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nd.AdItem2
import nd.DataAdapter
import nd.DatabaseHelper
import analytics.AnalyticsTracker
import yd.ImageDownloadTask
import theme.ThemeHelper
import java.util.regex.Pattern

class Chart : AppCompatActivity() {

    companion object {
        private const val NO_VALUE = 0
        /**
         * Runs the ImageDownloadTask on the IO dispatcher so the calling thread is not blocked,
         * and turns any thrown exception into a logged false result instead of letting it
         * propagate.
         */
        private suspend fun downloadAndSaveImage(activity: Chart, filePath: String, imageUrl: String): Boolean {
            return try {
                withContext(Dispatchers.IO) {
                    ImageDownloadTask(
                        1000L,
                        3,
                        imageUrl,
                        activity,
                        filePath,
                        5000L
                    ).execute()
                }
            } catch (e: Exception) {
                Log.e("ChartFragment", "Error downloading and saving image", e)
                false
            }
        }
        /**
         * Uses GONE for both views, so neither the ad image nor the placeholder keeps any layout
         * space after a failed load.
         */
        fun onImageLoadFailed(activity: Chart) {
            activity.findViewById<ImageView>(R.id.chatAdsView).visibility  = View.GONE
            activity.findViewById<View>(R.id.view).visibility  = View.GONE
            Log.d("DrugByBrandSimple", "Image loading failed.")
        }
        /**
         * Shows the ad image and makes the placeholder INVISIBLE, so it still keeps its space,
         * then sends one analytics event describing the ad.
         */
        fun showAdInfo(currentActivity: Chart, currentAdItem: AdItem2, currentAdsInfo: Pair<String?, String?>?) {
            currentActivity.findViewById<View>(R.id.view).visibility =  View.INVISIBLE
            currentActivity.findViewById<ImageView>(R.id.chatAdsView).visibility =  View.VISIBLE


            val imageName = currentAdItem.imageName

            // Extract the desired string from imageName
            val desiredString = imageName?.let {
                // Removes everything from the first run of digits to the end, then turns
                // underscores into spaces: "heart_care2_v1.png" becomes "heart_care", then "heart
                // care". A name without digits only loses its underscores, one starting with a
                // digit becomes empty, and a null imageName gives a null label.
                val pattern = Pattern.compile("\\d+.*$")
                val matcher = pattern.matcher(it)
                val nameWithoutNumbers = matcher.replaceAll("")
                nameWithoutNumbers.replace("_", " ")
            }

            // Determine category and subcategory values
            val category = currentAdsInfo?.first ?: ""
            // Each element falls back on its own: a null pair gives "" and "N/A", while
            // Pair("Cardio", null) gives "Cardio" and "N/A".
            val subCategory = currentAdsInfo?.second ?: "N/A"

            AnalyticsTracker.trackAdImage(
                label1 = desiredString,
                label2 = currentAdItem.brand ?: "",
                label3 = category,
                label4 = subCategory,
                label5 = currentAdItem.adType
            )
        }

    }
    private lateinit var webView: WebView

    private lateinit var toolbar: Toolbar
    private lateinit var title: TextView
    /**
     * These come from Intent extras in onCreate; activity is passed back unchanged to
     * ChartFragment whenever this screen exits.
     */
    private var tipsLink: String? = null
    private var tipsName: String? = null
    private var activity: String? = null
    private lateinit var prefManager: PrefManager


    private lateinit var helper: DataAdapter
    /**
     * Set in onCreate; getDbAdapter throws UninitializedPropertyAccessException if called before
     * that.
     */
    private lateinit var dbAdapter: DatabaseHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chart)

        //toolbar
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)

        prefManager = PrefManager(this)
        helper = DataAdapter(this)
        dbAdapter = DatabaseHelper(this)

        val intent = intent
        activity = intent.getStringExtra("activity")
        tipsLink = intent.getStringExtra("tips_link")
        tipsName = intent.getStringExtra("tips_name")
        val adsId = intent.getStringExtra("key")
        val currentUrl = intent.getStringExtra("searchKey")

        Log.d("Chart", "Link is -> $tipsLink")

        //Action bar
        title = findViewById(R.id.title)
        title.text = tipsName
        // In dark theme the toolbar is themed, the WebView gets the dark_card2 background and the
        // title turns white; the light theme keeps the layout's colours.
        if (prefManager.isDarkTheme) {
            ThemeHelper.applyTheme(this, this, toolbar)

            val webView: WebView = findViewById(R.id.webView)
            webView.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))

            title.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        //webview controls
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.builtInZoomControls = true

        webView = findViewById(R.id.webView)
         // A plain WebViewClient keeps followed links inside this WebView rather than handing them
         // to another app; in dark theme it is replaced by a client that does the same and also
         // recolours text.
         webView.webViewClient = WebViewClient()
        if (prefManager.isDarkTheme) {
            // Render the page text in white for the dark theme
            webView.webViewClient = object : WebViewClient() {
                // Runs after every page load, including pages reached through links, and sets the
                // body text to white by JavaScript, which needs javaScriptEnabled set above.
                override fun onPageFinished(view: WebView, url: String) {
                    findViewById<WebView>(R.id.webView)
                        .loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");")
                }
            }
        }

        // The flag defaults to false, so a missing preference counts as not subscribed and starts
        // the status fetch.
        val isSubscribed: Boolean =
            getSharedPreferences("PatientAid", MODE_PRIVATE).getBoolean("sslIsSubscribed", false)
        if (!isSubscribed) {

            // lifecycleScope cancels the collection when the activity is destroyed; a null result
            // from fetchSslStatus skips collection, and each emitted value is only logged.
            lifecycleScope.launch {
                fetchSslStatus(this@Chart)
                    ?.collect {
                        Log.d("PaidSetData", "ssl isSubscribed  Status after login: $it")
                    }
            }
        }

        // An empty link is treated like a missing one: the activity forwards to ChartFragment and
        // finishes without loading anything.
        if (tipsLink != null && tipsLink!!.isNotEmpty()) {
            webView.loadUrl(tipsLink!!)
            webView.canGoBack()
        } else {
            val mainIntent = Intent(this@Chart, ChartFragment::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            mainIntent.putExtra("activity", activity)
            startActivity(mainIntent)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        }
    }




    /**
     * Back key leaves through the same ChartFragment path as the toolbar button; the event is
     * still passed to super, whose result is returned for every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val mainIntent = Intent(this@Chart, ChartFragment::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            mainIntent.putExtra("activity", activity)
            startActivity(mainIntent)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        }

        return super.onKeyDown(keyCode, event)
    }

    //handling toolbar's back button
    @SuppressLint("PrivateResource")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home button: CLEAR_TOP reuses an existing ChartFragment in the task and removes the
        // activities above it; this screen then finishes and returns false, while other items go
        // to the superclass.
        return when (item.itemId) {
            android.R.id.home -> {
                val mainIntent = Intent(this@Chart, ChartFragment::class.java)
                mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                mainIntent.putExtra("activity", activity)
                startActivity(mainIntent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
                false
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports each time the screen comes to the foreground, not only on first creation.
        AnalyticsTracker.trackScreen("Chart")
    }

    fun getDbAdapter(): DatabaseHelper {
        return dbAdapter
    }

}
