/*
 * Handles clicks for two calculator screens, and the mode given to the constructor picks both the
 * behaviour and the activity cast. Mode 0 checks IBW's height fields and starts its
 * calculateWeight in a Default-dispatcher coroutine. Modes 1 and 2 select male or female on IBW,
 * and any other value runs the BMI calculation on BMI. All reading and writing goes through the
 * passed activity's views and fields. The mode must therefore match the activity type, or the cast
 * throws a ClassCastException.
 */
package com.talrira.patientaid.app.feature_calculator

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.TextHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both fields are vals, so the mode is fixed at construction and nothing here carries state from
 * one click to the next.
 */
class CalculatorClickListener(
    val activity: AppCompatActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val ibw = activity as IBW
                // A null view or null text falls back to an empty string, and the next steps turn
                // that into "0".
                var inchInputClone = ibw.inchesInput?.text?.toString() ?: ""
                var feetInputClone = ibw.feetInput?.text?.toString() ?: ""

                // Blank fields count as zero, so entering only 5 feet with no inches goes on as 5
                // ft 0 in.
                if (feetInputClone.isBlank()) feetInputClone = "0"
                if (inchInputClone.isBlank()) inchInputClone = "0"

                // Feet is parsed only as a check; a bad value such as "5a" puts an error on the
                // field and stops before any calculation.
                try {
                    feetInputClone.toDouble()
                } catch (e: NumberFormatException) {
                    ibw.feetInput?.error = "Enter Valid height"
                    return
                }

                // A bad inches value is not treated as an error: the field is reset to "00" and
                // the calculation goes on with "0".
                try {
                    inchInputClone.toDouble()
                } catch (e: NumberFormatException) {
                    ibw.inchesInput?.setText("00")
                    inchInputClone = "0"
                }

                // The strings, not parsed numbers, are passed on together with the activity; the
                // work runs on the Default dispatcher in the activity's lifecycle scope, so it is
                // cancelled when that scope ends.
                ibw.lifecycleScope.launch(Dispatchers.Default) {
                    ibw.calculateWeight(
                        inchInputClone,
                        feetInputClone,
                        ibw
                    )
                }
            }

            1 -> {
                val ibw = activity as IBW
                // In dark theme the selected card gets the primary colour and theme text, and the
                // other card gets the variant colour and white text; in light theme only the two
                // background drawables are swapped and text colours stay as they are.
                if (ibw.prefManager.isDarkThemeEnabled) {
                    ibw.maleCard.setCardBackgroundColor(ibw.getColor(R.color.backgroundPrimaryColor_app_night))
                    ibw.femaleCard.setCardBackgroundColor(ibw.getColor(R.color.backgroundPrimaryVariantColor_app_night))
                    ibw.maleText.setTextColor(ibw.getColor(R.color.textColor_app_night))
                    ibw.txtMaleImage.setTextColor(ibw.getColor(R.color.textColor_app_night))
                    ibw.femaleText.setTextColor(ibw.getColor(R.color.white))
                    ibw.txtFemaleImage.setTextColor(ibw.getColor(R.color.white))
                } else {
                    ibw.maleCard.setBackgroundResource(R.drawable.background_spinner2)
                    ibw.femaleCard.setBackgroundResource(R.drawable.background_spinner)
                }

                // gender holds the exact string "Male" or "Female"; the tick icons use INVISIBLE
                // rather than GONE, so the layout keeps their space.
                ibw.gender = "Male"
                ibw.ivTicMale.visibility = View.VISIBLE
                ibw.ivTicFemale.visibility = View.INVISIBLE
            }

            2 -> {
                val ibw = activity as IBW
                if (ibw.prefManager.isDarkThemeEnabled) {
                    ibw.femaleCard.setCardBackgroundColor(ibw.getColor(R.color.backgroundPrimaryColor_app_night))
                    ibw.maleCard.setCardBackgroundColor(ibw.getColor(R.color.backgroundPrimaryVariantColor_app_night))
                    ibw.femaleText.setTextColor(ibw.getColor(R.color.textColor_app_night))
                    ibw.txtFemaleImage.setTextColor(ibw.getColor(R.color.textColor_app_night))
                    ibw.maleText.setTextColor(ibw.getColor(R.color.white))
                    ibw.txtMaleImage.setTextColor(ibw.getColor(R.color.white))
                } else {
                    // Mirrors mode 1 with the roles of the two cards swapped.
                    ibw.maleCard.setBackgroundResource(R.drawable.background_spinner)
                    ibw.femaleCard.setBackgroundResource(R.drawable.background_spinner2)
                }

                ibw.gender = "Female"
                ibw.ivTicMale.visibility = View.INVISIBLE
                ibw.ivTicFemale.visibility = View.VISIBLE
            }

            else -> {
                val bmi = activity as BMI
                // Unlike mode 0, these views are asserted non-null and blank text is not replaced,
                // so an empty feet or weight field fails to parse and shows an error.
                var inputInches = bmi.inchInput!!.text.toString()
                val inputFeet = bmi.feetInput!!.text.toString()
                val inputWeight = bmi.secondWeightInput!!.text.toString()

                // The keyboard is hidden from whichever view holds focus; this step is skipped
                // when no view is focused.
                val currentFocusedView = bmi.currentFocus
                if (currentFocusedView != null) {
                    val imm = bmi.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        currentFocusedView.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }

                // Checks run in the order feet, weight, inches, and each of the first two stops
                // the click with a localized error, so a bad weight is reported only once feet
                // parses.
                try {
                    inputFeet.toDouble()
                } catch (e: NumberFormatException) {
                    if (bmi.isEnglish) {
                        bmi.feetInput!!.error = "Enter Valid height"
                    } else {
                        bmi.feetInput!!.error =
                            bmi.resources.getString(R.string.enter_valid_height_ft)
                    }
                    return
                }

                try {
                    inputWeight.toDouble()
                } catch (e: NumberFormatException) {
                    if (bmi.isEnglish) {
                        bmi.secondWeightInput!!.error = "Enter Valid weight"
                    } else {
                        bmi.secondWeightInput!!.error =
                            bmi.resources.getString(R.string.enter_valid_weight)
                    }
                    return
                }

                // An unparsable inches value, including a blank one, is replaced by "00" in either
                // language and read back, so it counts as 0.
                try {
                    inputInches.toDouble()
                } catch (e: NumberFormatException) {
                    if (bmi.isEnglish) {
                        bmi.inchInput!!.setText("00")
                        inputInches = bmi.inchInput!!.text.toString()
                    } else {
                        bmi.inchInput!!.setText("00")
                        inputInches = bmi.inchInput!!.text.toString()
                    }
                }

                // The advice card is shown here and hidden again below if bmiAdvice returns an
                // empty string.
                bmi.card.visibility = View.VISIBLE

                if (bmi.isEnglish) {
                    bmi.noteText.text = bmi.resources.getString(R.string.detail_description)
                } else {
                    bmi.noteText.text = bmi.resources.getString(R.string.detail_description_bn)
                }

                bmi.bmiStatusIcon.visibility = View.VISIBLE
                bmi.bmiDetailsIcon.visibility = View.VISIBLE

                // All four category rows are reset to the same grey colour and 18sp size on every
                // click, so each calculation starts from one uniform style.
                bmi.overweightTitle!!.setTextColor(bmi.getColor(R.color.black_40))
                bmi.overweightTitle!!.setTextSize(18f)
                bmi.overweightRange!!.setTextColor(bmi.getColor(R.color.black_40))
                bmi.overweightRange!!.setTextSize(18f)

                bmi.normalTitle!!.setTextColor(bmi.getColor(R.color.black_40))
                bmi.normalTitle!!.setTextSize(18f)
                bmi.normalRange!!.setTextColor(bmi.getColor(R.color.black_40))
                bmi.normalRange!!.setTextSize(18f)


                bmi.underweightTitle!!.setTextColor(bmi.getColor(R.color.black_40))
                bmi.underweightTitle!!.setTextSize(18f)
                bmi.underweightRange!!.setTextColor(bmi.getColor(R.color.black_40))
                bmi.underweightRange!!.setTextSize(18f)

                bmi.obeseTitle!!.setTextColor(bmi.getColor(R.color.black_40))
                bmi.obeseTitle!!.setTextSize(18f)
                bmi.obeseRange!!.setTextColor(bmi.getColor(R.color.black_40))
                bmi.obeseRange!!.setTextSize(18f)

                val inches = inputInches.toDouble()
                val weight = inputWeight.toDouble()
                val height = inputFeet.toDouble()

                // Holds height in metres: feet times 12 plus inches, times 0.0254; for example, 5
                // ft 6 in is 66 in, which gives 1.6764 m.
                val feetToInches = ((height * 12) + inches) * 0.0254
                // Divides kilograms by metres squared; 70 kg at 1.6764 m gives 70 / 2.8103, about
                // 24.91. Because this is Double division, a height of 0 ft 0 in gives Infinity or
                // NaN instead of throwing.
                val result = weight / (feetToInches * feetToInches)
                bmi.titleView!!.text = bmi.updateRangeLabel(result)
                bmi.bmiResultTitle!!.text = bmi.bmiAdvice(result)

                // bmiAdvice is called again with the same result, and an empty return hides the
                // card shown above.
                if (bmi.bmiAdvice(result) == "") {
                    bmi.card.visibility = View.GONE
                }

                if (bmi.isEnglish) {
                    bmi.bmiValueView!!.text = "Health Risk : " + bmi.bmiCategory(result)
                } else {
                    bmi.bmiValueView!!.text = "স্বাস্থ্য ঝুঁকি : " + bmi.bmiCategory(result)
                }

                // Formats to two decimals, so 24.908 becomes "24.91"; String.format uses the
                // default locale here.
                val bmiLabel = String.format("%.2f", result)

                if (bmi.isEnglish) {
                    bmi.zeroRangeView!!.text = bmiLabel
                } else {
                    // Convert the formatted value character by character for the Bengali UI
                    val splitLabel = bmiLabel.split("".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val characters = splitLabel
                    var bengaliLabel = ""

                    // Each piece from the empty-regex split is one character of the label; it goes
                    // through TextHelper.englishToBengali and is appended in order.
                    for (index in characters.indices) {
                        bengaliLabel += TextHelper.englishToBengali(
                            characters[index]
                        )
                    }

                    bmi.zeroRangeView!!.text = bengaliLabel
                }

                // The weight status line calls updateRangeLabel again, repeating the text already
                // put into titleView.
                if (bmi.isEnglish) {
                    bmi.bmiLabelView!!.text = "Weight Status : " + bmi.updateRangeLabel(result)
                } else {
                    bmi.bmiLabelView!!.text = "ওজন ক্যাটাগরী : " + bmi.updateRangeLabel(result)
                }
            }
        }
    }
}
