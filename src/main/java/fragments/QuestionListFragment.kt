package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import askdoctor.NotificationCountListener
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.retrofit.api.WebService
import com.talrira.patientaid.retrofit.models.PostListBodyModel

/**
 * AskDoctorList's question list: for a doctor the unanswered posts (their count goes to the
 * recent-posts badge), for a patient the recent questions. Each row: title (or text), asker, date.
 */
open class QuestionListFragment : Fragment() {
    lateinit var prefManager: PrefManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_question_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefManager = PrefManager(requireContext())
        load(PostListBodyModel().apply { limit = 20 })
    }

    open fun load(body: PostListBodyModel) {
        if (prefManager.isDoctor) {
            WebService.INSTANCE.callUnansweredPost(prefManager, body, 1) { posts, error ->
                val rows = posts?.posts?.data?.map { arrayOf<String?>(it.body, it.name, it.createdAt) }
                show(rows, error)
                (activity as? NotificationCountListener)?.updateNotificationCount(rows?.size ?: 0)
            }
        } else {
            WebService.INSTANCE.callRecentPost(prefManager, body, 1) { posts, error ->
                show(posts?.posts?.data?.map { arrayOf<String?>(it.title?.ifBlank { null } ?: it.body, it.name, it.createdAt) }, error)
            }
        }
    }

    /** Shows [rows] (title, name, date each), or [error] / "No questions yet" in their place. */
    fun show(rows: List<Array<String?>>?, error: String?) {
        val view = view ?: return
        val list = view.findViewById<ListView>(R.id.listView)
        val empty = view.findViewById<TextView>(R.id.tvNoResult)
        empty.text = error ?: "No questions yet"
        empty.visibility = if (rows.isNullOrEmpty()) View.VISIBLE else View.GONE
        list.adapter = object : ArrayAdapter<Array<String?>>(requireContext(), R.layout.item_questions, R.id.tvQuesTitle, rows ?: emptyList()) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = super.getView(position, convertView, parent)
                val item = getItem(position)!!
                row.findViewById<TextView>(R.id.tvQuesTitle).text = item[0]
                row.findViewById<TextView>(R.id.tvUserNameList).text = item[1]
                row.findViewById<TextView>(R.id.date).text = item[2]
                return row
            }
        }
    }
}
