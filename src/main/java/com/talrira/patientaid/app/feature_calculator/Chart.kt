/*
 * Shows a web page named by the "tips_link" intent extra in a WebView, titled with "tips_name",
 * and sends the user back to ChartFragment on back, home or a missing link. In dark theme it
 * darkens the bars and backgrounds and injects a script that inverts each loaded page. For
 * non-premium users it also loads a sponsored banner from the local database. The banner path runs
 * getTopMedicineDetailsBottomImage, then callForLodeAds, then either showAdvertise or
 * hideAdsOnFailure. dataAdapter and dbAdapter are each opened and closed around their own query.
 */
package com.talrira.patientaid.app.feature_calculator

import app.analytics.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityChartBinding
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.IOException

class Chart : AppCompatActivity() {

    // declare variables...
    private lateinit var dbAdapter: DatabaseAdapter
    /**
     * Opened only while the ad list is read in getTopMedicineDetailsBottomImage; the company and
     * generic name lookup uses dbAdapter instead.
     */
    private lateinit var dataAdapter: DataAdapter
    lateinit var prefManager: PrefManager
    private lateinit var binding: ActivityChartBinding

    /**
     * All three are filled from intent extras in onCreate; sourceActivity is passed back as the
     * "activity" extra on every exit to ChartFragment.
     */
    var tipsLink: String? = null
    var tipsName: String? = null
    var sourceActivity: String? = null

    // set toolbar and title declare object...
    private lateinit var toolbar: Toolbar
    private lateinit var title: TextView

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = layoutInflater
        binding = ActivityChartBinding.inflate(inflater)
        setContentView(binding.root)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The action bar is non-null here because setSupportActionBar was just called with the
        // toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        supportActionBar!!.setDisplayShowHomeEnabled(false)
        // Draw edge to edge; the insets listener below pads the content
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val mainContent = binding.myActivity
        ViewCompat.setOnApplyWindowInsetsListener(mainContent, InsetsPaddingListener(WindowInsetsCompat.Type.systemBars()))

        prefManager = PrefManager(this)
        dataAdapter = DataAdapter(this)
        dbAdapter = DatabaseAdapter(this)

        // getting status from previous activity...
        val intent = intent
        // The "key" and "searchKey" extras below are read into locals only.
        sourceActivity = intent.getStringExtra("activity")
        tipsLink = intent.getStringExtra("tips_link")
        tipsName = intent.getStringExtra("tips_name")
        val id = intent.getStringExtra("key")
        val searchKey = intent.getStringExtra("searchKey")
        Log.d("Chart", "Link is -> $tipsLink")

        title = findViewById(R.id.tour_section_txt)
        title.text = tipsName


        // Dark theme recolours the toolbar screen, the root layout, the WebView background and the
        // title before any page loads.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this, this, toolbar)
            findViewById<ConstraintLayout>(R.id.main_content).setBackgroundColor(getColor(R.color.black))
            binding.webView.setBackgroundColor(getColor(R.color.black))
            title.setTextColor(getColor(R.color.white))
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.builtInZoomControls = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        binding.webView.webViewClient = WebViewClient()

