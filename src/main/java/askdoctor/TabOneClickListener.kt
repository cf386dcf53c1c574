package askdoctor

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.askADoctor.AskDoctorList
import fragments.AnsweredQuestionsFragment
import fragments.MyQuestionsFragment
import fragments.QuestionListFragment
import kotlin.jvm.internal.Ref

/**
 * AskDoctorList's tabs. Kind 0, the first tab: the user's own questions (a doctor's: those answered
 * by them); kind 1, the second: the question list (unanswered posts for a doctor). The fragment shown
 * is kept in [shown], shared by both tabs, and the icons follow.
 */
class TabOneClickListener(val activity: AskDoctorList, val shown: Ref.ObjectRef<Any?>, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val fragment: Fragment = when {
            kind == 1 -> QuestionListFragment()
            activity.prefManager.isDoctor -> AnsweredQuestionsFragment()
            else -> MyQuestionsFragment()
        }
        shown.element = fragment
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        activity.findViewById<ImageView>(R.id.iv_question)
            .setImageResource(if (kind == 1) R.drawable.ic_question_answer_selected else R.drawable.ic_question_answer)
        activity.findViewById<ImageView>(R.id.iv_question_recent)
            .setImageResource(if (kind == 1) R.drawable.ic_recent_posts else R.drawable.ic_recent_post_selected)
    }
}
