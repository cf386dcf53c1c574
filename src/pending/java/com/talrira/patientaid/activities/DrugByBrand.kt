/*
 * Searches drugs as the user types and lists each match with its brand name, strength, form,
 * generic name and company. onCreate reads several string extras from the launching intent into
 * fields, creates the DatabaseHelper and attaches a TextWatcher that debounces input. Each text
 * change cancels the pending search job and starts a new one that waits 300 ms. A blank query
 * shows the no-result view; otherwise the search runs on the IO dispatcher, its result replaces
 * drugs, and a fresh BrandAdapter is set on the list. Row clicks go to BrandItemClickListener.
 */
package com.talrira.patientaid.activities

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cb.BrandItemClickListener

import com.talrira.patientaid.R

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nd.BrandHelper
import nd.DatabaseHelper
import nd.Drug

class DrugByBrand : AppCompatActivity() {

    lateinit var searchEdit: EditText
    lateinit var resultList: ListView
    lateinit var noResultView: TextView
    var drugs: ArrayList<Drug> = ArrayList()
    lateinit var adapter: BrandAdapter
    var key: String? = null
    var id: String? = null
    var duration: String? = null
    var instruction: String? = null
    var takeaway: String? = null
    var result: String? = null
    var start: String? = null
    var searchText: String? = null
    lateinit var repository: DatabaseHelper
    private val `_$_findViewCache` = LinkedHashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drug_by_brand)
        noResultView = findViewById(R.id.tvNoResult)
        searchEdit = findViewById(R.id.etSearch)
        resultList = findViewById(R.id.listView)
        val myType = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")


        val getIntent = intent
        val type = getIntent.getStringExtra("searchtype")
        // getStringExtra returns null for a missing key, so each of these fields stays null when
        // the launching intent lacks that extra.
        instruction = getIntent.getStringExtra("instruction")
        takeaway = getIntent.getStringExtra("takeway")
        duration = getIntent.getStringExtra("dura")
        result = getIntent.getStringExtra("result")
        start = getIntent.getStringExtra("start")
        key = getIntent.getStringExtra("key")
        id = getIntent.getStringExtra("id")

        repository = DatabaseHelper(this)
        val dbH = BrandHelper(this)

        searchEdit.addTextChangedListener(object : TextWatcher {
            // Kept in the watcher object so the next keystroke can cancel the job started by the
            // previous one.
            private var searchJob: Job? = null
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Example: typing "pa" and then "par" within 300 ms cancels the first job during
                // its delay, so only "par" is searched.
                searchJob?.cancel()
                // The Main dispatcher keeps the view changes below on the UI thread.
                searchJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(300) // Wait 300ms before searching

                    Log.i("Search Key : ", "" + s.toString())
                    searchText = s.toString()

                    // Only an exact empty string counts as blank; a single space still goes to the
                    // search branch.
                    if (searchText.equals("", ignoreCase = true)) {
                        noResultView.visibility = View.VISIBLE
                        // INVISIBLE hides the list but keeps its layout space, unlike GONE.
                        resultList.visibility = View.INVISIBLE
                    } else {
                        resultList.visibility = View.VISIBLE
                        noResultView.visibility = View.INVISIBLE
                        repository.showProgress()

                        // Perform search on background thread
                        drugs = withContext(Dispatchers.IO) {
                            // The query runs off the main thread; the coroutine resumes on Main
                            // with its result before the adapter is rebuilt.
                            repository.searchDrugs(searchText!!)
                        }

                        Log.i("Drugs : ", "" + drugs.toString())
                        // A new adapter is built for every search instead of updating the old one
                        // in place.
                        adapter = BrandAdapter(this@DrugByBrand, drugs)
                        resultList.setAdapter(adapter)

                        repository.hideProgress()
                    }
                }
            }

            // Both empty callbacks are required by TextWatcher; all the work happens in
            // onTextChanged.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        resultList.onItemClickListener = BrandItemClickListener(this, 1)
    }


    override fun onResume() {
        super.onResume()


    }

    inner class BrandAdapter(private val context: Context, private val drugs: ArrayList<Drug>) : ArrayAdapter<Drug>(context, R.layout.row_brandname, R.id.tvName, drugs) {

        override fun getView(position: Int, cv: View?, parent: ViewGroup): View {
            var convertView = cv
            // A new row is inflated only when no recycled view is offered; a recycled one has all
            // five fields overwritten below.
            if (convertView == null) {
                // Inflate the layout
                convertView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.row_brandname, parent, false)
            }
            val brandNameTextView: TextView = convertView!!.findViewById(R.id.tvName)
            val strengthTextView: TextView = convertView.findViewById(R.id.tvStrength)
            val formTextView: TextView = convertView.findViewById(R.id.tvForm)
            val genericTextView: TextView = convertView.findViewById(R.id.tvGeneric)
            val companyTextView: TextView = convertView.findViewById(R.id.tvCompany)
            // The position indexes the adapter's own list, the one it was built with for this
            // search.
            val drug = drugs[position]
            brandNameTextView.text = drug.brandName
            strengthTextView.text = drug.strength
            formTextView.text = drug.form
            genericTextView.text = drug.generic
            companyTextView.text = drug.company

            return convertView
        }
    }

    companion object {
        const val initialFlags: Int = 0
    }



}
