/*
 * Shows a dialog that lists occupation labels as radio buttons and stores the chosen label's
 * 1-based index in PrefManager. prefManager.togg picks the English or the other label list.
 * onCreateView assigns the views, fills the label list and the label-to-index map, and adds one
 * button per label. A checked-change listener keeps selectedOccupation and selectedIndex current.
 * onViewCreated runs after onCreateView and depends on the views and PrefManager set there: it
 * wires confirm and cancel and applies theme colours and strings. Confirm requires a selection,
 * saves it, refreshes analytics user properties and stamps the show time. Cancel only stamps the
 * show time.
 */
package com.talrira.patientaid.app.feature_home.component

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import android.graphics.drawable.ColorDrawable
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.OccupationLabels
import com.talrira.patientaid.app.core.firebase.analytics.UserPropertyViewModel
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_auth.presentation.dialog.UserPropertyUpdater
import com.talrira.patientaid.app.feature_auth.presentation.utils.UserStatusUtil

class UserOccupationSelection : DialogFragment() {

    lateinit var tvOccupation: TextView
    lateinit var tvOccupationDec: TextView
    lateinit var radioGroup: RadioGroup
    lateinit var confirmButton: MaterialButton
    lateinit var cancelButton: MaterialButton
    lateinit var prefManager: PrefManager

    /**
     * Labels in display order; cleared on each onCreateView so a rebuilt view does not duplicate
     * entries.
     */
    val occupations = arrayListOf<String>()
    /**
     * Maps each label to its 1-based position, so the third label maps to 3; if a label appears
     * twice, the later position wins.
     */
    val occupationIndexes = mutableMapOf<String, Int>()

    var selectedOccupation: String? = null
    /**
     * -1 means no choice yet; the confirm button checks selectedOccupation, not this index.
     */
    var selectedIndex: Int = -1

