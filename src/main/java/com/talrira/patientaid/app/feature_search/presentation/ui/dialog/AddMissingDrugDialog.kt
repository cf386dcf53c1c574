/*
 * Shows a bottom sheet form for reporting a missing drug and hands a filled
 * AddMissingDrugRequestModel to the caller's callback. show builds the sheet and binding once and
 * themes them from PrefManager's dark-theme and togg flags. Later calls reuse the sheet and
 * binding until dismissal clears both. The submit listener is attached again on every call, and
 * validation stops at the first empty trimmed field.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.dialog

import com.talrira.patientaid.activities.modelClass.addMissingDrugRequestModel.AddMissingDrugRequestModel
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import app.ui.ads.ResultHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.databinding.DialogAddMissingDrugBinding

class AddMissingDrugDialog(
    val context: Context,
    private val prefManager: PrefManager,
) {
    /**
     * The sheet is kept across show calls, and null means it must be rebuilt before showing.
     */
    var bottomSheet: BottomSheetDialog? = null

    var binding: DialogAddMissingDrugBinding? = null

    fun show(
        result: (Any?) -> Any?,
    ) {
        // Both must be present for reuse. If either is null, both are recreated, so the content
        // view and the binding refer to the same inflated layout.
        if (bottomSheet == null || binding == null) {

            binding = DialogAddMissingDrugBinding.inflate(LayoutInflater.from(context))

            bottomSheet =
                BottomSheetDialog(context, R.style.BottomSheetDialog).apply {

                    // binding was assigned just above, so the non-null assertion holds here.
                    setContentView(binding!!.root)

                    // Clearing both fields on dismiss makes the next show inflate a fresh form,
                    // which drops any typed text and error marks.
                    setOnDismissListener {
                        bottomSheet?.dismiss()
                        bottomSheet = null
                        binding = null
                    }
                }

            binding?.apply {
                // Colours are chosen only when the sheet is built, so a theme change is not picked
                // up until the sheet is dismissed and rebuilt.
                val isDarkTheme = prefManager.isDarkThemeEnabled
                val isBanglaTextOn = prefManager.togg

                val bottomSheetBg =
                    if (isDarkTheme) context.getColor(R.color.black_Elite) else context.getColor(R.color.white)

                val inputStroke =
                    if (isDarkTheme) context.getColor(R.color.white) else context.getColor(R.color.indigo_dye)

                val inputHint =
                    if (isDarkTheme) context.getColor(R.color.grey) else context.getColor(R.color.grey_silver)

                layout.setBackgroundColor(bottomSheetBg)

                tvTitle.setTextColor(if (isDarkTheme) context.getColor(R.color.white) else context.getColor(R.color.blue_zodiac))

                // This local helper is shared by all five input pairs so each gets the same stroke
                // and hint colours. The error text reuses the stroke colour.
                fun applyColors(
                    layout: TextInputLayout,
                    edittext: TextInputEditText,
                ) {
                    layout.apply {
                        boxStrokeColor = inputStroke
                        defaultHintTextColor = ColorStateList.valueOf(inputHint)
                        hintTextColor = ColorStateList.valueOf(inputHint)

                        // Error style
                        setErrorTextColor(ColorStateList.valueOf(inputStroke))
                    }

                    edittext.apply {
                        setTextColor(inputStroke)
                        setHintTextColor(inputHint)
                    }
                }

                applyColors(tilBrandName, etBrandName)
                applyColors(tilGenericName, etGenericName)
                applyColors(tilForm, etForm)
                applyColors(tilStrength, etStrength)
                applyColors(tilCompany, etCompany)

                tvTitle.setText(if (isBanglaTextOn) "Add Missing Drug" else "মিসিং ঔষধ যুক্ত করুন")

            }
        }

        binding?.apply {
            // The listener is replaced on each show, so only the callback passed to the most
            // recent call receives the result.
            btnSubmit.setOnClickListener {

                // Every value is trimmed, so input made only of whitespace counts as empty in the
                // checks below.
                val brand = etBrandName.text?.toString()?.trim()
                val generic = etGenericName.text?.toString()?.trim()
                val form = etForm.text?.toString()?.trim()
                val strength = etStrength.text?.toString()?.trim()
                val company = etCompany.text?.toString()?.trim()

                // ---- Validation ----
                if (brand.isNullOrEmpty()) {
                    // Checks run in order and return at the first failure. For example, with brand
                    // and company both empty, only the brand error appears. An error set earlier
                    // stays visible until a fully valid submit clears it.
                    tilBrandName.error = "Brand name required"
                    return@setOnClickListener
                }

                if (generic.isNullOrEmpty()) {
                    tilGenericName.error = "Generic name required"
                    return@setOnClickListener
                }

                if (form.isNullOrEmpty()) {
                    tilForm.error = "Form required"
                    return@setOnClickListener
                }

                if (strength.isNullOrEmpty()) {
                    tilStrength.error = "Strength required"
                    return@setOnClickListener
                }

                if (company.isNullOrEmpty()) {
                    tilCompany.error = "Company required"
                    return@setOnClickListener
                }

                // ---- Clear errors ----
                tilBrandName.error = null
                // This point is reached only when all five trimmed fields are non-empty.
                tilGenericName.error = null
                tilForm.error = null
                tilStrength.error = null
                tilCompany.error = null

                if (brand != null && generic != null && form != null && strength != null && company != null) {
                    // The callback's return value is ignored, and the sheet stays open after a
                    // successful submit.
                    result.invoke(AddMissingDrugRequestModel(brand, generic, form, strength, company))
                }

            }
        }

        // Shows the reused or new sheet, and calling again while it is open keeps the same single
        // instance.
        bottomSheet?.show()

    }
}
