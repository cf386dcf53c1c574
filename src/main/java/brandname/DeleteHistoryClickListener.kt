package brandname

import android.view.View
import app.drug.model.DrugModel

/**
 * Row click of BrandNameAdapter; type is 0 for the light row and 1 for the dark row, and both hand
 * the row's drug to the listener.
 */
class DeleteHistoryClickListener(
    private val listener: BrandClickListener,
    private val data: DrugModel,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onDrugSelected(data)
    }
}
