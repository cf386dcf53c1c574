package listeners

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.InternationalHospital
import com.talrira.patientaid.activities.db.IdName as SymptomItem

/** Kind 2: InternationalHospital's country field picks a country and restarts the screen with it. */
class MapClickListener(val activity: InternationalHospital, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 2) return
        val db = activity.db!!
        showPickDialog(activity, "Country List",
            { db.getInternationalCountry().also { activity.countryList = it } },
            { searchKey -> db.getSearchInternationalCountry(searchKey).also { activity.countryList = it } }
        ) { picked ->
            val ii = Intent(activity, InternationalHospital::class.java)
            ii.putExtra("c_name", picked.name)
            ii.putExtra("i_name", activity.f_hospital)
            ii.putExtra("i_id", activity.f_code)
            activity.startActivity(ii)
            activity.finish()
        }
    }

    companion object {
        /**
         * Shows InternationalHospital's searchable pick list titled [title]. [load] fills it,
         * [search] refills it for each non-empty search text (both run with the database open),
         * and a tapped row goes to [onPick].
         */
        fun showPickDialog(
            activity: InternationalHospital,
            title: String,
            load: () -> ArrayList<SymptomItem>,
            search: (String) -> ArrayList<SymptomItem>,
            onPick: (SymptomItem) -> Unit
        ) {
            val db = activity.db!!
            val alertLayout = activity.layoutInflater.inflate(R.layout.doctor_activity1, null)
            val etSearch = alertLayout.findViewById<EditText>(R.id.etSearch)
            val noResult = alertLayout.findViewById<TextView>(R.id.tvNoResult)
            val pickList = alertLayout.findViewById<ListView>(R.id.listView)
            val alert = AlertDialog.Builder(activity)
            alert.setIcon(R.mipmap.ic_launcher)
            alert.setTitle(title)
            alert.setView(alertLayout)
            activity.alertDialog = alert.create()
            db.openDatabase()
            var items = load()
            db.closeDatabase()
            activity.symptomListAdapter = activity.SpinnerItemAdapter(activity, items)
            pickList.adapter = activity.symptomListAdapter
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val searchKey = s.toString()
                    if (!searchKey.equals("", true)) {
                        db.openDatabase()
                        items = search(searchKey)
                        db.closeDatabase()
                        if (items.size > 0) {
                            pickList.visibility = View.VISIBLE
                            noResult.visibility = View.GONE
                            activity.symptomListAdapter = activity.SpinnerItemAdapter(activity, items)
                            pickList.adapter = activity.symptomListAdapter
                        } else {
                            noResult.visibility = View.VISIBLE
                            pickList.visibility = View.GONE
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable) {}
            })
            pickList.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                onPick(items[position])
            }
            activity.alertDialog!!.show()
        }
    }
}
