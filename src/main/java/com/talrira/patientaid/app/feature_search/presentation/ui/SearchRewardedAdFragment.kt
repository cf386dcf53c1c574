/*
 * Shows a screen that offers a rewarded ad, with remaining views and reward points read from
 * preferences, plus a subscribe card and a login path for logged-out users. onCreateView inflates
 * the binding. onViewCreated sets up the toolbar, loading dialog and title, and routes the watch
 * and already-subscribed clicks through a PublishSubject to one subscriber. loadRewardedAd checks
 * a cooldown and the network, shows the loading dialog, starts a one-second main-thread ticker and
 * requests the ad. If the ticker reaches 15 while adShown is false, it grants free points by
 * lowering the stored viewed count and shows an error dialog.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogLoginPopup
import androidx.navigation.fragment.findNavController
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsLogger
import app.clicks.DispatchingClickListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.card.MaterialCardView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.BanglaDigitUtils
import com.talrira.patientaid.app.core.ads.google.ui.AdsDialog
import com.talrira.patientaid.app.core.ads.google.utils.UserAdsLimitUtil
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.ToBanglaDigits
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import com.talrira.patientaid.app.feature_my_medicine.presentation.MedicineRewardAdLoadCallback
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityRewardedAdBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLog

@AndroidEntryPoint
class SearchRewardedAdFragment: Hilt_SearchRewardedAdFragment() {
    /**
     * Holds the navigation arguments rather than a view model; only isFromBanglaDetails is read.
     */
    private val viewModel :SearchRewardedAdFragmentArgs by navArgs()

    /**
     * Non-null only between onCreateView and onDestroyView, and every !! here relies on that; the
     * ticker's use sits inside a try, so a null there is caught and logged.
     */
    var binding: ActivityRewardedAdBinding? = null
    @Inject
    lateinit var prefManager: PrefManager

    /**
     * Built in onViewCreated before loadRewardedAd can first run; loadRewardedAd shows it and the
     * ticker dismisses it on timeout.
     */
    lateinit var dialogAdLoading: Dialog


    var rewardedAd: RewardedAd? = null
    /**
     * Cleared at the start of each load; the timeout branch reads it to choose between granting
     * free points and only logging.
     */
    var adShown:Boolean = false
    var adCounter:Int = 0
    /**
     * At most one ticker exists: loadRewardedAd cancels the previous job before launching another,
     * and onDestroyView cancels it.
     */
    private var timerJob: Job? = null
    private var clicksDisposable: Disposable? = null
    /**
     * Loop guard for the ticker, which returns at its next check once this is false; it is cleared
     * on timeout and in onDestroyView.
     */
    private var isTimerRunning = false
    private var timerTicks = 0
    /**
     * Set when the ticker reaches its limit and reset at the start of each load.
     */
    var timedOut = false


    /**
     * Tracks whether the fragment is between onResume and onPause.
     */
    private var isResumed = true
    companion object {
        const val REQUEST_CODE = 0
        const val defaultValue = 0
    }

    /**
     * A PublishSubject does not replay, so clicks emitted while no subscriber is attached, such as
     * after onDestroyView disposes it, are dropped.
     */
    private val _clicks = PublishSubject.create<RewardedAdClicks>()

    private fun navigateTo(destinationId: Int) {
        findNavController().navigate(destinationId)
    }

    private fun onBackClick() {
        findNavController().popBackStack()
    }

    /**
     * Reads the limit and viewed count from preferences on every call, so it reflects writes such
     * as the one in the timeout branch.
     */
    fun getRemainingViewCount(): Int {
        return UserAdsLimitUtil.getRemainingViewCount(
            prefManager.banglaDetailsMaxViewLimitForBasicUser,
            prefManager.basicUserBanglaDetailsViewedCount,
            30
        )
    }

    /**
     * INVISIBLE rather than GONE keeps each view's layout space, so the screen does not shift when
     * login state changes.
     */
    fun updateSubscriptionUi() {
        if (prefManager.isLoginUser) {
            // লগইন করা ইউজার
            binding!!.tvAlreadySubscribed.visibility = View.INVISIBLE
            binding!!.tvBtnAlreadySubscribed.visibility = View.INVISIBLE
            binding!!.tvSubscriptionNoticeNotSubscribed.visibility = View.VISIBLE
        } else {
            // ইউজার লগইন করা নেই
            binding!!.tvAlreadySubscribed.visibility = View.VISIBLE
            binding!!.tvBtnAlreadySubscribed.visibility = View.VISIBLE
            binding!!.tvSubscriptionNoticeNotSubscribed.visibility = View.INVISIBLE
        }
        // Neither event is WatchAd, so the subscriber set up in onViewCreated opens the login
        // popup for both the text and the button.
        binding!!.tvAlreadySubscribed.setOnClickListener {
            _clicks.onNext(RewardedAdClicks.WpWhenNoInternet)
        }
        binding!!.tvBtnAlreadySubscribed.setOnClickListener {
            _clicks.onNext(RewardedAdClicks.Call)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = ActivityRewardedAdBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Detaching the content callback and dropping the ad before binding is nulled means
            // nothing from a finished ad holds on to this view.
            if (rewardedAd?.fullScreenContentCallback != null) {
                rewardedAd?.fullScreenContentCallback = null
            }
            if (rewardedAd != null) {
                rewardedAd = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = null
        // Cancelling the ticker here keeps it from touching a null binding or a detached context
        // after the view is gone.
        timerJob?.cancel()
        isTimerRunning = false
        clicksDisposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }
    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // The local binding shadows the field, so the rest of this method uses a non-null
            // reference taken once.
            val activity = requireActivity() as AppCompatActivity
            val binding = binding!!
            // এখন আপনি আপনার কাস্টম টুলবার ব্যবহার করে নির্বিঘ্নে অ্যাকশন বার তৈরি করতে পারবেন
            activity.setSupportActionBar(binding.toolbar)

            // অ্যাকশন বার সম্পর্কিত যেকোনো সেটিংসের জন্য এখন supportActionBar ব্যবহার করুন
            val actionBar = activity.supportActionBar

            // ব্যাক বাটন দেখানো এবং টাইটেল লুকানো
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeButtonEnabled(true)
            actionBar?.setDisplayShowTitleEnabled(false)



        dialogAdLoading = Dialog(requireContext())
        val loadingView = layoutInflater.inflate(R.layout.custom_dialog_loading, null, false)
        if (prefManager.isDarkThemeEnabled) {
            val color = requireContext().getColor(R.color.black_icon_color)
            loadingView.findViewById<LinearLayout>(R.id.main).setBackgroundColor(color)
        }
        dialogAdLoading.setContentView(loadingView)
        dialogAdLoading.setCancelable(false)

        val remainingViewCount = getRemainingViewCount()
        val rewardPoints = ToBanglaDigits.getBngDigitFromEngDigit(
            prefManager.banglaDetailsAdRewardPoints
        )


        // With remaining views, the template takes two values: for 3 remaining, the Bangla-digit
        // form of "3" and the reward points; at zero or below, a second template takes only the
        // points.
        binding.tvTitle.text = if (remainingViewCount > 0) {
            val banglaDigit = ToBanglaDigits.getBngDigitFromEngDigit(
                remainingViewCount.toString()
            )
            requireContext().getString(R.string.watch_ad_bangla_removing_tv_text)
                .format(
                    banglaDigit,
                    rewardPoints
                )
        } else {
            requireContext().getString(R.string.watch_ad_bangla_removing_tv_text_2)
                .format(
                    rewardPoints
                )
        }
        // An ad load starts at once only when the argument flag is set; otherwise it waits for the
        // watch click.
        if (viewModel.isFromBanglaDetails) loadRewardedAd()

        binding.cvWatchAD.setOnClickListener {
            _clicks.onNext(RewardedAdClicks.WatchAd)
        }
        // The subscribe card uses its own dispatching listener instead of the click subject.
        binding.cvSubscribe.setOnClickListener(DispatchingClickListener(28, this, requireActivity()))
        // Disposing first leaves one subscriber after the view is recreated; two would start two
        // loads per click.
        clicksDisposable?.dispose()
        clicksDisposable = _clicks.subscribe { if (it == RewardedAdClicks.WatchAd) loadRewardedAd()
            // "Already subscribed" (text and button, shown only while logged out): log in, then go back if premium.
            else DialogLoginPopup({ RewardedAdNavigationAction(this, 1)() }).show(parentFragmentManager, "DialogLoginPopup") }
        updateSubscriptionUi()

        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(requireActivity(), requireContext(), binding.toolbar)
            binding.mainLayout.setBackgroundColor(requireContext().getColor(R.color.bg_black))
            binding.cvWatchAD.setCardBackgroundColor(requireContext().getColor(R.color.light_black))
            binding.tvBtnText.setTextColor(requireContext().getColor(R.color.white))
            binding.tvTitle.setTextColor(requireContext().getColor(R.color.white))
            binding.tvAlreadySubscribed.setTextColor(requireContext().getColor(R.color.white))
        }
    }

    /**
     * Steps run in order: cooldown check, network check, state reset, loading dialog, ticker, then
     * the ad request; either check returns early before any state changes.
     */
    private fun loadRewardedAd() {
        val rewardedAdClickTime = System.currentTimeMillis()
        // The block window is 3 × 60 × 1000 = 180000 ms; a click 100000 ms after the stored
        // dismissal time shows the blocked dialog and returns.
        if ((rewardedAdClickTime - prefManager.rewardedAdDismissedBlockedTimeBanglaDose) < (3 * 60 * 1000)) {
            AdsDialog.showAdBlockedDialog(requireContext())
            return
        }
        if (!NetworkCheckUtils.isConnect(requireContext())) {
            Toast.makeText(requireContext(), "No Internet", Toast.LENGTH_SHORT).show(); return
        }
        // Reset before the ticker starts, so each load counts a fresh 15 ticks with adShown and
        // timedOut cleared.
        isTimerRunning = true
        dialogAdLoading.show()
        timedOut = false
        timerTicks = 0
        adShown = false

        // প্রতি সেকেন্ডে টিক; ১৫ টিকের মধ্যে এড দেখানো না হলে ফ্রি পয়েন্ট দেয়া হয়
        timerJob?.cancel()
        // Dispatchers.Main posts the coroutine, so the isTimerRunning check runs later; a view
        // destroyed in between stops it before the first delay.
        timerJob = CoroutineScope(Dispatchers.Main).launch {
            if (!isTimerRunning) return@launch
            delay(1000)
            while (true) {
                timerTicks++
                if (timerTicks >= 15) {
                    // Cancelling its own job only takes effect at the next suspension;
                    // isTimerRunning is cleared as well, so the loop returns at its check before
                    // delaying again.
                    timerJob?.cancel()
                    isTimerRunning = false
                    timedOut = true
                    if (!adShown) {
                        dialogAdLoading.dismiss()
                        try {
                            // Hiding the watch card keeps this screen from starting another load
                            // after the fallback.
                            binding!!.cvWatchAD.visibility = View.GONE
                            if (NetworkCheckUtils.isConnect(requireContext())) {
                                val dialog = Dialog(requireContext())
                                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                val dialogView = layoutInflater.inflate(R.layout.dialog_premium_features_details_ad_error, null, false)
                                dialog.setContentView(dialogView)
                                dialog.setCancelable(false)
                                dialog.show()
                                val adErrorPointTv = dialogView.findViewById<TextView>(R.id.tvAdErrorPoint)
                                val bngErrorDosePoint = prefManager.bangla_drug_details_ad_error_free_point
                                val normalPoints = BanglaDigitUtils.toBanglaDigits(bngErrorDosePoint)
                                val fullPoints = BanglaDigitUtils.toBanglaDigits(prefManager.bangla_drug_details_ad_error_free_point)
                                adErrorPointTv.text = "\u099f\u09c7\u0995\u09a8\u09bf\u0995\u09cd\u09af\u09be\u09b2 \u0995\u09be\u09b0\u09a3\u09c7 \u098f\u09a1 \u09b2\u09cb\u09a1 \u09b9\u09a4\u09c7 \u09ac\u09c7\u09b6\u09bf \u09b8\u09ae\u09df \u09a8\u09bf\u09df\u09c7\u099b\u09c7! \u09a4\u09be\u0987 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u09aa\u09c7\u09b6\u09c7\u09a8\u09cd\u099f \u098f\u0987\u09a1 \u098f\u09b0 \u09aa\u0995\u09cd\u09b7 \u09a5\u09c7\u0995\u09c7 \u09ab\u09cd\u09b0\u09bf $normalPoints \u09aa\u09df\u09c7\u09a8\u09cd\u099f \u09a6\u09c7\u09df\u09be \u09b9\u09b2 \u09af\u09be \u09a6\u09bf\u09df\u09c7 \u0986\u09aa\u09a8\u09bf $fullPoints \u09ac\u09be\u09b0 \u09ac\u09be\u0982\u09b2\u09be \u09ae\u09c7\u09a1\u09bf\u09b8\u09bf\u09a8 \u09ab\u09bf\u09b2\u09cd\u09a1 \u09a6\u09c7\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8!\n\n\u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7 \u09a5\u09be\u0995\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6! "
                                val btnWatchAd = dialogView.findViewById<MaterialCardView>(R.id.btnProceed)
                                val btnClose = dialogView.findViewById<ImageView>(R.id.ivCross)
                                // Proceed navigates to the rewarded-ad destination; the close icon
                                // pops this screen off the back stack.
                                btnWatchAd.setOnClickListener { dialog.dismiss(); navigateTo(R.id.rewardedAdFragment) }
                                btnClose.setOnClickListener { dialog.dismiss(); onBackClick() }
                                if (prefManager.isDarkThemeEnabled) {
                                    val backgroundCard = dialogView.findViewById<CardView>(R.id.backgroundCard)
                                    backgroundCard.setCardBackgroundColor(requireContext().getColor(R.color.black_icon_color))
                                }
                                val savePref = prefManager.basicUserBanglaDetailsViewedCount
                                // With a stored count of 30 and a free point of 5, the new count
                                // is 25, or 26 when no views remain; a value that does not parse
                                // as an Int throws, and the catch logs it after the dialog is
                                // already shown.
                                val viewedCount = if (getRemainingViewCount() <= 0) {
                                    savePref - prefManager.bangla_drug_details_ad_error_free_point.toInt() + 1
                                } else {
                                    savePref - prefManager.bangla_drug_details_ad_error_free_point.toInt()
                                }
                                prefManager.basicUserBanglaDetailsViewedCount = viewedCount
                                AppLog.tag("WatchAd")
                                AppLog.debug("PrevPoint2 -> $savePref ::: newValue2-> $viewedCount ::: value to Add2->${getRemainingViewCount()} ")
                                // Logs the name of the current connection status along with the
                                // free-point claim.
                                AnalyticsLogger.logFreePointClaimed(NetworkCheckUtils.getInternetConnectionStatus(requireContext()).name)
                            } else {
                                AppLog.tag("WatchAd")
                                AppLog.debug("No Internet")
                                Toast.makeText(requireContext(), "No Internet", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            AppLog.tag("WatchAd")
                            AppLog.debug("Exception in free reward point"); e.printStackTrace()
                        }
                    } else {
                        AppLog.tag("RewardAd")
                        AppLog.debug("Ad Already Shown")
                    }
                } else {
                    AppLog.tag("tag")
                    AppLog.debug("job is running")
                }
                // Returns once a timeout or onDestroyView has cleared the flag; otherwise it waits
                // one more second and ticks again.
                if (!isTimerRunning) return@launch
                delay(1000)
            }
        }

        // The request's HTTP timeout of 15000 ms spans the same time as the ticker's 15 one-second
        // ticks.
        RewardedAd.load(
            requireContext(),
            getString(R.string.rewarded_ad_id),
            AdRequest.Builder().setHttpTimeoutMillis(15000).build(),
            MedicineRewardAdLoadCallback(this, 1)
        )
    }


}

/**
 * Private to this file; the subscriber in onViewCreated tests only for WatchAd and sends every
 * other event to the login popup.
 */
private sealed class RewardedAdClicks {
    object WatchAd : RewardedAdClicks()
    object Subscribe : RewardedAdClicks()
    object Call : RewardedAdClicks()
    object WpWhenNoInternet : RewardedAdClicks()
}
