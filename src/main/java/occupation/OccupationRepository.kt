package occupation

import android.content.Context
import com.talrira.patientaid.activities.utils.OccupationLabels
import com.talrira.patientaid.app.core.preferences.PrefManager

/** The user's occupation as the screens report it to analytics. */
object OccupationRepository {
    /** English label of the stored occupation id ([OccupationLabels.getEnglishLabel]); "" when unknown. */
    fun getOccupationName(context: Context, occupationId: Int): String =
        OccupationLabels.getEnglishLabel(occupationId, PrefManager(context)) ?: ""
}
