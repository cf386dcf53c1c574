/*
 * Shows the about screen. onCreate reads the "togg" flag from the "PatientAid" shared preferences
 * and fills every text view from either English literals or Bangla string resources. It applies a
 * Roboto typeface from assets to the headings and body texts. When PrefManager reports dark mode,
 * it recolors the toolbar, card, background, texts and icon. Leaving by the back key or the
 * toolbar home button starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, plays the left slide
 * animation and finishes this activity. Each onResume logs the screen to AnalyticsTracker.
 */
package com.talrira.patientaid.activities

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.talrira.patientaid.app.core.preferences.PrefManager
import listeners.CallClickListener
import analytics.AnalyticsTracker
import theme.ThemeHelper
import com.talrira.patientaid.R

class AboutUsActivity : AppCompatActivity() {
    lateinit var toolbar: Toolbar
    lateinit var titleText: TextView
    lateinit var aboutUsText : TextView
    lateinit var appNameText : TextView
    lateinit var aboutUsHeading : TextView
    lateinit var appDescriptionText: TextView
    lateinit var typeface: Typeface
    /**
     * Set once in onCreate; it chooses which language branch fills the texts.
     */
    private var isEnglish: Boolean = false
    lateinit var facebookLayout: LinearLayout

    lateinit var disclaimerText: TextView
    lateinit var disclaimerHeading: TextView
    lateinit var facebookPageText: TextView
    private lateinit var prefManager: PrefManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        prefManager = PrefManager(this)

        toolbar =findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // These !! calls throw if no action bar exists, so they must come after
        // setSupportActionBar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        supportActionBar!!.setHomeButtonEnabled(false)
        // Empty action-bar title; the visible heading text is set on titleText below.
        supportActionBar!!.title=""

        val font_path = "fonts/Roboto-Regular.ttf"

        // createFromAsset throws if the font file is not present in assets.
        typeface = Typeface.createFromAsset(assets, font_path)
        val sharedPrefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        // Defaults to true, so English is shown until the key has been stored as false.
        isEnglish = sharedPrefs.getBoolean("togg", true)
        aboutUsHeading = findViewById(R.id.textView2)
        aboutUsText = findViewById(R.id.textView1)
        appNameText = findViewById(R.id.TextView01)
        appDescriptionText = findViewById(R.id.TextView02)
        disclaimerText = findViewById(R.id.TextView03)
        disclaimerHeading = findViewById(R.id.TextView011)
        titleText = findViewById(R.id.title)
        facebookLayout = findViewById(R.id.facebook)
        facebookPageText = findViewById(R.id.facebook_page)
        // The English branch mixes hard-coded headings with string resources for the long texts.
        // The Bangla branch reads everything from resources except the "Acme Health" prefix of the
        // title.
        if(isEnglish){
            titleText.text = "About Acme Health | Patient Aid"
            aboutUsHeading.text = "About us"
            aboutUsText.text = resources.getString(R.string.aboutustext)
            appNameText.text = "Patient Aid"
            appDescriptionText.text = resources.getString(R.string.disclaimerstext)
            disclaimerHeading.text = "Disclaimer"
            disclaimerText.text = resources.getString(R.string.disclaimerstext1)
            facebookPageText.text = "Find us on facebook"

        } else{
            titleText.text = "Acme Health সম্পর্কে | "+resources.getString(R.string.patient_aid_bangla)
            aboutUsHeading.text = resources.getString(R.string.about_us_bangla)
            aboutUsText.text = resources.getString(R.string.about_us_details_bangla)
            appNameText .text = resources.getString(R.string.patient_aid_bangla)
            appDescriptionText.text = resources.getString(R.string.patient_aid_details_bangla)
            disclaimerHeading.text = resources.getString(R.string.disclaimer_bangla)
            disclaimerText.text = resources.getString(R.string.disclaimer_details_bangla)
            facebookPageText.setText(R.string.like_us_on_facebook_page_bangla)

        }

