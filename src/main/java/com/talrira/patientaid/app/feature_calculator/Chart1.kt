/*
 * Shows a tips page in a WebView, taking the URL and toolbar title from the "tips_link" and
 * "tips_name" intent extras, or jumps straight to ChartFragment when no link is given. For users
 * who are not premium, a coroutine reads advertisements of type id 9 through DataAdapter and picks
 * one with ImageShuffler, falling back to a random one. A nested coroutine then looks up company
 * and generic names through DatabaseAdapter and shows the locally stored image, or else downloads
 * it and hides the ad slot. The back key and the toolbar Up button both reopen ChartFragment with
 * the "activity" extra and finish this screen.
 */
package com.talrira.patientaid.app.feature_calculator

import app.analytics.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.ImageShuffler
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.ads.sponsored.presentation.AdvertisementType
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.file.loadPhotoFromInternalStorage
import com.talrira.patientaid.app.core.file.savePhotoFromUrlToInternalStorage
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.databinding.ActivityChart1Binding
import java.io.IOException
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class Chart1 : AppCompatActivity() {

    lateinit var prefManager: PrefManager
    lateinit var binding: ActivityChart1Binding
    /**
     * Read from the "tips_link" extra in onCreate; null means nothing is loaded here and the user
     * is sent to ChartFragment instead.
     */
    var tipsLink: String? = null
    var tipsName: String? = null
    /**
     * Value of the "activity" extra, handed back unchanged to ChartFragment on every exit route
     * below.
     */
    var activity: String? = null
    /**
     * dbAdapter serves only the company and generic name lookup, while dataAdapter serves the
     * advertisement list.
     */
    lateinit var dbAdapter: DatabaseAdapter
    lateinit var dataAdapter: DataAdapter

    companion object {
        private const val adPosition = 0
        /**
         * Uses INVISIBLE for binding.view so it keeps its layout space while the ad image is
         * shown. The logged name drops everything from the first digit onward and turns
         * underscores into spaces, so "Napa_Extra12_x" becomes "Napa Extra". When the pair is
         * null, its first slot logs as empty and its second as "N/A".
         */
        private fun showAdDetails(
            Chart: Chart1,
            advertise: Advertise,
            companyNameGenericName: Pair<String?, String?>?
        ) {
            Chart.binding.view.visibility = View.INVISIBLE
            Chart.binding.chatAdsView.visibility = View.VISIBLE
            AnalyticsLogger.logAdView(
                advertise.bngName?.replace(Regex("\\d+.*$"), "")?.replace("_", " "),
                advertise.typeText ?: "",
                companyNameGenericName?.first ?: "",
                companyNameGenericName?.second ?: "N/A",
                advertise.campaign
            )
        }

        /**
         * Any exception from the save is logged and turned into false, so callers always get a
         * Boolean instead of a throw.
         */
        private suspend fun downloadAndSaveImage(
            Chart1: Chart1,
            imageName: String,
            imageUrl: String
        ): Boolean {
            return try {
                // Save photo to internal storage
                val saveStatus = savePhotoFromUrlToInternalStorage(Chart1, imageName, imageUrl)

                saveStatus

            } catch (e: Exception) {
                Log.e("ChartFragment", "Error downloading and saving image", e)
                false
            }

        }

        /**
         * GONE, unlike the INVISIBLE in showAdDetails, also frees the space both ad views took in
         * the layout.
         */
        private fun hideAds(chart1: Chart1) {
            (chart1.binding.chatAdsView).visibility = View.GONE
            chart1.binding.view.visibility = View.GONE
            Log.d("DrugByBrandSimple", "Image loading failed.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChart1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        val intent = intent
        activity = intent.getStringExtra("activity")
        tipsLink = intent.getStringExtra("tips_link")
        tipsName = intent.getStringExtra("tips_name")
        prefManager = PrefManager(this)
        dataAdapter = DataAdapter(this)
        dbAdapter = DatabaseAdapter(this)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The non-null assertions rely on setSupportActionBar having just installed the toolbar as
        // the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val w: Window = this.window
        // Drawing edge to edge puts content under the status and navigation bars, which is why the
        // insets listener below pads myActivity.
        WindowCompat.setDecorFitsSystemWindows(w, false)

            val myActivity = binding.myActivity

        // Pad the content so it stays clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(
            myActivity
        ) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The insets are returned unconsumed, so child views can still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }



        // With dark theme on, the root's background is replaced by the background colour resource.
        if (prefManager.isDarkThemeEnabled) {

            binding.myActivity.setBackgroundColor(
                getColor(R.color.background)
            )
        }

        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = tipsName

        if (tipsLink == null) {

            val intent1 = Intent(this, ChartFragment::class.java)

            // CLEAR_TOP makes an existing ChartFragment in the task come to the front, with
            // activities above it finished, instead of a second copy being stacked.
            intent1.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent1.putExtra("activity", activity)
            startActivity(intent1)
            finish()

        } else {

            binding.webView.settings.javaScriptEnabled = true;
            binding.webView.settings.builtInZoomControls = true;

            // A plain WebViewClient keeps link navigation inside this WebView rather than handing
            // URLs to an external browser.
            binding.webView.webViewClient = WebViewClient()
            binding.webView.loadUrl(tipsLink!!)


            if (binding.webView.canGoBack()) {

            }
            // The whole ad flow runs only for non-premium users; premium users see just the page.
            if (!SubscriptionUtil.isPremiumUserSsl(this)) {
                lifecycleScope.launch {

                    try {
                        // Paired with closeDatabase in the finally below, which also runs on each
                        // early return@launch.
                        dataAdapter.openDatabase()

                        // Ad type id 9 must resolve to a typeText, because the query and the
                        // shuffler both need it; if it does not, the block stops and nothing is
                        // shown.
                        val typeText =
                            AdvertisementType.fromId(9)?.typeText
                                ?: run {
                                    Log.e("getTopMedicineDetailsBottomImage", "Advertisement type is null.")
                                    return@launch
                                }

                        // With no advertisements, only binding.view is hidden and the block ends.
                        val advertisements = dataAdapter.getAdvertisements(9, typeText)
                        if (advertisements.isNullOrEmpty()) {
                            binding.view.visibility = View.GONE

                            Log.d("getTopMedicineDetailsBottomImage", "No advertisements available.")
                            return@launch
                        }

                        // The shuffler is asked for a match using typeText and "0"; a null result
                        // falls back to any advertisement from the list.
                        val advertise = ImageShuffler(this@Chart1).getRandomImage(advertisements, typeText, "0")
                            ?: advertisements.random() // Fallback to random if no suitable ad is found

                        // Update UI
                        val positionInt = adPosition

                        // This child coroutine uses only dbAdapter and the advertise value already
                        // fetched, so it does not rely on dataAdapter staying open.
                        lifecycleScope.launch {
                            try {
                                // Bangla name and image are used first, with the English fields as
                                // fallbacks when they are null.
                                val imageName = advertise.bngName ?: advertise.engName
                                val imageUrl = advertise.banglaImage ?: advertise.englishImage
                                val eventUrl = advertise.url
                                val eventName = advertise.type

                                // Without both a name and a URL there is nothing to load or cache,
                                // so the ad views are hidden.
                                if (imageName.isNullOrEmpty() || imageUrl.isNullOrEmpty()) {
                                    Log.e("ChartFragment", "Image name or URL is missing.")
                                    hideAds(this@Chart1)
                                    return@launch
                                }

                                val companyIdString = advertise.companyId
                                val genericIdString = advertise.genericId


                                var companyNameGenericNameString: Pair<String?, String?>? = null
                                // A failed lookup, including a null id hitting the !! operator, is
                                // caught here and leaves the pair null. The ad still shows, and
                                // the log then falls back to the default values.
                                try {
                                    dbAdapter.openDatabase()
                                    companyNameGenericNameString =
                                        dbAdapter.getCompanyAndGenericName(companyIdString!!, genericIdString!!)

                                    if (companyNameGenericNameString != null) {
                                        Log.d("ChartFragment", "Generic Name: ${companyNameGenericNameString.first}, Company Name: ${companyNameGenericNameString.second}")
                                    } else {
                                        Log.d("ChartFragment", "No data found for genericID: $genericIdString and companyID: $companyIdString")
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } finally {
                                    dbAdapter.closeDatabase()
                                }

                                // Load photo and set click listener
                                try {
                                    // The image is first looked up in internal storage under
                                    // imageName. On a miss it is downloaded and saved under that
                                    // same name, and the ads are hidden for now.
                                    val loadStatus = loadPhotoFromInternalStorage(this@Chart1, imageName, binding.chatAdsView, imageUrl)
                                    if (loadStatus) {
                                        showAdDetails(this@Chart1, advertise, companyNameGenericNameString)
                                    }else {
                                        val saveStatus = downloadAndSaveImage(this@Chart1, imageName, imageUrl)
                                        hideAds(this@Chart1)

                                    }
                                } catch (e: Exception) {
                                    hideAds(this@Chart1)

                                    e.printStackTrace()
                                }

                                // The listener is attached even when the ads were hidden above.
                                // Ref.ObjectRef wraps the looked-up pair in the holder type this
                                // constructor takes.
                                binding.chatAdsView.setOnClickListener(
                                    SponsoredLinkClickListener(
                                        imageName,
                                        eventUrl,
                                        advertise,
                                        Ref.ObjectRef<Pair<String?, String?>?>().apply { element = companyNameGenericNameString },
                                        this@Chart1,
                                        2
                                    )
                                )
                            } catch (e: IOException) {
                                hideAds(this@Chart1)
                                e.printStackTrace()
                            }

                        }
                    } catch (e: IOException) {
                        // Only IOException from the fetch is logged here; the finally still closes
                        // dataAdapter.
                        Log.e("getTopMedicineDetailsBottomImage", "Error fetching advertisement: ${e.message}", e)
                    } finally {
                        dataAdapter.closeDatabase()
                    }
                }

            }


        }
    }

    /**
     * The back key runs onBackPressed, then starts ChartFragment with CLEAR_TOP and the "activity"
     * extra, then finishes. Every key, back included, still reaches the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //returning true will ignore the event.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()

                val intent1 = Intent(this, ChartFragment::class.java)
                intent1.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent1.putExtra("activity", activity)
                startActivity(intent1)
                finish()

            }

        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The toolbar Up button takes the same route to ChartFragment as the back key, then returns
     * false instead of deferring to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home
                -> {
                onBackPressed()
                val intent1 = Intent(this, ChartFragment::class.java)
                intent1.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent1.putExtra("activity", activity)
                startActivity(intent1)
                finish()
                return false
            }


        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen records another "Chart" screen
        // view.
        AnalyticsLogger.logScreenView("Chart")
    }
}
