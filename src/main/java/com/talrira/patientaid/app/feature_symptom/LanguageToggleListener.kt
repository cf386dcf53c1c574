/*
 * Switches the symptom screen between English (mode 0) and Bangla (any other mode). Each branch
 * swaps which heading and description views are visible and highlights the chosen toggle. It then
 * saves the choice in prefManager.togg, refreshes the tab label, sets languageChange and navigates
 * to the home fragment. Last, it rebinds the symptom image to a SymptomClickListener with mode 3
 * or 4. Both branches run these steps in the same order.
 */
package com.talrira.patientaid.app.feature_symptom

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

import com.talrira.patientaid.R
import com.talrira.patientaid.databinding.SymptomFragmentActivityBinding

import app.indexlist.TabTitleUpdater

class LanguageToggleListener(
    val binding: SymptomFragmentActivityBinding,
    val fragment: SymptomFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (mode) {

            0 -> {
                binding.tvDescEng.visibility = View.VISIBLE
                binding.tvDescBangla.visibility = View.GONE
                binding.tvHeadingEng.visibility = View.VISIBLE
                binding.tvHeadingBng.visibility = View.GONE
                // Only the chosen toggle gets the selected background, and a resource id of 0
                // clears the other toggle's background; both keep white text.
                binding.toggleEnglish.setBackgroundResource(R.color.toggle_selected_background)
                binding.toggleEnglish.setTextColor(Color.parseColor("#ffffff"))
                binding.toggleBangla.setBackgroundResource(0)
                binding.toggleBangla.setTextColor(Color.parseColor("#ffffff"))
                // togg is true for English and false for Bangla, and it is written before the tab
                // label is refreshed.
                fragment.prefManager.togg = true
                val ctx: Context = fragment.requireContext()
                val act: FragmentActivity = fragment.requireActivity()
                TabTitleUpdater(ctx, act).applyTabLabel()
                // languageChange is set before navigating to R.id.homeFragment.
                fragment.prefManager.languageChange = true
                fragment.findNavController().navigate(R.id.homeFragment, null, null)
                // Mode 3 goes with the English choice, and the Bangla branch below binds mode 4.
                binding.imgSympyom.setOnClickListener(
                    SymptomClickListener(
                        fragment,
                        3
                    )
                )

            }

            else -> {
                binding.tvDescBangla.visibility = View.VISIBLE
                binding.tvDescEng.visibility = View.GONE
                binding.tvHeadingBng.visibility = View.VISIBLE
                binding.tvHeadingEng.visibility = View.GONE
                binding.toggleBangla.setBackgroundResource(R.color.toggle_selected_background)
                binding.toggleBangla.setTextColor(Color.parseColor("#ffffff"))
                binding.toggleEnglish.setBackgroundResource(0)
                binding.toggleEnglish.setTextColor(Color.parseColor("#ffffff"))
                fragment.prefManager.togg = false
                val ctx: Context = fragment.requireContext()
                val act: FragmentActivity = fragment.requireActivity()
                TabTitleUpdater(ctx, act).applyTabLabel()
                fragment.prefManager.languageChange = true
                fragment.findNavController().navigate(R.id.homeFragment, null, null)

                binding.imgSympyom.setOnClickListener(
                    SymptomClickListener(
                        fragment,
                        4
                    )
                )
            }
        }

    }
}
