/*
 * Activity that lists transactions in a RecyclerView fed by a TransactionsViewModel, which a
 * factory builds with a PrefManager. onCreate must bind the views through init() before the login
 * check, because that branch touches the lateinit views. Logged-out users see a Lottie no-data
 * animation in place of the list, and dark mode recolors the system bars, toolbar and root layout.
 * Back and up both go to MainActivity.
 */
package com.talrira.patientaid.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talrira.patientaid.app.core.preferences.PrefManager

import cb.BaseActivity
import cb.ObserverCallback

import cd.TransactionsAdapter

import com.airbnb.lottie.LottieAnimationView
import com.talrira.patientaid.R

import androidx.core.content.ContextCompat

import zd.TransactionsViewModel
import zd.TransactionsViewModelFactory

class SSLTransactionsHistory : BaseActivity() {
    lateinit var prefManager: PrefManager
    lateinit var viewModel: TransactionsViewModel
    lateinit var rvTransactions: RecyclerView
    lateinit var layoutManager: LinearLayoutManager
    var transactionsAdapter: TransactionsAdapter? = null
    lateinit var toolbar: Toolbar
    lateinit var lotteNoDataFound: LottieAnimationView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transactions_history)
        prefManager = PrefManager(this)
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // ViewModelProvider keeps one TransactionsViewModel per activity across configuration
        // changes; the factory hands it the PrefManager.
        val factory: ViewModelProvider.NewInstanceFactory = TransactionsViewModelFactory(prefManager)
        viewModel = ViewModelProvider(this, factory)[TransactionsViewModel::class.java]
        // Skipping or moving this below the login branch would throw
        // UninitializedPropertyAccessException on rvTransactions or lotteNoDataFound.
        init()

        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        // Title language follows the PrefManager setting; the Bengali title is the default branch.
        if (!prefManager.isEnglish()) {
            toolbar.title = "লেনদেন সমুহ"
        } else {
            toolbar.title = "Transactions"
        }
        if (prefManager.isLoggedIn()) {
            // reading the lazy value creates the transactions data
            viewModel.transactions.value
        } else {
            lotteNoDataFound.visibility = View.VISIBLE
            rvTransactions.visibility = View.GONE
        }
        // Clearing the translucent status flag and adding the system bar background flag is what
        // lets statusBarColor take effect.
        if (prefManager.isDarkMode()) {
            window.navigationBarColor = resources.getColor(R.color.dark_card2)
            val window: Window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.dark_card2)
            toolbar.setBackgroundColor(resources.getColor(R.color.dark_card2))
            findViewById<ConstraintLayout>(R.id.mainLayout).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_surface
                )
            )
        }

        // The observer is registered whether or not the user is logged in; LiveData delivers
        // updates to ObserverCallback only while this activity is at least started.
        viewModel.transactions.value.observe(
            this, ObserverCallback(this, 0)
        )
    }

    fun init() {
        rvTransactions = findViewById(R.id.recycleView)
        lotteNoDataFound = findViewById(R.id.animationView)
    }

    /**
     * super finishes this activity first, then MainActivity is started with a left slide
     * animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val i = Intent(this, MainActivity().javaClass)
        startActivity(i)
        overridePendingTransition(R.anim.left_in, R.anim.left_out)
        finish()
    }

    /**
     * Returns false for every item, including home after handling it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return false
    }

    companion object {
        val defaultCode: Int = 0
    }
}
