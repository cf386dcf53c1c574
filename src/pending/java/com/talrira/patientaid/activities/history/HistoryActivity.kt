/*
 * Shows the user's search history in two tabs, and the companion saveBrandHistory keeps that
 * history in a Room table. onCreate binds the views, sets the toolbar title and colours by
 * language and dark mode, and loads HistoryFragment. It then listens for tab selection: position 0
 * shows HistoryFragment again and any other position shows BrandHistoryFragment, each time as a
 * fresh instance placed in frameLayout_historyActivity. Back and the toolbar home button both
 * leave for DrugBySearch. saveBrandHistory reads the whole table, reorders or trims it in memory,
 * then clears and rewrites it.
 */
package com.talrira.patientaid.activities.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.BackStackRecord
import com.talrira.patientaid.app.core.preferences.PrefManager
import cb.OccupationClickListener
import com.google.android.material.tabs.TabLayout
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.search.DrugBySearch
import com.talrira.patientaid.db.roomdb.DrugsDBRoom
import java.util.ArrayList
import nb.HistoryFragment
import nb.BrandHistoryFragment
import nb.HistoryItem
import theme.ThemeHelper
import androidx.core.content.ContextCompat

class HistoryActivity : AppCompatActivity() {
    lateinit var toolbar : Toolbar
    lateinit var frameLayout : FrameLayout
    lateinit var tabLayout : TabLayout
    lateinit var ivDeleteHistory : ImageView
    lateinit var prefManager: PrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)

        // init must run before prefManager and ivDeleteHistory are read below, because reading an
        // unset lateinit property throws.
        init()

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)
        val toolbarTile = findViewById<TextView>(R.id.title)
        // English appends a fixed suffix to R.string.History; any other language joins the two
        // Bangla strings with the same separator.
        if (prefManager.isEnglish()) {
            toolbarTile.text = getResources().getString(R.string.History) + " | Patient Aid"
        } else {
            toolbarTile.text = getResources().getString(R.string.History_Bangla) + " | " + getResources().getString(R.string.patient_aid_bangla)
        }
        if (prefManager.isDarkMode()) {
            ThemeHelper.applyDarkTheme(this, this, toolbar)
            val ll = findViewById<LinearLayout>(R.id.ll)
            ll.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            val frameLayout = findViewById<FrameLayout>(R.id.frameLayout_historyActivity)
            frameLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
        }
        showHistoryFragment()
        ivDeleteHistory.setOnClickListener(OccupationClickListener(this, 5))

        tabLayout.a(object : TabLayout.d_2 {
            override fun b(tab: TabLayout.g_2?) {
                val position = tab!!.d
                // Every selection builds a new fragment, so switching back to tab 0 does not
                // restore an earlier HistoryFragment.
                when (position) {
                    0 -> {
                        showHistoryFragment()
                    }

                    else -> {
                        val brandHistoryFragment = BrandHistoryFragment()

                        val transaction = BackStackRecord(supportFragmentManager)

                        transaction.f(R.id.frameLayout_historyActivity, brandHistoryFragment)
                        transaction.c(null)

                        transaction.d()
                    }
                }
            }

            override fun a() {
            }

            override fun c() {
            }
        })

    }

    fun init() {
        prefManager = PrefManager(this)
        frameLayout = findViewById(R.id.frameLayout_historyActivity)
        tabLayout = findViewById(R.id.select_tab)
        ivDeleteHistory = findViewById(R.id.iv_delete_history)
    }

    fun showHistoryFragment() {
        val historyFragment = HistoryFragment()
        val transaction = BackStackRecord(supportFragmentManager)
        transaction.f(R.id.frameLayout_historyActivity, historyFragment)
        transaction.c(null)

        transaction.d()

    }

    /**
     * super is not called: back starts DrugBySearch with the left slide animations and finishes
     * this activity, instead of returning to whatever launched it.
     */
    override fun onBackPressed() {
           val intent = Intent(this, DrugBySearch::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Only the home button is handled here; it uses the same navigation as back and returns
        // false, while other items go to the superclass.
        if (id == android.R.id.home) {
            val intent = Intent(this, DrugBySearch::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()

            return false
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Makes brand the newest history entry. Example with stored [A, B, C]: saving B finds
         * index 1 and rewrites the table as [A, C, B], while saving D gives [A, B, C, D]. Brands
         * are compared with ==, so a null brand matches a stored null brandName. Failures are
         * logged and swallowed, so callers get no signal when nothing was saved.
         */
        fun saveBrandHistory(type: String?, brand: String?, generics: String?, manufacturer: String?, strength: String?, dosage_form: String?, pack_size: String?, searchKey: String, context: Context) {
            // If the DAO cannot be obtained, the method returns and history is left untouched.
            val dao = try {
                DrugsDBRoom.getDatabase(context.applicationContext).historyDao()
            } catch (e: Exception) {
                Log.e("History", "Failed to get DAO: ${e.message}")
                return
            }
            try {
                var status = false
                Log.d("History", "Thread is " + Thread.currentThread().name)
                // A null result counts as an empty table, so the first save stores one item.
                var historyItems = dao.getAll()
                if (historyItems == null) {
                    historyItems = ArrayList()
                }
                var temp = 0
                // The loop never breaks, so if the brand appears more than once, temp ends at the
                // last match.
                for (i in historyItems.indices) {
                    val name = historyItems[i].brandName
                    if(brand == name) {
                        status = true
                        temp = i
                    }
                }

                val historyItem = HistoryItem(brand, generics, manufacturer, strength, dosage_form, pack_size, searchKey, type)

                if (!status) {
                    // Below 20 entries the new item is appended; otherwise index 0, the oldest, is
                    // dropped. With 20 stored (indices 0 to 19), indices 1 to 19 are kept and the
                    // new item makes 20 again.
                    if (historyItems.size < 20) {
                        historyItems.add(historyItem)
                    } else {
                        // Keep the 19 newest entries and append the new one
                        Log.d("History", "else part")
                        val temp1 = ArrayList<HistoryItem>()
                        temp1.addAll(historyItems)
                        historyItems.clear()
                        for (j in 1..19) {
                            historyItems.add(temp1[j])
                        }
                        historyItems.add(historyItem)
                        temp1.clear()
                    }
                    // The table is emptied and refilled, so insertion order follows this list,
                    // with the newest entry last.
                    dao.clearAll()
                    dao.insertAll(historyItems)
                } else {
                    // Move the existing entry to the end of the list
                    Log.d("tag", "else part")
                    val temp1: MutableList<HistoryItem> = ArrayList()
                    temp1.addAll(historyItems)
                    historyItems.clear()
                    for (i in temp1.indices) {
                        if (i != temp) historyItems.add(temp1[i])
                    }
                    // The matched entry goes last, so the size is unchanged and no trimming is
                    // needed.
                    historyItems.add(temp1[temp])
                    temp1.clear()
                    dao.clearAll()
                    dao.insertAll(historyItems)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("HistoryActivity","failed to insert brand history ${e.message} ::: ${e.localizedMessage}")
            }
        }
    }
}
