/*
 * Stand-in for the Kotlin Android Extensions' synthetic view properties (kotlinx.android.synthetic,
 * a compiler plug-in no longer served): the views of activity_post_edit that PostEditActivity reads,
 * each a findViewById on the activity.
 */
package kotlinx.android.synthetic.main.activity_post_edit

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.talrira.patientaid.R

val Activity.tv_attach_pic: TextView get() = findViewById(R.id.tv_attach_pic)
val Activity.btnUpload: ImageView get() = findViewById(R.id.btnUpload)
val Activity.question_edit_post: EditText get() = findViewById(R.id.question_edit_post)
val Activity.title_edit_post: EditText get() = findViewById(R.id.title_edit_post)
val Activity.age_edit_post: EditText get() = findViewById(R.id.age_edit_post)
val Activity.weight_edit_post: EditText get() = findViewById(R.id.weight_edit_post)
val Activity.txName_edit_post: TextView get() = findViewById(R.id.txName_edit_post)
val Activity.txQuestion_edit_post: TextView get() = findViewById(R.id.txQuestion_edit_post)
val Activity.txAge_edit_post: TextView get() = findViewById(R.id.txAge_edit_post)
val Activity.txWeight_edit_post: TextView get() = findViewById(R.id.txWeight_edit_post)
val Activity.btn_edit_post: Button get() = findViewById(R.id.btn_edit_post)
val Activity.progress_edit_post: ProgressBar get() = findViewById(R.id.progress_edit_post)
