/*
 * Handles a tap on a symptom category row: it reads the tapped entry's id and name from the
 * screen's English or Bangla item list, depending on mode, and opens the matching symptom list
 * activity with them. The tab listener sets mode 0 after loading English items and mode 3 after
 * loading Bangla items. So mode must match the list behind the adapter, or position would index
 * the wrong list.
 */
package com.talrira.patientaid.app.feature_symptom

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.talrira.patientaid.R

/**
 * Modes 0 and 1 read englishItems; 2 and every other value read banglaItems.
 */
class SymptomItemClickListener(
    private val screen: SymptomDetails,
    private val mode: Int,
) : AdapterView.OnItemClickListener {
    /**
     * position is used directly as an index into the chosen list, so that list must be non-null
     * and hold more than position entries, or the !! or the index throws.
     */
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        when (mode) {
            0 -> {
                val intent = Intent()
                // CLEAR_TOP means that if the target activity is already in the task, the
                // activities above it are removed rather than a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The target receives a searchtype key whose value is null, rather than no key at
                // all.
                intent.putExtra("searchtype", null as String?)
                intent.putExtra("ids", screen.englishItems!![position].id)
                intent.putExtra("name1", screen.englishItems!![position].name)
                // togg true matches the value the tab listener stores in the PatientAid
                // preferences for English.
                intent.putExtra("togg", true)
                screen.startActivity(intent.setClass(screen, SymptomListEnglish::class.java))
                screen.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                // finish runs after the new activity is started, so this screen leaves the back
                // stack.
                screen.finish()
            }

            // Same extras as mode 0, put in another order; extras are keyed, so the target reads
            // the same values.
            1 -> {
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("searchtype", null as String?)
                intent.putExtra("togg", true)
                intent.putExtra("ids", screen.englishItems!![position].id)
                intent.putExtra("name1", screen.englishItems!![position].name)
                screen.startActivity(intent.setClass(screen, SymptomListEnglish::class.java))
                screen.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                screen.finish()
            }

            // Bangla path: reads banglaItems and sends togg false to SymptomListBangle.
            2 -> {
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("searchtype", null as String?)
                intent.putExtra("ids", screen.banglaItems!![position].id)
                intent.putExtra("name1", screen.banglaItems!![position].name)
                intent.putExtra("togg", false)
                screen.startActivity(intent.setClass(screen, SymptomListBangle::class.java))
                screen.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                screen.finish()
            }

            else -> {
                // Reached by mode 3, which the tab listener uses for the Bangla list, and by any
                // value above 2.
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("searchtype", null as String?)
                intent.putExtra("ids", screen.banglaItems!![position].id)
                intent.putExtra("name1", screen.banglaItems!![position].name)
                intent.putExtra("togg", false)
                screen.startActivity(intent.setClass(screen, SymptomListBangle::class.java))
                screen.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                screen.finish()
            }
        }
    }
}
