/*
 * Shows the subscription screen in the app's language and theme, then lists the active
 * subscription plans that are stored as JSON in preferences. onCreateView inflates the binding.
 * onViewCreated sets up the toolbar, status bar, loading, login and sign-up dialogs, the premium
 * texts, the dark colours and the click listeners. Each onStart then parses the stored JSON and
 * passes the active plans to showSubscriptions, which fills the horizontal list and hides the
 * shimmer placeholder. Views from the binding are used only after onCreateView has assigned it.
 */
package com.talrira.patientaid.app.feature_premium.presentation.ui

import app.ui.SubscriptionAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.modelClass.subscriptions.SubscriptionResponseModel
import com.talrira.patientaid.activities.modelClass.subscriptions.Subscriptions
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.activities.utils.OccupationLabels
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.ToBanglaDigits
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivitySubscriptionBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.hilt.entrypoints.SubscriptionClickListener

/**
 * Hilt injects prefManager when the fragment attaches, so it is ready before onCreate and
 * onViewCreated read it.
 */
@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, onStart and showSubscriptions. Touching
     * it before onCreateView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySubscriptionBinding



    private lateinit var contentLoadingDialog: Dialog

    @Inject
    lateinit var prefManager: PrefManager


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment is not offered menu events, and the toolbar's home item would
        // never reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivitySubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // popBackStack returns false when there is no destination to pop. In that case the
                // whole activity is closed, so the up button always leaves the screen.
                val navigated = findNavController().popBackStack()
                if (!navigated) {
                    requireActivity().finish()
                }
                // Returning true consumes the home event so no other handler acts on it as well.
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }

    private lateinit var dialogLoading: Dialog


    private lateinit var dialogLoginPopup: Dialog
    private lateinit var dialogueLoginPopupView: View

    private lateinit var dialogSignUpPopup: Dialog
    private lateinit var dialogueSignUpPopupView: View

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        val actionBar = activity.supportActionBar
        actionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setDisplayShowHomeEnabled(false)
        }
        // The navigation icon, ivTransactionHistory, tvWebsite and tvPremiumDialogFooter each get
        // a SubscriptionClickListener built from this fragment. The listeners differ only in the
        // integer passed with it (3, 0, 1 and 2).
        binding.toolbar.setNavigationOnClickListener(
            SubscriptionClickListener(this@SubscriptionFragment, 3)
        )

        binding.toolbar.setTitleTextColor(requireContext().getColor(R.color.white))
        // togg is true when the app language is English
        if (!prefManager.togg) {
            binding.toolbar.title = "সাবস্ক্রিপশন"
        } else {
            binding.toolbar.title = "Subscription"
        }


        val window: Window = requireActivity().window
        // statusBarColor takes effect only when the window draws the system bar backgrounds and
        // the translucent status flag is cleared, so both flag changes come before the colour is
        // set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.purple_special)

        contentLoadingDialog = Dialog(requireContext())
        val layout: View =
            layoutInflater.inflate(R.layout.content_loading_dialogue_transparrent, null, false)
        contentLoadingDialog.setContentView(layout)
        // Not cancelable, so back presses and outside taps cannot dismiss it while it is showing.
        contentLoadingDialog.setCancelable(false)


        // Both lists are filled in the same iteration order, so index i of occupationListIds
        // matches index i of occupationListNames. The English or Bangla label map is chosen by
        // togg in the same way as the title.
        occupationListNames = ArrayList<String>()
        occupationListIds = ArrayList<Int>()
        var languageLabels = OccupationLabels.labelsEn
        if (!prefManager.togg) languageLabels = OccupationLabels.labelsBn
        for (labels in languageLabels) {
            occupationListIds.add(labels.key)
            occupationListNames.add(labels.value)
        }

        binding.tvWebsite.text = AppUtils.dateFormatConfig

        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels

        dialogLoading = Dialog(requireContext())
        val dialogLoadingList: View =
            layoutInflater.inflate(R.layout.content_loading_dialogue_transparrent, null, false)
        dialogLoading.setContentView(dialogLoadingList)
        // Built the same way as contentLoadingDialog from the same transparent layout, as a second
        // non-cancelable dialog.
        dialogLoading.setCancelable(false)


        // Only an explicit true picks the dark layout. Any other value falls to the light layout.
        // The same rule applies to the sign-up view below.
        dialogueLoginPopupView = when {
            prefManager.isDarkThemeEnabled == true -> {
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.login_dialogue_dark, null, false)
            }

            else -> {
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.login_dialogue, null, false)
            }
        }
        dialogLoginPopup = Dialog(requireContext())
        dialogLoginPopup.setCancelable(true)
        dialogLoginPopup.setContentView(dialogueLoginPopupView)
        // The window is read only after setContentView. The !! throws if the dialog has no window.
        val windowDialogLoginPopup: Window = dialogLoginPopup.window!!
        // The width is integer arithmetic evaluated left to right as (width * 6) / 7. For example,
        // a 1080 px wide screen gives 6480 / 7 = 925 px.
        windowDialogLoginPopup.setLayout(width * 6/7, WindowManager.LayoutParams.WRAP_CONTENT)

        dialogueSignUpPopupView = when {
            prefManager.isDarkThemeEnabled == true -> {
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.sing_up_dialogue_dark, null, false)
            }

            else -> {
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.sing_up_dialogue, null, false)
            }
        }
        dialogSignUpPopup = Dialog(requireContext())
        dialogSignUpPopup.setCancelable(true)
        dialogSignUpPopup.setContentView(dialogueSignUpPopupView)
        val windowDialogSignUpPopup: Window = dialogSignUpPopup.window!!
        windowDialogSignUpPopup.setLayout(width * 6/7, WindowManager.LayoutParams.WRAP_CONTENT)

        // The texts depend on both premium status and togg. For premium users in English only the
        // three header texts change. For non-premium users in English nothing here changes, and
        // the layout's own texts stay.
        if (SubscriptionUtil.isPremiumUserSsl(requireContext())) {
            if (prefManager.togg) {
                binding.textView.text = "Premium"
                binding.textView2.text = "You are already a premium user, You will get facilities below as premium user"
                binding.textView3.text = "Buy Plan"

            } else {
                binding.textView.text = "\u09aa\u09cd\u09b0\u09bf\u09ae\u09bf\u09df\u09be\u09ae"
                binding.textView2.text = "\u0986\u09aa\u09a8\u09bf \u098f\u0995\u099c\u09a8 \u09aa\u09cd\u09b0\u09bf\u09ae\u09bf\u09df\u09be\u09ae \u0987\u0989\u099c\u09be\u09b0 \u098f\u09ac\u0982 \u0986\u09aa\u09a8\u09bf \u09a8\u09bf\u09a8\u09cd\u09ae\u0995\u09cd\u09a4 \u09b8\u09c1\u09ac\u09bf\u09a7\u09be\u0997\u09c1\u09b2\u09cb \u0989\u09aa\u09ad\u09cb\u0997 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8\u0964"
                binding.textView3.text = "প্যাকেজ"

                binding.tvFeature1.text = "আনলিমিটেড বাংলা"
                binding.tvFeature2.text = "অনলাইন বুকমার্ক"
                binding.tvFeature3.text = "বিজ্ঞাপনহীন অ্যাপ"
                binding.textView28.text = "সাবস্ক্রিপশন কিনতে নিচের লিঙ্ক ভিসিট করুন"
            }

        } else {
            if (!prefManager.togg) {
                binding.textView.text = "\u09aa\u09cd\u09b0\u09bf\u09ae\u09bf\u09df\u09be\u09ae"
                binding.textView2.text = "\u09aa\u09cd\u09b0\u09bf\u09ae\u09bf\u09df\u09be\u09ae \u0987\u0989\u099c\u09be\u09b0 \u09b9\u09ac\u09be\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u0986\u09aa\u09a8\u09bf \u09a8\u09bf\u09a8\u09cd\u09ae\u0995\u09cd\u09a4 \u09b8\u09c1\u09ac\u09bf\u09a7\u09be\u0997\u09c1\u09b2\u09cb \u0989\u09aa\u09ad\u09cb\u0997 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8"
                binding.textView3.text = "প্যাকেজ"

                binding.tvFeature1.text = "আনলিমিটেড বাংলা"
                binding.tvFeature2.text = "অনলাইন বুকমার্ক"
                binding.tvFeature3.text = "বিজ্ঞাপনহীন অ্যাপ"
                binding.textView28.text = "সাবস্ক্রিপশন কিনতে নিচের লিঙ্ক ভিসিট করুন"
            }

        }

        // This runs after both dialog views are inflated, because it sets their backgrounds.
        // Moving it earlier would hit uninitialized lateinit properties.
        if (prefManager.isDarkThemeEnabled == true) {
            SystemBarsUtils.styleToolbarScreen(requireActivity(), requireContext(), binding.toolbar)
            binding.mainLayout.setBackgroundColor(requireContext().getColor(R.color.grey))
            binding.ivTransactionHistory.setBackgroundColor(requireContext().getColor(R.color.black))
            binding.textView.setTextColor(requireContext().getColor(R.color.text_white_dark))
            binding.textView2.setTextColor(requireContext().getColor(R.color.grey_4))
            binding.tvFeature1.setTextColor(requireContext().getColor(R.color.grey_6))
            binding.tvFeature2.setTextColor(requireContext().getColor(R.color.grey_6))
            binding.tvFeature3.setTextColor(requireContext().getColor(R.color.grey_6))
            binding.textView28.setTextColor(requireContext().getColor(R.color.grey_7))
            binding.tvPremiumDialogFooter.setTextColor(requireContext().getColor(R.color.grey_6))
            binding.tvWebsite.setCompoundDrawablesWithIntrinsicBounds(null, null, requireContext().getDrawable(R.drawable.ic_arrow_forward_white), null)
            binding.tvWebsite.setBackgroundColor(requireContext().getColor(R.color.black))
            binding.cvMonthly.setCardBackgroundColor(requireContext().getColor(R.color.purple_special))
            binding.cvYearly.setCardBackgroundColor(requireContext().getColor(R.color.black))
            binding.tvYearlyPlan.setTextColor(requireContext().getColor(R.color.grey_6))
            binding.tvYearlyPlanAmountPrevious.setTextColor(requireContext().getColor(R.color.grey_6))
            binding.tvYearlyPlanAmount.setTextColor(requireContext().getColor(R.color.grey_6))

            dialogueLoginPopupView.setBackgroundColor(requireContext().getColor(R.color.grey_dialog))
            dialogueSignUpPopupView.setBackgroundColor(requireContext().getColor(R.color.grey_dialog))
        }


        // The displayed count is remainingDays + 1. For example, a stored 0 shows 1 day and a
        // stored 29 shows 30. Negative values skip the block, so tvPremiumRemaining keeps its
        // layout visibility.
        val remainingDays = prefManager.premiumUserSSLRemainingDays
        val language = prefManager.togg
        if (SubscriptionUtil.isPremiumUserSsl(requireContext()) && remainingDays >= 0) {
            // For Bangla, the number is converted with ToBanglaDigits before it goes into the
            // string.
            val stringRemainPremiumDays = if (!language) {
                "\u09aa\u09cd\u09b0\u09bf\u09ae\u09bf\u09af\u09bc\u09be\u09ae \u09ae\u09c7\u09af\u09bc\u09be\u09a6 \u0985\u09ac\u09b6\u09bf\u09b7\u09cd\u099f : ${ToBanglaDigits.getBngDigitFromEngDigit((remainingDays + 1).toString())} \u09a6\u09bf\u09a8"
            } else {
                "Premium Remaining : ${(remainingDays + 1).toString()} days"
            }

            binding.tvPremiumRemaining.text = stringRemainPremiumDays
            binding.tvPremiumRemaining.visibility = View.VISIBLE
        }


        binding.ivTransactionHistory.setOnClickListener(
            SubscriptionClickListener(this@SubscriptionFragment, 0)
        )

        binding.tvWebsite.setOnClickListener(
            SubscriptionClickListener(this@SubscriptionFragment, 1)
        )
        binding.tvPremiumDialogFooter.setOnClickListener(
            SubscriptionClickListener(this@SubscriptionFragment, 2)
        )


    }


    override fun onStart() {
        Log.d("Subscription", "On Start Called")

        // Runs on every start, so plans stored in preferences since the last start are shown when
        // the screen returns.
        val subscriptionJson = prefManager.SUBSCRIPTIONS
        val gson = Gson()
        try {
            // Any parse failure, or an access on a null result, is caught below. In that case
            // showSubscriptions is not called and the shimmer keeps running.
            val subscriptionResponseModel =
                gson.fromJson(subscriptionJson, SubscriptionResponseModel::class.java)
            // A fresh list is used on each start, so repeated starts do not pile up duplicates.
            // The clear on the new list has no effect.
            subscriptions = ArrayList()
            subscriptions.clear()
            for (sub in subscriptionResponseModel.subscriptions) {
                // Only an exact string "1" counts as active. Other values, including null, are
                // dropped. For example, flags "1", "0" and "1" keep two plans.
                if (sub.isActive == "1") {
                    subscriptions.add(sub)
                }
            }
            showSubscriptions(
                subscriptions
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The fragment's super.onStart runs after the list has been rebuilt.
        super.onStart()
    }

    private lateinit var occupationListNames: ArrayList<String>
    private lateinit var occupationListIds: ArrayList<Int>
    /**
     * Public and replaced with a new list on each onStart.
     */
    var subscriptions = ArrayList<Subscriptions>()
    /**
     * Each call builds a new horizontal LinearLayoutManager and a new SubscriptionAdapter over the
     * given list and attaches them. The list is then made visible and the shimmer is stopped and
     * removed from layout. An empty list still hides the shimmer and shows an empty RecyclerView.
     */
    fun showSubscriptions(subscriptions: ArrayList<Subscriptions>) {
        //Handling the shimmer effect

        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val adapter = SubscriptionAdapter(
            context = requireContext(),
            data = subscriptions
        )
        binding.rvSubscriptions.layoutManager = linearLayoutManager
        binding.rvSubscriptions.adapter = adapter
        adapter.notifyDataSetChanged()
        binding.rvSubscriptions.visibility = View.VISIBLE

        // The shimmer is stopped before it is hidden so the animation does not keep running on a
        // gone view.
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
    }

}
