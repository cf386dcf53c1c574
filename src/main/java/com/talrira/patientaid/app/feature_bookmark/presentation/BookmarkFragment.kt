/*
 * Builds the bookmark screen: a toolbar with an up button, a login prompt panel, five custom tabs
 * over a view pager, and a back-press handler. onCreateView only inflates the binding, and
 * onViewCreated, which runs after it, does all the wiring. Tab strip and pager are linked both
 * ways: page changes move the tab through TabLayoutOnPageChangeListener, and tab selections go to
 * BookmarkTabListener. The opening tab comes from prefManager.BOOKMARK_TAB. prefManager.togg
 * selects English texts when true and Bengali texts otherwise.
 */
package com.talrira.patientaid.app.feature_bookmark.presentation

import adapters.BookmarkPageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.clicks.BookmarkClickListener
import app.clicks.BookmarkTabListener
import app.clicks.MultiActionCallback
import com.google.android.material.tabs.TabLayout
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityBookmarkBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookmarkFragment : Hilt_BookmarkFragment() {

    /**
     * Assigned in onCreateView; every access in onViewCreated depends on that call having run
     * first.
     */
    lateinit var binding: ActivityBookmarkBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityBookmarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    lateinit var prefManager: PrefManager


    /**
     * For the up arrow it navigates up and returns false, so the item is not reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    lateinit var bookmarkPageAdapter: BookmarkPageAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prefManager = PrefManager(requireContext())
        val activity = requireActivity() as AppCompatActivity
        // Installing the toolbar first is what gives supportActionBar a value for the apply block
        // below.
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDefaultDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Both buttons share BookmarkClickListener and are told apart by the values 0 and 1.
        binding.yes.setOnClickListener(BookmarkClickListener(this, 0))
        binding.no.setOnClickListener(BookmarkClickListener(this, 1))

        if (!prefManager.isLoginUser) {
            binding.bottomPanel.visibility = View.GONE
        } else {
            binding.bottomPanel.visibility = View.GONE
        }
        if (prefManager.togg) {
            binding.title.text = "Doctor"
            binding.title2.text = " | Bookmark"
            binding.yes.text = resources.getString(R.string.login)
            binding.no.text = resources.getString(R.string.cancel)
            binding.message.text =
                "Login to create online backup of bookmarks.\nDo you want to login?"
        } else {
            binding.title.text = "ডাক্তার"
            binding.yes.text = resources.getString(R.string.login_bn)
            binding.no.text = resources.getString(R.string.cancel_bn)
            binding.title2.text = " | বুকমার্ক"
            binding.message.text =
                "বুকমার্ক আইটেম অনলাইনে ব্যাকআপের জন্য লগ ইন করুন।\nআপনি কি লগ ইন করতে চান?"
        }

        // A zero indicator height hides the tab strip's default underline, leaving only each tab's
        // own background drawable.
        binding.tabLayout.setSelectedTabIndicatorHeight(0)

        // Tabs are added in this order, giving indices 0 to 4. The pager pages and the saved
        // BOOKMARK_TAB value refer to these indices. Each tab inflates custom_tab with no parent
        // and sets its own background and label.
        var tab1: View?
        tab1 = layoutInflater.inflate(R.layout.custom_tab, null)
        tab1.findViewById<View>(R.id.view).setBackgroundResource(R.drawable.tv_querry_selector)
        val tabtxt1 = tab1.findViewById<TextView>(R.id.name)
        tabtxt1.visibility = View.VISIBLE
        tabtxt1.text = resources.getString(R.string.article)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tab1))

        var tab2: View?
        tab2 = layoutInflater.inflate(R.layout.custom_tab, null)
        tab2.findViewById<View>(R.id.view).setBackgroundResource(R.drawable.tv_description_selector)
        val tabtxt2 = tab2.findViewById<TextView>(R.id.name)
        tabtxt2.visibility = View.VISIBLE
        tabtxt2.text = resources.getString(R.string.qus)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tab2))


        var tab3: View?
        tab3 = layoutInflater.inflate(R.layout.custom_tab, null)
        tab3.findViewById<View>(R.id.view).setBackgroundResource(R.drawable.tv_stone_selector)
        val tabtxt3 = tab3.findViewById<TextView>(R.id.name)
        tabtxt3.visibility = View.VISIBLE
        tabtxt3.text = resources.getString(R.string.cat)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tab3))


        var tab4: View?
        tab4 = layoutInflater.inflate(R.layout.custom_tab, null)
        tab4?.findViewById<View>(R.id.view)?.setBackgroundResource(R.drawable.tv_medicineDetail_selector)
        val tabtxt4 = tab4?.findViewById<View>(R.id.name) as TextView
        tabtxt4.visibility = View.VISIBLE
        tabtxt4.text = resources.getString(R.string.medicine)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tab4))


        var tab5: View?
        tab5 = layoutInflater.inflate(R.layout.custom_tab, null)
        tab5.findViewById<View>(R.id.view)
            .setBackgroundResource(R.drawable.tv_description_detail_selector)
        val tabtxt5 = tab5.findViewById<TextView>(R.id.name)
        tabtxt5.visibility = View.VISIBLE
        tabtxt5.text = resources.getString(R.string.dise_desc)

        // This must be the last addTab before the adapter is built, because tabCount is read right
        // after it to size the pager, here 5.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tab5))

        // The pager gets the child fragment manager, so its pages follow this fragment's view.
        bookmarkPageAdapter =
            BookmarkPageAdapter(childFragmentManager, binding.tabLayout.tabCount)
        binding.pageContainer.adapter = bookmarkPageAdapter
        binding.pageContainer.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout)
        )

        // Restores the saved tab. setScrollPosition with offset 0 and true moves the indicator and
        // the selection, and currentItem moves the pager. BookmarkTabListener is added only after
        // this, so it does not receive this first selection.
        val page = prefManager.BOOKMARK_TAB
        binding.tabLayout.setScrollPosition(page, 0f, true)
        binding.pageContainer.currentItem = page


        binding.tabLayout.addOnTabSelectedListener(BookmarkTabListener(this))

        // Dark theme restyles the system bars and toolbar, then darkens the pager, tab strip and
        // root layout.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(
                requireActivity(),
                requireContext(),
                binding.toolbar
            )
            binding.pageContainer.setBackgroundColor(requireContext().getColor(R.color.cardbackgroundDark))
            binding.tabLayout.setBackgroundColor(resources.getColor(R.color.backgroundDark))
            binding.mainLayout.setBackgroundColor(resources.getColor(R.color.backgroundDark))
        }

        // Tying the callback to viewLifecycleOwner removes it when this view is destroyed, so a
        // stale handler does not keep intercepting back presses.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = MultiActionCallback(this, 0)
        )
    }

}
