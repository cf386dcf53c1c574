/*
 * Turns a chosen brand id into navigation to the main activity's search fragment, carrying the
 * brand id and a source tag. As a (String) -> Unit it can be handed to any brand-click callback,
 * and the mode fixed at construction picks the source tag and the activity type expected.
 */
package com.talrira.patientaid.app.feature_health_tips.presentation

import androidx.appcompat.app.AppCompatActivity
import com.talrira.patientaid.R
import com.talrira.patientaid.app.main.utils.DrugSource
import com.talrira.patientaid.app.main.utils.AppUtils

class BrandSelectHandler(
    private val activity: AppCompatActivity,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(brandId: String) {
        // Mode 0 sends CATEGORY_POST; mode 1 and every other value send HEALTH_TIPS, so those two
        // differ only in the expected activity. Each branch's cast throws ClassCastException if
        // the activity is not the type its mode expects.
        when (mode) {
            0 -> {
                AppUtils.startMainActivity(
                    activity as PostCategoryActivity,
                    R.id.fragment_search,
                    mapOf("brandId" to brandId, "source" to DrugSource.CATEGORY_POST),
                    false
                )
            }
            1 -> {
                AppUtils.startMainActivity(
                    activity as PostCategoryDetailsActivity,
                    R.id.fragment_search,
                    mapOf("brandId" to brandId, "source" to DrugSource.HEALTH_TIPS),
                    false
                )
            }
            else -> {
                AppUtils.startMainActivity(
                    activity as PostHealthTipsActivity,
                    R.id.fragment_search,
                    mapOf("brandId" to brandId, "source" to DrugSource.HEALTH_TIPS),
                    false
                )
            }
        }
    }
}
