/*
 * Click handler for a health-tips entry. Each click logs a HealthTips_View analytics event, opens
 * PostCategoryActivity for one of two category and title pairs, and closes the current
 * PostHealthTipsActivity. The constructor fixes both pairs, and activity.prefManager.togg chooses
 * between them at click time.
 */
package com.talrira.patientaid.app.feature_health_tips.presentation

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

class HealthTipsClickListener(
    private val clickEvent: String,
    private val activity: PostHealthTipsActivity,
    private val postCategory: String,
    private val tipsNameRes: Int,
    private val fallbackPostCategory: String,
    private val fallbackTipsNameRes: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val postCategoryOccupation = activity.occupation
        // Any analytics failure is caught and only logged, so the navigation below still runs.
        try {
            Log.d("Analytics", "Post Category screenView recorded :: Network state is -> $postCategoryOccupation ")
            val analytics = Firebase.analytics
            val bundle = Bundle()
            bundle.putString("screen_view", "Health Tips")
            bundle.putString("click_event", clickEvent)
            bundle.putString("occupation", postCategoryOccupation)
            Log.d("Analytics", bundle.toString())
            analytics.logEvent("HealthTips_View", bundle)
        } catch (e: Exception) {
            Log.d("Analytics", "Failed in Health Tips record")
            e.printStackTrace()
        }

        // The title is read from a string resource at click time, so both resource ids must name
        // existing strings, or getString throws Resources.NotFoundException.
        activity.startActivity(Intent(activity, PostCategoryActivity::class.java).apply {
            // When togg is true the primary pair is sent; otherwise the fallback pair is sent.
            if (activity.prefManager.togg) {
                putExtra("post_category", postCategory)
                putExtra("tipsName", activity.resources.getString(tipsNameRes))
            } else {
                putExtra("post_category", fallbackPostCategory)
                putExtra("tipsName", activity.resources.getString(fallbackTipsNameRes))
            }
            putExtra("activity", activity.sourceActivity)
            putExtra("form", "health_tips")
        })
        // The transition override is made right after startActivity so that it applies to this
        // launch.
        activity.overridePendingTransition(
            2130772019,
            2130772020
        )
        // Finishing after the launch takes this screen off the back stack, so Back from the
        // category screen does not return here.
        activity.finish()
    }
}