        // Taps on the facebook row go to CallClickListener, built with this activity and 0.
        facebookLayout.setOnClickListener(CallClickListener(this, 0))

        // Only these six views get the Roboto face; titleText and facebookPageText keep whatever
        // font the layout gives them.
        aboutUsHeading.typeface=typeface
        appNameText.typeface=typeface
        aboutUsText.typeface=typeface
        appDescriptionText.typeface=typeface
        disclaimerText.typeface=typeface
        disclaimerHeading.typeface=typeface

        // The dark-mode colors are applied after the texts are set, so they override any colors
        // from the layout, and only when the preference is on.
        if( prefManager.isDarkMode() ) {
            ThemeHelper.applyDarkToolbar(this, this, toolbar)

            // Card view card container background color
            var cardview: CardView
            // The cast throws ClassCastException if card_view is not a CardView in this layout.
            cardview = findViewById<View>(R.id.card_view) as CardView
            cardview.setCardBackgroundColor(
                ContextCompat.getColor(this,
                    R.color.dark_textColor5
                )
            )
            ///Set card container background color == END


            var mainLayout: RelativeLayout =
                findViewById<View>(R.id.mainLayout) as RelativeLayout

            mainLayout.setBackgroundColor(
                ContextCompat.getColor(this,
                    R.color.dark_surface
                )
            )


            //text color of about us and app name
            val textViewAboutUs: TextView = findViewById(R.id.textView2 )
            // textView2 is the same view held in aboutUsHeading. In this block, headings and the
            // app name use primary, while detail texts use dark_textColor4.
            textViewAboutUs.setTextColor(
                ContextCompat.getColor(this,
                    R.color.primary
                )
            )

            val textViewAndroidTitle: TextView = findViewById(R.id.TextView01)
            textViewAndroidTitle.setTextColor(
                ContextCompat.getColor(this,
                    R.color.primary
                )
            )

            //text color of disclaimer heading

            val textViewDisclaimer : TextView = findViewById(R.id.TextView011)
            textViewDisclaimer.setTextColor(
                ContextCompat.getColor(this,
                    R.color.primary
                )
            )

            //text color of "Find us on facebook"
            val textViewFacebook: TextView = findViewById(R.id.facebook_page)
            // The facebook label gets its own color, dark_textColor3, separate from headings and
            // details.
            textViewFacebook.setTextColor(
                ContextCompat.getColor(this,
                    R.color.dark_textColor3
                )
            )


            //text color of About us details
            val textViewAboutUsDetails: TextView = findViewById(R.id.textView1)
            textViewAboutUsDetails.setTextColor(
                ContextCompat.getColor(this,
                    R.color.dark_textColor4
                )
            )

            //text color of Patient Aid details
            val textViewPatientAidDetails: TextView = findViewById(R.id.TextView02)
            textViewPatientAidDetails.setTextColor(
                ContextCompat.getColor(this,
                    R.color.dark_textColor4
                )
            )


            //text color of Disclaimer details
            val textViewDisclaimerDetails: TextView = findViewById(R.id.TextView03)
            textViewDisclaimerDetails.setTextColor(
                ContextCompat.getColor(this,
                    R.color.dark_textColor4
                )
            )

            // Swaps the header image for its dark variant.
            var androidIcon: ImageView = findViewById(R.id.imageView1)
            androidIcon.setImageResource(R.drawable.itm_dark)
        }
    }

    /**
     * The back key does not just pop this activity. It returns to MainActivity, clearing any
     * activities stacked above it, and plays a reverse slide.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val i =
                Intent(this@AboutUsActivity, MainActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            // Returning true consumes the key, so the framework's default back handling does not
            // run as well.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button performs the same navigation as the back key.
            android.R.id.home -> {
                val i =
                    Intent(this@AboutUsActivity, MainActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(i)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
                return false
            }
        }

        return super.onOptionsItemSelected(item)
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs it again.
        AnalyticsTracker.trackScreen("About Us")
    }
}
