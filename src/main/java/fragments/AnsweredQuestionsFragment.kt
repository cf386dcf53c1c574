package fragments

import com.talrira.patientaid.retrofit.api.WebService
import com.talrira.patientaid.retrofit.models.PostListBodyModel

/** The questions a doctor has answered. */
class AnsweredQuestionsFragment : QuestionListFragment() {
    override fun load(body: PostListBodyModel) {
        WebService.INSTANCE.callAnsweredPostList(prefManager, body, 1) { posts, error ->
            show(posts?.posts?.data?.map { arrayOf<String?>(it.body, it.name, it.createdAt) }, error)
        }
    }
}
