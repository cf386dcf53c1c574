/*
 * Shows the user's stored profile (name, email, phone, gender and occupation) for editing, reading
 * every starting value from PrefManager and choosing English or Bengali text by prefManager.togg.
 * onCreateView inflates the binding, then onViewCreated builds the occupation lists, recolours
 * views when dark theme is on, fills the fields and sets up the toolbar. It then attaches three
 * ProfileEditClickListener instances, told apart by the codes 0, 1 and 2, and starts collecting
 * the view model's uiState. The listeners and the state collector each receive the fragment
 * itself, and the fragment exposes its working state as public mutable fields.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui

import app.analytics.AnalyticsLogger
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.retrofit.models.EditProfileBody
import com.talrira.patientaid.activities.utils.OccupationLabels
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_auth.presentation.viewmodel.LoginViewModel
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityProfileEditBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLog

/**
 * Hilt injects prefManager when the fragment attaches, so prefManager is ready before onCreateView
 * and onViewCreated read it.
 */
@AndroidEntryPoint
class ProfileEditFragment : Hilt_ProfileEditFragment() {
    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityProfileEditBinding
    @Inject
    lateinit var prefManager: PrefManager
    /**
     * Replaced with a new, empty EditProfileBody each time onViewCreated runs.
     */
    lateinit var editProfileBody: EditProfileBody
    /**
     * Parallel to occupationListIds: both are filled from the same map entries in the same order,
     * so the name at index i labels the id at index i.
     */
    lateinit var occupationListNames: ArrayList<String>
    /**
     * Holds the English or the Bengali label map, chosen by prefManager.togg, keyed by occupation
     * id.
     */
    lateinit var occupationDetailsList: LinkedHashMap<Int, String>
    lateinit var occupationListIds: ArrayList<Int>
    /**
     * Starts at 0 and is overwritten with the stored occupation in onViewCreated.
     */
    var occupationId = 0
    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes along with it.
     */
    val viewModel: LoginViewModel by viewModels()

