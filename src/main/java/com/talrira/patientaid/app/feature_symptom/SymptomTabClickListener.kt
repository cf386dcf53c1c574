/*
 * Reacts to taps on the symptom screen's tabs and acts according to mode. Modes 0 to 2 pass a
 * fixed category id string and the screen's current English flag to openSymptomList. Mode 3
 * switches the screen to English and any other value switches it to Bangla. Each switch relabels
 * the toolbar and text views, moves the tab highlight, stores the choice under togg in the
 * PatientAid preferences, reloads that language's categories from the database, and rebuilds the
 * adapter and row listener. All state lives on the shared screen, which must already have its
 * views, database and toggle set.
 */
package com.talrira.patientaid.app.feature_symptom

import android.content.Context
import android.graphics.Color
import android.view.View
import com.talrira.patientaid.R

class SymptomTabClickListener(
    private val screen: SymptomDetails,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Modes 0 to 2 differ only in the id string; englishToggle!! throws if the toggle was
        // never set.
        when (mode) {
            0 -> {
                screen.openSymptomList("1", screen.englishToggle!!)
            }

            1 -> {
                screen.openSymptomList("18", screen.englishToggle!!)
            }

            2 -> {
                screen.openSymptomList("35", screen.englishToggle!!)
            }

            3 -> {
                // For the English switch, the visible state changes first, then the preference and
                // the data.
                screen.toolbarTitle.text = "Symptom | Body Parts"
                screen.englishTab!!.setBackgroundResource(R.drawable.selected_tab_design)
                screen.englishTab!!.setTextColor(Color.parseColor("#ffffff"))
                // 0 clears the background of the inactive tab
                screen.banglaTab!!.setBackgroundResource(0)
                screen.banglaTab!!.setTextColor(Color.parseColor("#ffffff"))
                screen.tDifferent.setText(R.string.t_dfertent)
                screen.tEmergency.setText(R.string.t_emergency)
                screen.tChildren.setText(R.string.t_children)
                screen.englishLabel!!.visibility = View.VISIBLE
                screen.banglaLabel!!.visibility = View.GONE
                // commit writes synchronously, so anything that reads the PatientAid preferences
                // after this tap sees the new language.
                val edit = screen.getSharedPreferences("PatientAid", Context.MODE_PRIVATE).edit()
                edit.putBoolean("togg", true)
                edit.commit()
                screen.englishToggle = true
                // The open, query, close order matters: the query needs an open database, and the
                // returned list stays on the screen after closing.
                screen.database!!.openDatabase()
                screen.englishItems = screen.database!!.getSymptomCategoriesEnglish()
                screen.database!!.closeDatabase()

                // The dark theme picks the dark row layout; both layouts name write_feedback as
                // the text view for each item.
                if (screen.prefManager.isDarkThemeEnabled) {
                    screen.adapter = screen.SymptomAdapter(screen.applicationContext, R.layout.tag_item_list_dark, R.id.write_feedback, screen.englishItems!!)
                } else {
                    screen.adapter = screen.SymptomAdapter(screen.applicationContext, R.layout.tag_item_list, R.id.write_feedback, screen.englishItems!!)
                }

                screen.listView!!.adapter = screen.adapter
                // Mode 0 makes row taps read englishItems, the list just loaded, so positions line
                // up with the adapter.
                screen.listView!!.onItemClickListener =
                    SymptomItemClickListener(
                        screen,
                        0,
                    )
            }

            else -> {
                // The Bangla switch mirrors the English one with Bangla strings and items.
                screen.toolbarTitle.text = " উপসর্গ | শরিরের অঙ্গাণু "
                screen.banglaTab!!.setBackgroundResource(R.drawable.selected_tab_design)
                screen.banglaTab!!.setTextColor(Color.parseColor("#ffffff"))
                // 0 clears the background of the inactive tab
                screen.englishTab!!.setBackgroundResource(0)
                screen.englishTab!!.setTextColor(Color.parseColor("#ffffff"))
                screen.tDifferent.setText(R.string.t_dfertent_bl)
                screen.tEmergency.setText(R.string.t_emergency_bl)
                screen.tChildren.setText(R.string.t_children_bl)
                screen.banglaLabel!!.visibility = View.VISIBLE
                screen.englishLabel!!.visibility = View.GONE
                val edit = screen.getSharedPreferences("PatientAid", Context.MODE_PRIVATE).edit()
                edit.putBoolean("togg", false)
                edit.commit()
                // This false is what later taps in modes 0 to 2 pass to openSymptomList.
                screen.englishToggle = false
                screen.database!!.openDatabase()
                screen.banglaItems = screen.database!!.getSymptomCategoriesBangla()
                screen.database!!.closeDatabase()

                if (screen.prefManager.isDarkThemeEnabled) {
                    screen.adapter = screen.SymptomAdapter(screen.applicationContext, R.layout.tag_item_list_dark, R.id.write_feedback, screen.banglaItems!!)
                } else {
                    screen.adapter = screen.SymptomAdapter(screen.applicationContext, R.layout.tag_item_list, R.id.write_feedback, screen.banglaItems!!)
                }

                screen.listView!!.adapter = screen.adapter
                // Mode 3 lands in the item listener's else branch, which reads banglaItems, the
                // list just loaded.
                screen.listView!!.onItemClickListener =
                    SymptomItemClickListener(
                        screen,
                        3,
                    )
            }
        }
    }
}
