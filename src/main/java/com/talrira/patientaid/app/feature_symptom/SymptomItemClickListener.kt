package com.talrira.patientaid.app.feature_symptom

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName

/**
 * Modes 0 and 1 open the English list from englishItems. Every other mode opens the Bangla list
 * from banglaItems.
 */
class SymptomItemClickListener(
    private val screen: SymptomDetails,
    private val mode: Int,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // position indexes the list the adapter was built from. The chosen list must be that same
        // list, or ids and names belong to another row.
        when (mode) {
            0 -> {
                val intent = Intent()
                // If the target activity is already in the task, the activities above it are
                // cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The cast selects the String overload, so "searchtype" is present with a null
                // value.
                intent.putExtra("searchtype", null as String?)
                // Throws ClassCastException if an element is not an IdName.
                intent.putExtra("ids", (screen.englishItems!![position] as IdName).id)
                intent.putExtra("name1", (screen.englishItems!![position] as IdName).name)
                intent.putExtra("togg", true)
                screen.startActivity(intent.setClass(screen, SymptomListEnglish::class.java))
                // This must follow startActivity to apply to that transition.
                screen.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                // Removes this screen, so Back does not return to it.
                screen.finish()
            }

            1 -> {
                val intent2 = Intent()
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent2.putExtra("searchtype", null as String?)
                intent2.putExtra("togg", true)
                intent2.putExtra("ids", (screen.englishItems!![position] as IdName).id)
                intent2.putExtra("name1", (screen.englishItems!![position] as IdName).name)
                screen.startActivity(intent2.setClass(screen, SymptomListEnglish::class.java))
                screen.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                screen.finish()
            }

            2 -> {
                val intent3 = Intent()
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent3.putExtra("searchtype", null as String?)
                intent3.putExtra("ids", (screen.banglaItems!![position] as IdName).id)
                intent3.putExtra("name1", (screen.banglaItems!![position] as IdName).name)
                intent3.putExtra("togg", false)
                screen.startActivity(intent3.setClass(screen, SymptomListBangle::class.java))
                screen.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                screen.finish()
            }

            else -> {
                val intent4 = Intent()
                intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent4.putExtra("searchtype", null as String?)
                intent4.putExtra("ids", (screen.banglaItems!![position] as IdName).id)
                intent4.putExtra("name1", (screen.banglaItems!![position] as IdName).name)
                intent4.putExtra("togg", false)
                screen.startActivity(intent4.setClass(screen, SymptomListBangle::class.java))
                screen.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                screen.finish()
            }
        }
    }
}
