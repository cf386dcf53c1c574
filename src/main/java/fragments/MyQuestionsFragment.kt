package fragments

import com.talrira.patientaid.retrofit.api.WebService
import com.talrira.patientaid.retrofit.models.PostListBodyModel

/** A patient's own questions, newest first. */
class MyQuestionsFragment : QuestionListFragment() {
    override fun load(body: PostListBodyModel) {
        WebService.INSTANCE.callPostList(prefManager, body, 1) { posts, error ->
            show(posts?.posts?.data?.map { arrayOf<String?>(it.title?.ifBlank { null } ?: it.body, it.name, it.createdAt) }, error)
        }
    }
}
