/*
 * Shows the user's profile details stored in PrefManager, in English or Bengali depending on
 * prefManager.togg. onViewCreated creates the PrefManager, applies dark-theme colors, sets up the
 * toolbar, computes the occupation label and wires the click listeners. onResume then refills the
 * text fields and labels each time the screen comes back. It relies on prefManager and
 * occupationText having been set in onViewCreated, which the fragment lifecycle runs first.
 * Editing and upgrading are handed off by navigating to other destinations.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsLogger
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.OccupationLabels
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityProfileBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * Assigned in onViewCreated; onResume reads it without a check, which works because
     * onViewCreated runs before the fragment is resumed.
     */
    lateinit var prefManager: PrefManager
    /**
     * Starts empty and is replaced with the localized label in onViewCreated, before onResume
     * copies it into the occupation field.
     */
    var occupationText: String? = ""
    /**
     * Set in onCreateView and dereferenced with !! everywhere, so each use has to happen while the
     * view exists.
     */
    var binding: ActivityProfileBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment framework adds the returned root
        // itself.
        binding = ActivityProfileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        // togg == true selects English text; false and null both fall through to the Bengali
        // branch.
        if (prefManager.togg == true) {
            binding!!.tvProfilePhone.text = "Version: 2.0.28"
            binding!!.tvProfileName.text = resources.getString(R.string.app_name_en)
            binding!!.tvProfileEdit.text = "Edit"

            // The editable fields are refilled from PrefManager on every resume, so unsaved typing
            // is replaced when the screen returns.
            binding!!.etProfileName.setText(prefManager.name)
            binding!!.etProfileEmail.setText(prefManager.email)
            binding!!.etProfilePassword.setText(prefManager.password)
            binding!!.etProfilePhone.setText(prefManager.phone)
            binding!!.etProfileOccupation.setText(occupationText)
            // Gender 1 shows male, 0 shows female, and any other stored value clears the label.
            if (prefManager.gender == 1) {
                binding!!.tvProfileGender.text = resources.getString(R.string.male_en)
            } else if (prefManager.gender == 0) {
                binding!!.tvProfileGender.text = resources.getString(R.string.female_en)
            } else {
                binding!!.tvProfileGender.text = null

            }
        } else {
            binding!!.tvProfilePhone.text = "ভার্শন: 2.0.28"
            binding!!.tvProfileName.text = resources.getString(R.string.app_name_bn)
            binding!!.tvProfileEdit.text = "এডিট করুন"


            binding!!.etProfileName.setText(prefManager.name)
            binding!!.etProfileEmail.setText(prefManager.email)
            binding!!.etProfilePassword.setText(prefManager.password)
            binding!!.etProfilePhone.setText(prefManager.phone)
            binding!!.etProfileOccupation.setText(occupationText)
            // Same gender mapping as the English branch, with the Bengali strings.
            if (prefManager.gender == 1) {
                binding!!.tvProfileGender.text = resources.getString(R.string.male_bn)
            } else if (prefManager.gender == 0) {
                binding!!.tvProfileGender.text = resources.getString(R.string.female_bn)
            } else {
                binding!!.tvProfileGender.text = null
            }

        }
        // Logged on each resume, so coming back from another screen counts as a new view.
        AnalyticsLogger.logScreenView("Profile")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before anything reads prefManager, including the theme check just below and
        // onResume.
        prefManager = PrefManager(requireContext())
        DataAdapter(requireContext())

        // Colors are set only when dark theme is on; otherwise the layout's own colors stay.
        if (prefManager.isDarkThemeEnabled) {
            // Apply dark theme colors
            SystemBarsUtils.styleToolbarScreen(requireActivity(),requireContext(),binding!!.toolbarProfile)
            SystemBarsUtils.styleToolbar(requireContext(),binding!!.toolbarProfile)

            binding!!.mainLayout.setBackgroundColor(requireContext().getColor(R.color.dark_page_background))
            binding!!.tvUpdate.setCardBackgroundColor(requireContext().getColor(R.color.dark_page_background))
            binding!!.clProfile.setBackgroundColor(requireContext().getColor(R.color.dark_page_background))
            binding!!.tvUpdate.setBackgroundColor(requireContext().getColor(R.color.dark_page_background))
            binding!!.etProfileName.setTextColor(requireContext().getColor(R.color.dark_text_primary))
            binding!!.etProfileName.setBackgroundColor(requireContext().getColor(R.color.dark_field_background))
            binding!!.etProfilePhone.setTextColor(requireContext().getColor(R.color.dark_text_primary))
            binding!!.etProfilePhone.setBackgroundColor(requireContext().getColor(R.color.dark_field_background))
            binding!!.etProfileEmail.setTextColor(requireContext().getColor(R.color.dark_text_primary))
            binding!!.etProfileEmail.setBackgroundColor(requireContext().getColor(R.color.dark_field_background))
            binding!!.tvProfileGender.setTextColor(requireContext().getColor(R.color.dark_text_primary))
            binding!!.tvProfileGender.setBackgroundColor(requireContext().getColor(R.color.dark_field_background))
            binding!!.etProfileOccupation.setTextColor(requireContext().getColor(R.color.dark_text_secondary))
            binding!!.etProfileOccupation.setBackgroundColor(requireContext().getColor(R.color.dark_field_background))

            binding!!.tvSubscriptionType.setTextColor(requireContext().getColor(R.color.dark_text_primary))
            binding!!.tvSubscriptionType.setBackgroundColor(requireContext().getColor(R.color.dark_field_background))

            binding!!.tvProfileName.setTextColor(requireContext().getColor(R.color.dark_text_secondary))
            binding!!.tvProfilePhone.setTextColor(requireContext().getColor(R.color.dark_text_secondary))
            binding!!.tvProfileEdit.setTextColor(requireContext().getColor(R.color.dark_text_secondary))

            binding!!.tvUpdate.setBackgroundColor(requireContext().getColor(R.color.dark_field_background))
        }

        (requireActivity() as AppCompatActivity).apply {

            // The layout's toolbar becomes the activity's action bar, so the up button and hidden
            // title settings below apply to it.
            setSupportActionBar(binding!!.toolbarProfile)
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeButtonEnabled(true)
                actionBar.setDisplayShowTitleEnabled(false)
            }
            // The title uses the same togg rule: true gives the English title, anything else the
            // Bengali app name with a Bengali suffix.
            binding!!.title.text = if (prefManager.togg == true) {
                "Patient Aid | Profile"
            } else {
                this@ProfileFragment.getString(R.string.app_name_bn) + " | প্রোফাইল"
            }
        }

        // Initialize Occupation

        occupationText = if (prefManager.togg == true) {
            // The label is looked up from the stored occupation value in the language chosen by
            // togg, and prefManager is passed along as well.
            OccupationLabels.getEnglishLabel(prefManager.occupation, prefManager)
        } else {
            OccupationLabels.getBengaliLabel(prefManager.occupation, prefManager)
        }

        // Check subscription
        binding!!.tvSubscriptionType.text =
            if (SubscriptionUtil.isPremiumUserSsl(requireContext())) "Premium" else "Basic"

        // Toggle password visibility
        val etProfilePassword = binding!!.etProfilePassword
        binding!!.ivPassShow.setOnClickListener {
            // Only the exact hidden-password input type switches to visible. Any other type,
            // including one set by the layout, switches to hidden. The first tap can therefore
            // hide rather than show.
            if (etProfilePassword.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                etProfilePassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                etProfilePassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Keeps the cursor at the end after the input type change.
            etProfilePassword.setSelection(etProfilePassword.text.length)
        }


        // Premium upgrade button listener
        if (SubscriptionUtil.isPremiumUserSsl(requireContext())) {
            // Premium users never see the upgrade card. For others it keeps its layout visibility,
            // and its click opens membershipFragment.
            binding!!.cvUpgradeToPremium.visibility = View.GONE
        }

        binding!!.cvUpgradeToPremium.setOnClickListener {
            findNavController().navigate(R.id.membershipFragment)
        }


        binding!!.tvProfileEdit.setOnClickListener {
            // Editing happens on a separate destination. Any values it stores in PrefManager show
            // up here when onResume refills the fields on return.
            findNavController().navigate(R.id.patientAidEditProfileFragment)
        }



    }
}
