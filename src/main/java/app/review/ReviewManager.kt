/*
 * Holds the activity, preferences and Play review client, plus the ReviewInfo that ReviewListener
 * stores before launching the flow.
 */
package app.review

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.talrira.patientaid.app.core.preferences.PrefManager

class ReviewManager(
    val activity: Activity
    , val prefManager: PrefManager
)
{
    /**
     * Stays null until a review-info request succeeds.
     */
    var reviewInfo: ReviewInfo? = null
    val reviewManager = ReviewManagerFactory.create(activity.applicationContext ?: activity)

    companion object{
        const val DEFAULT_STATE = 0
    }

}