    val viewModel: UserPropertyViewModel by viewModels()

    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.dialog_occupation_selection, container, false)
        // Initialize views first
        radioGroup = view.findViewById(R.id.radioGroupOccupations)
        confirmButton = view.findViewById(R.id.btnConfirmOccupation)
        cancelButton = view.findViewById(R.id.btnCancelOccupation)
        tvOccupationDec = view.findViewById(R.id.tvOccupationDec)
        tvOccupation = view.findViewById(R.id.tvOccupation)
        val ctx = requireContext()
        // One PrefManager per view creation; onViewCreated and both button handlers use this same
        // instance.
        prefManager = PrefManager(ctx)
        occupations.clear()
        occupationIndexes.clear()
        occupations.addAll(
            if (prefManager.togg) OccupationLabels.labelListEn else OccupationLabels.labelListBn
        )
        occupations.forEachIndexed { index, label ->
            occupationIndexes[label] = index + 1
        }
        val isDarkTheme = prefManager.isDarkThemeEnabled
        val gray = ctx.getColor(R.color.darkGray)
        val themeText = ctx.getColor(if (isDarkTheme) R.color.white else R.color.c1E1C1C)
        // ColorStateList uses the first spec that matches, so the checked state must come before
        // the empty catch-all. Checked buttons get darkGray; the others get black, or white in
        // dark theme.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), // checked
            intArrayOf() // unchecked
        )
        val colors = intArrayOf(
            gray,
            if (!isDarkTheme) Color.BLACK else Color.WHITE,
        )
        val dynamicTint = ColorStateList(states, colors)
        // Removes any buttons already in the inflated group, so the list holds only the generated
        // ones.
        radioGroup.removeAllViews()
        // Add radio buttons dynamically
        for (occ in occupations) {
            val rb = RadioButton(ctx)
            rb.text = occ
            rb.textSize = 16f
            // Distinct generated ids let RadioGroup keep a single checked button and let the
            // listener find the checked one.
            rb.id = View.generateViewId()
            // These padding values are raw pixels and are not scaled by density.
            rb.setPadding(0, 16, 0, 16)
            rb.isChecked = false
            rb.setTextColor(themeText)
            rb.buttonTintList = dynamicTint
            radioGroup.addView(rb)
        }

        // Remember the chosen occupation and its 1-based index
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val checked = group.findViewById<RadioButton>(checkedId)
            // The lookup returns null for an id not in the group, such as -1 after the check is
            // cleared; the previous selection is then kept.
            if (checked != null) {
                val name = checked.text.toString()
                selectedOccupation = name
                // Looks up the index by the button's text; gives -1 if that text is not in the
                // map.
                selectedIndex = occupationIndexes[name] ?: -1
            }
        }

        return view

    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onStart, so this MATCH_PARENT width replaces the margin-based width
        // set in onStart.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.let { window ->
            val metrics = window.context.resources.displayMetrics
            // 16dp margin on each side: at density 2.0 on a screen 1080 px wide, the margin is 32
            // and the width is 1080 - 64 = 1016 px.
            val margin = (16 * metrics.density).toInt()
            val width = metrics.widthPixels - 2 * margin
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window lets the layout's own card background show in place of the
            // default window background.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        confirmButton.setOnClickListener {
            // With no selection, only a toast appears and the dialog stays open.
            if (selectedOccupation == null) {
                Toast.makeText(requireContext(), "Please select an occupation", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // Stores the 1-based index rather than the label text.
                prefManager.occupation = selectedIndex
                // Update analytics user properties
                UserStatusUtil.setUserPropertiesData(requireContext(), UserPropertyUpdater(this, 3))
                // This toast text is English whatever the language setting.
                Toast.makeText(
                    requireContext(),
                    "Great choice! You're now set as $selectedOccupation.",
                    Toast.LENGTH_SHORT
                ).show()
                // Both confirm and cancel stamp the current time in milliseconds before
                // dismissing.
                prefManager.lastOccupationDialogShowTime = System.currentTimeMillis()
                dismiss()
            }
        }

        cancelButton.setOnClickListener {
            prefManager.lastOccupationDialogShowTime = System.currentTimeMillis()
            dismiss()
        }
        // --- Dynamic Theming ---
        val ctx = requireContext()
        val isDarkTheme = prefManager.isDarkThemeEnabled
        // Here togg being true selects the English strings, the same flag that chose the English
        // label list in onCreateView.
        val isEnglish = prefManager.togg

        val darkTextColor = ctx.getColor(if (isDarkTheme) R.color.white else R.color.c1E1C1C)
        val primaryTextColor = ctx.getColor(R.color.darkGray)
        val dialogBackgroundColor = ctx.getColor(if (isDarkTheme) R.color.c2E2E2E else R.color.white)

        // Update strings
        val titleText = getString(if (isEnglish) R.string.occupation_dialog_title else R.string.occupation_dialog_title_bn)
        val bodyText = getString(if (isEnglish) R.string.occupation_dialog_body else R.string.occupation_dialog_body_bn)
        tvOccupation.text = titleText
        tvOccupationDec.text = bodyText

        // Apply colors
        tvOccupation.setTextColor(darkTextColor)
        tvOccupationDec.setTextColor(darkTextColor)
        // The card is found through the dialog; the safe calls skip recolouring if the dialog or
        // card is missing.
        dialog?.findViewById<MaterialCardView>(R.id.myMaterialCardView)?.setCardBackgroundColor(dialogBackgroundColor)
        // Confirm is filled with darkGray. Cancel is filled with the dialog background colour and
        // outlined and labelled in darkGray.
        confirmButton.backgroundTintList = ColorStateList.valueOf(primaryTextColor)
        confirmButton.setTextColor(ctx.getColor(R.color.white))
        cancelButton.backgroundTintList = ColorStateList.valueOf(dialogBackgroundColor)
        cancelButton.strokeColor = ColorStateList.valueOf(primaryTextColor)
        cancelButton.setTextColor(primaryTextColor)
    }
}