        if (prefManager.isDarkThemeEnabled){
            // Replaces the plain client in dark theme. After each page finishes, it runs script
            // that inverts the whole document by 90% and inverts images back by 100%, so photos
            // are not shown as negatives.
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    view.loadUrl(
                        "Javascript:" + "var head   = document.getElementsByTagName('html')[0];" +
                                "head.style.webkitFilter='invert(90%)';" + "var img   = document.getElementsByTagName('img');" +
                                "for (var i = 0; i < img.length; i++) {" + "img[i].style.webkitFilter='invert(100%)'; }"
                    )
                }
            }
        }

        // Premium users never start the ad lookup, so the ad views keep their layout defaults.
        if (!SubscriptionUtil.isPremiumUserSsl(this)){
            lifecycleScope.launch {
                getTopMedicineDetailsBottomImage()
            }
        }

        // A null or empty link never reaches loadUrl; the activity redirects to ChartFragment with
        // CLEAR_TOP and finishes at once.
        tipsLink.let {
            if (!it.isNullOrEmpty()) {
                binding.webView.loadUrl(tipsLink!!)
                binding.webView.canGoBack()
            } else {
                // if no link then goto previous activity...
                val i = Intent(this, ChartFragment::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                i.putExtra("activity", sourceActivity)
                startActivity(i)
                finish()
            }
        }
    }

    /**
     * Back always leaves for ChartFragment, so it never steps back through the WebView's page
     * history. The event is still passed to super afterwards.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val i = Intent(this@Chart, ChartFragment::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            i.putExtra("activity", sourceActivity)
            startActivity(i)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow takes the same exit as the back key.
            android.R.id.home -> {
                val i = Intent(this@Chart, ChartFragment::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                i.putExtra("activity", sourceActivity)
                startActivity(i)
                finish()
                return false
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }


    // sponsored section start now

    /**
     * Fetches and displays the top advertisement for the medicine details screen.
     * It retrieves ads by type, shuffles them to pick a specific one, and loads the image.
     */
  private suspend fun getTopMedicineDetailsBottomImage() {
        // The finally block closes dataAdapter on every path, including the early returns below.
        // Only IOException is caught here.
        try {

            dataAdapter.openDatabase()
            // First get all ads for this type
            val typeId = 9
            // Type 9 is looked up. If it has no entry or no typeText, the method returns without
            // touching any view.
            val advertisementType = AdvertisementType.fromId(typeId)
            val adsTypeText =  advertisementType?.typeText
            if (adsTypeText == null) {
                Log.e("getTopMedicineDetailsBottomImage", "Advertisement type is null.")
                return
            }
            val adsList = dataAdapter.getAdvertisements(typeId, adsTypeText)

            if (adsList.isNullOrEmpty()) {
                // With no ads, only the placeholder view is removed; chatAdsView is left as it is.
                binding.view.visibility = View.GONE
                Log.d("getTopMedicineDetailsBottomImage", "No advertisements available.")
                return
            }

            // Get a random ad using shuffler
            val shuffler = ImageShuffler(this)
            // ImageShuffler receives the whole list, the type text and "0"; only a non-null
            // Advertise result is used.
            val randomImage =  shuffler.getRandomImage(adsList, adsTypeText, "0")

            // The is-check already excludes null. Either branch starts callForLodeAds in its own
            // coroutine in lifecycleScope, which is cancelled when the activity is destroyed.
            if (randomImage != null && randomImage is Advertise) {
                defaultValue.let {
                    lifecycleScope.launch {
                        callForLodeAds(randomImage)
                    }
                }
            } else {
                // Fallback to random ad if shuffler returns null
                val randomAd = adsList.random()
                defaultValue.let {
                    lifecycleScope.launch {
                        callForLodeAds(randomAd)
                    }
                }
            }
        } catch (e: IOException) {
            Log.e("getTopMedicineDetailsBottomImage", "Error fetching advertisement: ${e.message}", e)
        } finally {
            dataAdapter.closeDatabase()
        }
    }
    companion object {
        /**
         * Used only as the receiver of the let blocks in the ad picker; the lambdas never read its
         * value.
         */
        const val defaultValue: Int = 0

        /**
         * A null name or URL makes the !! throw, which the catch turns into false just like a
         * failed download.
         */
        private suspend fun downloadAndSaveImage(context: Chart, imageName: String?, imageUrl: String?): Boolean {
            return try {
                savePhotoFromUrlToInternalStorage(context, imageName!!, imageUrl!!)
            } catch (e: Exception) {
                Log.e("ChartFragment", "Error downloading and saving image", e)
                false
            }
        }
    }

    /**
     * Hides the advertisement view when loading fails or no ad is available.
     * Also logs the error.
     */
    private fun hideAdsOnFailure(context: Chart) {
        // GONE removes both views from layout, so they take no space.
        context.binding.chatAdsView.visibility = View.GONE
        context.binding.view.visibility = View.GONE
        Log.d("DrugByBrandSimple", "Image loading failed.")
    }

    /**
     * Loads and displays advertisement details including images and campaign data.
     * Fetches generic and company name from the database based on IDs.
     */
    private suspend fun callForLodeAds(advertise: Advertise) {
        try {
            // The Bangla fields win whenever they are non-null; an empty string there is kept and
            // then fails the check below, hiding the ad.
            val getScreenName = advertise.bngName ?: advertise.engName
            val imageName = advertise.banglaImage ?: advertise.englishImage
            val adsLink = advertise.url
            val adsType = advertise.type

            if (getScreenName.isNullOrEmpty() || imageName.isNullOrEmpty()) {
                Log.e("ChartFragment", "Image name or URL is missing.")
                hideAdsOnFailure(context = this)
                return
            }

            // Fetch generic and company name using dbAdapter
            var genericAndCompanyName: Pair<String?, String?>? = null
            try {
                dbAdapter.openDatabase()
                // A null companyId or genericId throws here. The catch leaves
                // genericAndCompanyName null, and the finally still closes dbAdapter, so the ad
                // continues without names.
                val companyID = advertise.companyId!!
                val genericID = advertise.genericId!!
                genericAndCompanyName = dbAdapter.getCompanyAndGenericName(companyID, genericID)

                if (genericAndCompanyName != null) {
                    val genericName = genericAndCompanyName.first
                    val companyName = genericAndCompanyName.second
                    Log.d("ChartFragment", "Generic Name: $genericName, Company Name: $companyName")
                } else {
                    Log.d("ChartFragment", "No data found for genericID: $genericID and companyID: $companyID")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                dbAdapter.closeDatabase()
            }

            // Load and display the image
            val imageView = binding.chatAdsView
            try {
                // The lookup uses getScreenName as the stored file name and imageName as the URL.
                // Only a hit shows the ad and logs a view.
                if (loadPhotoFromInternalStorage(context = this, getScreenName, imageView, imageUrl = imageName)) {
                    showAdvertise(context = this, advertise, genericAndCompanyName)
                } else {
                    // On a miss, the image is saved under the same getScreenName, so a later visit
                    // can find it. The ad stays hidden for this visit, and the download result is
                    // ignored.
                    downloadAndSaveImage(context = this, getScreenName, imageName)
                    hideAdsOnFailure(context = this)
                }
            } catch (e: Exception) {
                hideAdsOnFailure(context = this)
                e.printStackTrace()
            }

            // Click listener for the advertisement
            imageView.setOnClickListener(
                SponsoredLinkClickListener(
                    getScreenName,
                    adsLink,
                    advertise,
                    Ref.ObjectRef<Pair<String?, String?>?>().apply { element = genericAndCompanyName },
                    this,
                    1
                )
            )
        } catch (e: IOException) {
            // Only IOException is handled at this level; exceptions from the inner blocks are
            // already caught above.
            hideAdsOnFailure(context = this)
            e.printStackTrace()
        }
    }
    /**
     * Makes the advertisement view visible and logs a view event to analytics for tracking.
     * @param context The activity context used to access UI components and analytics.
     * @param advertise The advertisement data object containing campaign information.
     * @param genericAndCompanyName An optional pair containing generic and company names for accurate tracking.
     */
    fun showAdvertise(
        context: Chart,
        advertise: Advertise,
        genericAndCompanyName: Pair<String?, String?>?
    ) {
        // INVISIBLE keeps the placeholder's layout space while the banner is shown, unlike GONE in
        // hideAdsOnFailure.
        context.binding.view.visibility = View.INVISIBLE
        context.binding.chatAdsView.visibility = View.VISIBLE

        // The logged name cuts bngName from its first digit to the end and turns underscores into
        // spaces; for example "Brand_Name3_x" becomes "Brand Name". A missing company name is
        // logged as "N/A", and a missing generic name as an empty string.
        AnalyticsLogger.logAdView(
            advertise.bngName?.replace(Regex("""\d+.*$"""), "")?.replace("_", " "),
            advertise.typeText ?: "",
            genericAndCompanyName?.first ?: "",
            genericAndCompanyName?.second ?: "N/A",
            advertise.campaign
        )
    }

    /**
     * Gets the database adapter instance.
     * @return The DatabaseAdapter instance used for database operations.
     */
    fun getDbAdapter(): DatabaseAdapter {
        // dbAdapter is lateinit, so calling this before onCreate throws
        // UninitializedPropertyAccessException.
        return dbAdapter
    }

    // sponsored section end


    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, including returns from other screens, not only
        // on first open.
        AnalyticsLogger.logScreenView("Chart")
    }


}
