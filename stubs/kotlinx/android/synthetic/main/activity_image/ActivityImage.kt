/*
 * Stand-in for the Kotlin Android Extensions' synthetic view properties (kotlinx.android.synthetic,
 * a compiler plug-in no longer served): the views of activity_image that ImageActivity reads, each
 * a findViewById on the activity.
 */
package kotlinx.android.synthetic.main.activity_image

import android.app.Activity
import android.widget.GridView
import com.facebook.shimmer.ShimmerFrameLayout
import com.talrira.patientaid.R

val Activity.grid_images: GridView get() = findViewById(R.id.grid_images)
val Activity.shimmer: ShimmerFrameLayout get() = findViewById(R.id.shimmer)