    companion object {
        // Returns the first entry that is neither null nor blank.
        @JvmStatic
        fun findFirstNonBlank(list: List<String?>?): String? {
            // For example, ["", null, "  ", "Ann"] gives "Ann". A null list, an empty list, or a
            // list with only null or blank entries gives null.
            return list?.firstOrNull { !it.isNullOrBlank() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the root detached, because the fragment manager adds the returned
        // view to the container itself.
        binding = ActivityProfileEditBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen view.
        AnalyticsLogger.logScreenView("Profile Edit")
    }


    /**
     * Suppresses the lint warning for the literal and concatenated strings assigned to text views
     * below.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dataAdapter = DataAdapter(requireContext())
        occupationListNames = ArrayList()
        occupationListIds = ArrayList()
        // togg true means English. The same flag later picks the title, the occupation label and
        // the button and radio texts.
        occupationDetailsList = if (prefManager.togg){
            OccupationLabels.labelsEn
        }else{
            OccupationLabels.labelsBn
        }

        // Because the map is a LinkedHashMap, entries are visited in insertion order, which fixes
        // the index pairing of the two lists.
        occupationDetailsList.forEach { (key, value) ->
            occupationListIds.add(key)
            occupationListNames.add(value)
        }

        occupationId = prefManager.occupation

        // With dark theme off there is no else branch, so views keep the colours defined in the
        // layout.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(
                requireActivity(),
                requireContext(),
                binding!!.toolbar4
            )
            SystemBarsUtils.styleToolbar(
                requireContext(),
                binding!!.toolbar4
            )
            binding!!.mainLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme
                )
            )
            binding!!.tvUpdate.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme
                )
            )
            binding!!.cl.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme
                )
            )
            binding!!.etUpdateName.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme_label
                )
            )
            binding!!.etUpdateName.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme_border
                )
            )
            binding!!.phoneEd.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme_label
                )
            )
            binding!!.tvUpdate.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme
                )
            )
            binding!!.phoneEd.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme_border
                )
            )


            binding!!.etUpdateEmail.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme_label
                )
            )
            binding!!.etUpdateEmail.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme_border
                )
            )

            binding!!.etUpdateOccupation.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme_label
                )
            )
            binding!!.etUpdateOccupation.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme_border
                )
            )

            binding!!.rbMale.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme_label
                )
            )
            binding!!.rbFemale.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme_label
                )
            )


            // Swaps the whole button background for the style drawable rather than only tinting
            // it.
            binding!!.btnUpdate.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.style)








            // The five cards and the occupation card all receive the same dark card colour.
            binding!!.one.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme_card
                )
            )
            binding!!.two.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme_card
                )
            )
            binding!!.three.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme_card
                )
            )
            binding!!.loginCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme_card
                )
            )
            binding!!.five.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme_card
                )
            )
            binding!!.cvOccupation.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_theme_card
                )
            )
        }
        // Created empty here, so nothing from an earlier view instance carries over into this one.
        editProfileBody = EditProfileBody()
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding!!.toolbar4)
        (requireActivity() as AppCompatActivity).supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.show()
            it.setDisplayShowTitleEnabled(false)
        }
        binding!!.title.text =
            if (prefManager.togg) "Patient Aid | Edit Profile" else "${getString(R.string.patient_aid)}| প্রোফাইল সম্পাদন করুন"
        // Both radio buttons are cleared first, so a gender code other than 1 or 0 (for example 2)
        // leaves neither selected.
        binding!!.rbMale.isChecked = false
        binding!!.rbFemale.isChecked = false
        // The tag is set again before each debug call, so every log line goes out under "Profile".
        AppLog.tag("Profile")
        AppLog.debug(prefManager.gender.toString())

        // Gender code 1 checks Male and code 0 checks Female.
        if (prefManager.gender == 1) {
            binding!!.rbMale.isChecked = true
        } else if (prefManager.gender == 0) {
            binding!!.rbFemale.isChecked = true
        }

        binding!!.etUpdateName.setText(prefManager.name)
        binding!!.etUpdateEmail.setText(prefManager.email)
        binding!!.phoneEd.setText(prefManager.phone)
        AppLog.tag("Profile")
        AppLog.debug("Occupation: " + prefManager.occupation)
        // The stored occupation id is turned into display text in the current language.
        // PrefManager is passed to the lookup as well.
        binding!!.etUpdateOccupation.setText(
           if(prefManager.togg){
               OccupationLabels.getEnglishLabel(prefManager.occupation,prefManager)
           }else{
               OccupationLabels.getBengaliLabel(prefManager.occupation,prefManager)
           }
        )

        // The version string and the labels here are literals in each language. Only the English
        // app name comes from resources.
        if (prefManager.togg) {
            binding!!.tvUpdateAppVersion.text = "Version: 2.0.28"
            binding!!.tvUpdateAppName.text = resources.getString(R.string.app_name)
            binding!!.tvUpdateCancel.text = "Cancel"
            binding!!.btnUpdate.text = "Update"
            binding!!.rbMale.text = "Male"
            binding!!.rbFemale.text = "Female"
        } else {
            binding!!.tvUpdateAppVersion.text = "ভার্শন: 2.0.28"
            binding!!.tvUpdateAppName.text = "পেশেন্ট এইড"
            binding!!.tvUpdateCancel.text = "বাতিল করুন"
            binding!!.btnUpdate.text = "আপডেট করুন"
            binding!!.rbMale.text = "পুরুষ"
            binding!!.rbFemale.text = "মহিলা"
        }

        // The three listeners differ only in their integer code: 0 is attached to btnUpdate, 1 to
        // etUpdateOccupation and 2 to tvUpdate. ProfileEditClickListener uses the code to decide
        // which action to take.
        binding!!.btnUpdate.setOnClickListener(
            ProfileEditClickListener(
                this,
                0
            )
        )


        binding!!.etUpdateOccupation.setOnClickListener(
            ProfileEditClickListener(
                this,
                1
            )
        )


        binding!!.tvUpdate.setOnClickListener(
            ProfileEditClickListener(
                this,
                2
            )
        )

        // The view lifecycle scope cancels collection when the view is destroyed.
        // repeatOnLifecycle stops collecting below STARTED and starts again on return, creating a
        // new ProfileEditStateCollector each time, so no UI updates run while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.uiState.collect(
                  ProfileEditStateCollector(this@ProfileEditFragment)
                )
            }
        }

    }
}
