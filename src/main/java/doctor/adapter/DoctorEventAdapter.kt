/*
 * Supplies the rows of a doctor-event dropdown. Each new row is inflated from a dark or light
 * layout, chosen by the stored theme preference, and shows the event's name. When the event's id
 * is empty, the row's text is hidden instead.
 */
package doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.DoctorEvent
import com.talrira.patientaid.app.core.preferences.PrefManager

class DoctorEventAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int,
    lists: ArrayList<DoctorEvent>,
) :
    ArrayAdapter<DoctorEvent>(context, resource, textViewResourceId, lists) {
    /**
     * Kept so getView can build a PrefManager and read events by position from the list given to
     * the constructor.
     */
    private val context: Context
    private val events: ArrayList<DoctorEvent>

    init {
        this.context = context
        this.events = lists
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // A new PrefManager is built on every call, but the theme is only read when a row has to
        // be inflated.
        val prefManager = PrefManager(context)

        // Only a missing row is inflated. A recycled row keeps the layout it was first inflated
        // with, so a theme change only reaches rows inflated afterwards.
        if (convertView == null) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            if (prefManager.isDarkThemeEnabled) {
                convertView =
                    layoutInflater.inflate(R.layout.dropdown_menu_item_doctor_event, parent, false)
            } else {
                convertView = layoutInflater.inflate(
                    R.layout.dropdown_menu_item_doctor_event_light,
                    parent,
                    false
                )
            }
        }

        // Both the dark and the light layout must hold a TextView with the id dropdown_text.
        val textView = convertView!!.findViewById<TextView>(R.id.dropdown_text)
        val doctorEvent = events[position]

        if (doctorEvent.id == "" || doctorEvent.id!!.length == 0) {
            textView.visibility = View.GONE
        } else {
            // A recycled row may have been hidden for an event without an id
            textView.visibility = View.VISIBLE
            textView.text = doctorEvent.name
        }

        return convertView
    }
}
