/*
 * Shows a transaction history screen as a standalone activity. onCreate binds the list and the
 * Lottie view, installs the toolbar as the action bar with an up button, and picks the title from
 * the togg preference. For users who are not logged in, it shows the animation in place of the
 * list. When dark theme is on, it recolours the system bars and backgrounds. It then observes the
 * view model's transactions LiveData with a HistoryListObserver. The back key and the toolbar's
 * home item both go on to MainActivity rather than simply closing this screen.
 */
package com.talrira.patientaid.app.feature_premium.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hilt.entrypoints.HistoryListObserver
import app.ui.TransactionAdapter
import com.airbnb.lottie.LottieAnimationView
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_premium.presentation.viewmodel.SSLTransactionsViewModel
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SSLTransactionsHistory : Hilt_SSLTransactionsHistory() {


    /**
     * Created in onCreate; it supplies the language, login and theme flags read there.
     */
    lateinit var prefManager: PrefManager
    lateinit var layoutManager: LinearLayoutManager
    lateinit var rvTransactions : RecyclerView
    lateinit var adapter: TransactionAdapter
    lateinit var toolbar: Toolbar
    lateinit var lotteNoDataFound: LottieAnimationView

    /**
     * Scoped to this activity by the viewModels delegate, so it is created on first access and
     * kept across configuration changes.
     */
    private val viewModel by viewModels<SSLTransactionsViewModel>()


    override fun onBackPressed() {
        super.onBackPressed()
        // Return to the main screen at the given navigation destination
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("destinationId", R.id.doctorsFragment)
        startActivity(intent)
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transactions_history)

        prefManager = PrefManager(this)

        layoutManager = LinearLayoutManager(this)
        rvTransactions = findViewById(R.id.recycleView)
        lotteNoDataFound = findViewById(R.id.AnimationView)

        toolbar = findViewById(R.id.toolbar)
        // Must come before the supportActionBar calls below, so that they act on this toolbar.
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.setTitleTextColor(this.getColor(R.color.black))

        // When togg is false the first title string is used; when it is true, "Transactions" is
        // used.
        if(!prefManager.togg){
            toolbar.setTitle("লেনদেন সমুহ")
        }else{
            toolbar.setTitle("Transactions")
        }

        val isLogin = prefManager.isLoginUser

        if (isLogin){
            viewModel.transactionsLiveData
        }else{
            // The list is set to GONE rather than INVISIBLE, so it takes no layout space and the
            // animation is the only thing shown.
            lotteNoDataFound.visibility = View.VISIBLE
            rvTransactions.visibility = View.GONE
        }


        // Dark colours are applied only when the preference is set; otherwise the layout's own
        // colours stay.
        if (prefManager.isDarkThemeEnabled){

            SystemBarsUtils.applyNavigationBarColor(this)
            SystemBarsUtils.applyStatusBarColor(this,this)

            findViewById<Toolbar>(R.id.toolbar)
                .setBackgroundColor(
                    resources.getColor(R.color.screenBackGroundColorDark)
                )
            findViewById<ConstraintLayout>(R.id.mainLayout).
            setBackgroundColor(this.getColor(R.color.backGroundColorDarkMode))
        }

        // Observed with the activity as owner, so updates arrive only while it is at least
        // started, and the observer is removed when it is destroyed.
        viewModel.transactionsLiveData.observe(this, HistoryListObserver(this, 0))

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home item takes the same route as the back key, ending at MainActivity.
            onBackPressed()
        }
        return false
    }


}
