/*
 * Builds the directory screen, which shows six category buttons. onCreateView inflates the
 * binding. onViewCreated then sets up the database helpers, preferences and typefaces, and reads
 * the "togg" flag from the "PatientAid" shared preferences. It recolors the buttons and swaps
 * their icons when PrefManager reports dark theme, picks one of two label sets from the flag, and
 * gives each button a DirectoryClickListener with its own index. The binding is only valid between
 * onCreateView and onDestroyView, and every access asserts it with !!, so touching it outside that
 * window throws a NullPointerException.
 */
package com.talrira.patientaid.app.feature_home.ui.screen

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.database.DatabaseHelper
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.databinding.ActivityDirectoryFragmentBinding
import home.click.DirectoryClickListener

class DirectoryFragment : Fragment() {

    // Databases
    private lateinit var dbAdapter: DatabaseAdapter
    private lateinit var db: DatabaseHelper

    // Preferences
    lateinit var prefManager: PrefManager

    // Fonts
    private lateinit var tfr: Typeface
    private lateinit var fontawesome: Typeface

    /**
     * Backing field for the view binding. It stays null before onCreateView and after
     * onDestroyView, so the view hierarchy is not kept once the view is gone.
     */
    private var _binding: ActivityDirectoryFragmentBinding? = null
    /**
     * The getter stays nullable, so callers must assert with !!. In this class that happens only
     * inside the view lifecycle callbacks.
     */
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityDirectoryFragmentBinding
            .inflate(inflater, container, false)
        // The assertion cannot fail here because _binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding here lets the destroyed view tree be collected while the fragment
        // instance itself may live on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize database
        dbAdapter = DatabaseAdapter(requireActivity())
        db = DatabaseHelper(requireActivity())

        // Initialize preferences
        prefManager = PrefManager(requireContext())

        // Initialize fonts
        tfr = Typeface.createFromAsset(
            requireActivity().assets,
            "fonts/Roboto-Regular.ttf"
        )
        // createFromAsset throws a RuntimeException if the asset path does not exist, which would
        // abort onViewCreated before any theming or listeners are applied.
        fontawesome = Typeface.createFromAsset(
            requireActivity().assets,
            "fonts/fontawesome-webfont.ttf"
        )

        // Shared preferences
        val prefs = requireActivity()
            .getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        // A missing key defaults to true, so a fresh install takes the first label branch, whose
        // resources have no _en suffix.
        val togg = prefs.getBoolean("togg", true)

        // Set background and text colors
        binding!!.apply {
            // Nothing is changed when dark theme is off, so the light appearance comes entirely
            // from the layout's own attributes. Changing a color here therefore affects dark mode
            // only.
            if (prefManager.isDarkThemeEnabled) {

                // Backgrounds
                mainLayoutDirectoryFragment
                    .setBackgroundColor(resources
                        .getColor(R.color.light_black))
                svDirectory
                    .setBackgroundColor(resources
                        .getColor(R.color.light_black))
                // All six buttons get R.color.black, while the two enclosing containers above get
                // R.color.light_black.
                btnDoctor
                    .setBackgroundColor(resources
                        .getColor(R.color.black))
                btnAmbulance
                    .setBackgroundColor(resources
                        .getColor(R.color.black))
                btnBloodBank
                    .setBackgroundColor(resources
                        .getColor(R.color.black))
                btnPharmacy
                    .setBackgroundColor(resources
                        .getColor(R.color.black))
                btnHospital
                    .setBackgroundColor(resources
                        .getColor(R.color.black))
                btnTika
                    .setBackgroundColor(resources
                        .getColor(R.color.black))

                // Text colors
                doctorText
                    .setTextColor(resources
                        .getColor(R.color.white))
                ambulanceText
                    .setTextColor(resources
                        .getColor(R.color.white))
                bloodBankText
                    .setTextColor(resources
                        .getColor(R.color.white))
                pharmacyText
                    .setTextColor(resources
                        .getColor(R.color.white))
                hospitalText
                    .setTextColor(resources
                        .getColor(R.color.white))
                tvTika
                    .setTextColor(resources
                        .getColor(R.color.white))

                // Icons
                ivDoctors.setImageDrawable(
                    view.context.getDrawable(
                        R.drawable.ic_doctor_dark))
                // Each icon is replaced with its _dark drawable, which is loaded from the view's
                // context rather than the activity.
                ivHospital.setImageDrawable(
                    view.context.getDrawable(
                        R.drawable.ic_hospital_dark))
                ivAmbulance.setImageDrawable(
                    view.context.getDrawable(
                        R.drawable.ic_ambulance_dark))
                ivPharmacy.setImageDrawable(
                    view.context.getDrawable(
                        R.drawable.ic_pharmacy_dark))
                ivBloodBank.setImageDrawable(
                    view.context.getDrawable(
                        R.drawable.ic_blood_dark))
                ivTika.setImageDrawable(
                    view.context.getDrawable(
                        R.drawable.ic_tika_dark))
            }
        }

        // Labels depend on the language toggle
        if (togg) {
            // When togg is true, the resources without a suffix are used. For example,
            // hospitalText shows R.string.hospital.
            binding!!.apply {
                hospitalText.setText(R.string.hospital)
                ambulanceText.setText(R.string.ambulance)
                pharmacyText.setText(R.string.pharmacy)
                bloodBankText.setText(R.string.blood_bank)
                doctorText.setText(R.string.doctor)
                tvTika.setText(R.string.tika)
            }
        } else {
            binding!!.apply {
                // When togg is false, each label uses the matching _en resource. For example,
                // hospitalText shows R.string.hospital_en.
                hospitalText.setText(R.string.hospital_en)
                ambulanceText.setText(R.string.ambulance_en)
                pharmacyText.setText(R.string.pharmacy_en)
                bloodBankText.setText(R.string.blood_bank_en)
                doctorText.setText(R.string.doctor_en)
                tvTika.setText(R.string.tika_en)
            }
        }

        // Button click listeners
        binding!!.apply {
            // The second argument is the only thing that tells the listeners apart: hospital 0,
            // blood bank 1, ambulance 2, pharmacy 3, doctor 4, tika 5. This order differs from the
            // theming order above, so keep the numbers attached to their buttons when reordering.
            btnHospital.setOnClickListener(
                DirectoryClickListener(this@DirectoryFragment, 0)
            )
            btnBloodBank.setOnClickListener(
                DirectoryClickListener(this@DirectoryFragment, 1)
            )
            btnAmbulance.setOnClickListener(
                DirectoryClickListener(this@DirectoryFragment, 2)
            )
            btnPharmacy.setOnClickListener(
                DirectoryClickListener(this@DirectoryFragment, 3)
            )
            btnDoctor.setOnClickListener(
                DirectoryClickListener(this@DirectoryFragment, 4)
            )
            btnTika.setOnClickListener(
                DirectoryClickListener(this@DirectoryFragment, 5)
            )
        }
    }
}
