/*
 * Shows a tip page from the launching Intent in a WebView, like Chart but without dark-theme
 * handling and without WebView or toolbar fields. onCreate reads the "activity", "tips_link" and
 * "tips_name" extras, sets up the toolbar and title, then either forwards to ChartFragment when
 * the link is null or configures and loads the WebView. Only the loading branch checks the stored
 * subscription flag and collects fetchSslStatus when it is false. The back key and toolbar home
 * button both call onBackPressed and then finish.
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
import java.util.regex.Pattern

class Chart1 : AppCompatActivity() {

    companion object {
        private const val  NO_VALUE  = 0
        /**
         * Moves the download onto the IO dispatcher and reports any thrown exception as a logged
         * false instead of propagating it.
         */
        private suspend fun downloadAndSaveImage(activity: Chart1, filePath: String, imageUrl: String): Boolean {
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
         * GONE removes both the ad image and its placeholder from layout after a failed load.
         */
        fun onImageLoadFailed(activity: Chart1) {
            activity.findViewById<ImageView>(R.id.chatAdsView).visibility  = View.GONE
            activity.findViewById<View>(R.id.view).visibility  = View.GONE
            Log.d("DrugByBrandSimple", "Image loading failed.")
        }
        /**
         * Reveals the ad image, keeps the placeholder's space with INVISIBLE, then logs one
         * analytics event for the ad.
         */
        fun showAdInfo(currentActivity: Chart1, currentAdItem: AdItem2, currentAdsInfo: Pair<String?, String?>?) {
            currentActivity.findViewById<View>(R.id.view).visibility =  View.INVISIBLE
            currentActivity.findViewById<ImageView>(R.id.chatAdsView).visibility =  View.VISIBLE


            val imageName = currentAdItem.imageName

            // Extract the desired string from imageName
            val desiredString = imageName?.let {
                // Cuts from the first digit run to the end and swaps underscores for spaces:
                // "pain_relief10x.jpg" becomes "pain_relief", then "pain relief"; a null imageName
                // leaves the label null.
                val pattern = Pattern.compile("\\d+.*$")
                val matcher = pattern.matcher(it)
                val nameWithoutNumbers = matcher.replaceAll("")
                nameWithoutNumbers.replace("_", " ")
            }

            // Determine category and subcategory values
            val category = currentAdsInfo?.first ?: ""
            // A null pair yields "" and "N/A"; a pair with only a null second element still keeps
            // its category.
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
    /**
     * Filled from Intent extras in onCreate; activity is only carried through to ChartFragment
     * when the link is null.
     */
    private var activity: String? = null
    private var tipsLink: String? = null
    private var tipsName: String? = null
    private lateinit var prefManager: PrefManager
    private lateinit var helper: DataAdapter
    /**
     * lateinit, so getDbAdapter throws UninitializedPropertyAccessException before onCreate has
     * run.
     */
    private lateinit var dbAdapter: DatabaseHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chart1)

        //webview content
        val intentData = intent
        activity = intentData.getStringExtra("activity")
        tipsLink = intentData.getStringExtra("tips_link")
        tipsName = intentData.getStringExtra("tips_name")


        prefManager = PrefManager(this)
        helper = DataAdapter(this)
        dbAdapter = DatabaseHelper(this)

        //toolbar
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)

        //Action bar
        findViewById<TextView>(R.id.title).text = tipsName

        // Only null redirects here; an empty string link takes the else branch and is passed to
        // loadUrl.
        if (tipsLink == null) {
            val mainIntent = Intent(this@Chart1, ChartFragment::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            mainIntent.putExtra("activity", activity)
            startActivity(mainIntent)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else {
            //webview controls
            findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
            findViewById<WebView>(R.id.webView).settings.builtInZoomControls = true
            // The default client keeps followed links inside this WebView instead of opening
            // another app.
            findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()
            findViewById<WebView>(R.id.webView).loadUrl(tipsLink!!)
            findViewById<WebView>(R.id.webView).canGoBack()

            // The subscription check runs only when a page is loaded; a missing flag reads as
            // false and starts the fetch.
            val sharedPreference = getSharedPreferences("PatientAid", MODE_PRIVATE)
            val isSubscribed = sharedPreference.getBoolean("sslIsSubscribed", false)
            if (!isSubscribed) {
                // lifecycleScope cancels collection on destroy; a null flow skips it, and each
                // value is only logged.
                lifecycleScope.launch {
                    fetchSslStatus(this@Chart1)?.collect {
                        Log.d("PaidSetData", "ssl isSubscribed  Status after login: $it")
                    }
                }
            }
        }


    }


    /**
     * Back key calls onBackPressed, then finish, and still forwards the event to super, whose
     * result is returned for every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    //handling toolbar's back button
    @SuppressLint("PrivateResource")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Home button uses the same back path as the key and returns false; other items go
                // to the superclass.
                onBackPressed()
                finish()
                false
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports under the screen name "Chart", so analytics cannot tell this activity apart from
        // Chart.
        AnalyticsTracker.trackScreen("Chart")
    }

    fun getDbAdapter(): DatabaseHelper {
        return dbAdapter
    }


}
