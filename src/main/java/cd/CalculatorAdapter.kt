package cd

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Calculator list rows: titles[i] shown with the icon icons[i] at its start.
 */
class CalculatorAdapter(
    activity: Activity,
    private val titles: Array<String>,
    private val icons: Array<Int>
) : ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, titles) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = super.getView(position, convertView, parent) as TextView
        row.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0)
        return row
    }
}
