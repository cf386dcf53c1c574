/*
 * Shows the About screen. The view binding is created in onCreateView, filled in onViewCreated and
 * dropped in onDestroyView, while onResume logs a screen view each time the fragment returns to
 * the foreground. onViewCreated installs the layout's toolbar as the activity's action bar, then
 * uses prefManager.togg to choose between hard-coded English text plus _en resources and other
 * string resources. It then applies one asset font and, when dark theme is on, recolours the bars,
 * card, background and text. prefManager is injected by Hilt before these callbacks run.
 */
package com.talrira.patientaid.app.feature_home.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsLogger
import com.talrira.patientaid.R
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.databinding.ActivityAboutUsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; any binding!! outside that window
     * throws.
     */
    private var binding: ActivityAboutUsBinding? = null
    private var typeface: Typeface? = null
    @Inject
    lateinit var prefManager: PrefManager
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it lets the destroyed view hierarchy be collected while the fragment instance
        // lives on, for example on the back stack.
        binding = null
    }


    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView("About Us")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding!!.toolbar)
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Loaded from assets again on every onViewCreated; a missing font file makes
        // createFromAsset throw.
        typeface = Typeface.createFromAsset(requireContext().assets, "fonts/Roboto-Regular.ttf")

        // true selects the English literals and about_us_en; false selects app_name, about_app and
        // the other resource strings.
        if (prefManager.togg) {
            actionBar?.title = "Patient Aid | About Northwind Medical"
            binding!!.textView2.text = "About us"
            binding!!.textView1.text = resources.getString(R.string.about_us_en)
            binding!!.TextView01.text = "Patient Aid"
            binding!!.TextView02.text = resources.getString(R.string.home_layout_patient_aid)
            binding!!.TextView011.text = "Disclaimer"
            binding!!.TextView03.text = resources.getString(R.string.disclaimer)
            binding!!.facebookPage.text = "Find us on facebook"
        } else {
            actionBar?.title = resources.getString(R.string.app_name) + " | Northwind Medical সম্পর্কে"
            binding!!.textView2.text = resources.getString(R.string.about_us)
            binding!!.textView1.text =resources.getString(R.string.about_us_bng)
            binding!!.TextView01.text = resources.getString(R.string.app_name)
            binding!!.TextView02.text = resources.getString(R.string.about_app)
            binding!!.TextView011.text = resources.getString(R.string.disclamer)
            binding!!.TextView03.text =
                resources.getString(R.string.Disclaimer_description)
            binding!!.facebookPage.setText(R.string.facebook_page)
        }

        // Set after both language branches; what tapping the Facebook view does is decided by
        // HomeClickListener for code 4.
        binding!!.facebook.setOnClickListener( HomeClickListener(this,4))

        // facebookPage is left out and keeps the layout's font.
        binding!!.textView2.typeface = typeface
        binding!!.TextView01.typeface = typeface
        binding!!.textView1.typeface = typeface
        binding!!.TextView02.typeface = typeface
        binding!!.TextView03.typeface = typeface
        binding!!.TextView011.typeface = typeface


        // Only dark mode changes colours; otherwise every view keeps the colours from its layout.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(requireActivity(),requireContext(),binding!!.toolbar)
            binding!!.cardView.setCardBackgroundColor(requireContext().getColor(R.color.black_grey))
            binding!!.mainLayout.setBackgroundColor(requireContext().getColor(R.color.black))
            binding!!.textView2.setTextColor(requireContext().getColor(R.color.whiteEE))
            binding!!.TextView01.setTextColor(requireContext().getColor(R.color.whiteEE))
            binding!!.TextView011.setTextColor(requireContext().getColor(R.color.whiteEE))
            binding!!.facebookPage.setTextColor(requireContext().getColor(R.color.white))
            binding!!.textView1.setTextColor(requireContext().getColor(R.color.whiteF4))
            binding!!.TextView02.setTextColor(requireContext().getColor(R.color.whiteF4))
            binding!!.TextView03.setTextColor(requireContext().getColor(R.color.whiteF4))
            binding!!.imageView1.setImageResource(R.drawable.facebook_icon)
        }
    }

}
