/*
 * Resolves a color resource id through the fragment's context and writes the result into the
 * medicine binding's text color or card background.
 */
package home.click

import callback.EventCallback
import com.talrira.patientaid.app.feature_home.ui.screen.MedicineFragment
import com.talrira.patientaid.databinding.MedicineFragmentBinding

/**
 * Applies a color resource to the medicine screen's binding
 */
class MedicineColorConsumer(
    private val binding: MedicineFragmentBinding,
    private val fragment: MedicineFragment,
    private val colorTarget: Int
) : EventCallback<Int?, Unit> {
    override fun invoke(color: Int?) {
        // colorTarget 0 sets txtColor and any other value sets cardBgColor. The argument is a
        // resource id and must not be null.
        when (colorTarget) {
            0 -> {
                // Text color
                binding.txtColor = fragment.requireContext().getColor(color!!)
            }
            else -> {
                // Card color
                binding.cardBgColor = fragment.requireContext().getColor(color!!)
            }
        }
    }
}
