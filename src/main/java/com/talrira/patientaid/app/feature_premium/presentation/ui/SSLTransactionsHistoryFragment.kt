/*
 * Fragment form of the transaction history screen, used inside a navigation graph. onCreateView
 * inflates a view binding that lives only until onDestroyView. onViewCreated then installs the
 * binding's toolbar as the host activity's action bar and sets the title from the togg preference.
 * It also hides the list behind the animation for users who are not logged in, and applies dark
 * theme colours. The transactions LiveData observer and a back-press callback are both tied to the
 * view lifecycle, so both are dropped whenever the view is destroyed. The toolbar's home item pops
 * the navigation back stack.
 */
package com.talrira.patientaid.app.feature_premium.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.clicks.MultiActionCallback
import app.hilt.entrypoints.HistoryListObserver
import app.ui.TransactionAdapter
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_premium.presentation.viewmodel.SSLTransactionsViewModel
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityTransactionsHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SSLTransactionsHistoryFragment : Hilt_SSLTransactionsHistoryFragment() {


    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! read in this class
     * relies on being called inside that window.
     */
    var binding: ActivityTransactionsHistoryBinding? = null
    lateinit var prefManager: PrefManager
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: TransactionAdapter

    /**
     * Scoped to the fragment rather than the activity, so it survives recreation of the fragment's
     * view.
     */
    private val viewModel by viewModels<SSLTransactionsViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityTransactionsHistoryBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment instance can outlive its view while it
        // sits on the back stack.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            findNavController().popBackStack()
            // Consumed, so the activity does not navigate up a second time.
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prefManager = PrefManager(requireContext())

        layoutManager = LinearLayoutManager(requireContext())


        (requireActivity() as AppCompatActivity)
            .setSupportActionBar(binding!!.toolbar)
        // Without this, the host does not pass menu clicks, including home, to
        // onOptionsItemSelected here.
        setHasOptionsMenu(true)

        // Read after setSupportActionBar so that it refers to the toolbar just installed; the safe
        // calls let a null action bar pass silently.
        val actionBar = (requireActivity() as AppCompatActivity)
            .supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(false)
        binding!!.toolbar.setTitleTextColor(requireContext().getColor(R.color.black))

        if(!prefManager.togg){
            binding!!.toolbar.setTitle("লেনদেন সমুহ")
        }else{
            binding!!.toolbar.setTitle("Transactions")
        }

        val isLogin = prefManager.isLoginUser

        if (isLogin){
            viewModel.transactionsLiveData
        }else{
            binding!!.apply {
                animationView.visibility = View.VISIBLE
                // GONE takes the list out of layout, leaving only the animation visible.
                recycleView.visibility = View.GONE
            }
        }


        if (prefManager.isDarkThemeEnabled){

            SystemBarsUtils.applyNavigationBarColor(requireActivity())
            SystemBarsUtils.applyStatusBarColor(requireContext(),requireActivity())

            binding!!.apply {
                toolbar.setBackgroundColor(
                    resources.getColor(R.color.screenBackGroundColorDark)
                )

                mainLayout.setBackgroundColor(requireContext()
                    .getColor(R.color.backGroundColorDarkMode))
            }
        }

        // Uses viewLifecycleOwner rather than the fragment, so a recreated view does not add a
        // second observer while the old one is still active.
        viewModel.transactionsLiveData.observe(
            viewLifecycleOwner,
            HistoryListObserver(this, 1)
        )

        // Bound to viewLifecycleOwner, so the callback is removed with the view and does not pile
        // up on each recreation.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressed = MultiActionCallback(this, 2))

    }


}
