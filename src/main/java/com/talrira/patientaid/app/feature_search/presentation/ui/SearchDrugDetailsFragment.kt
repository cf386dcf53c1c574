/*
 * Shows one brand's drug details, found by the brand id in the navigation arguments, and wires up
 * everything around it: bookmarking, language switching, reporting, other brands and company
 * lists, sponsored and AdMob ads, and analytics. onViewCreated opens the database, reads the
 * arguments and the activity intent, starts the brand load, and subscribes to view-model flows
 * through observeViewLifecycle. Results come back through those flows and fill the header, the
 * section list and the ad slots. The nullable binding and the database adapter live only between
 * onViewCreated and onDestroyView, which tears both down in a fixed order. Companion helpers take
 * the fragment as a parameter and read its binding and view models directly.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.graphics.Color
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.loadNativeAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import androidx.activity.OnBackPressedCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import com.talrira.patientaid.app.feature_search.presentation.ui.dialog.reportMedicine
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsLogger
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.ads.google.interstitial_ad.InterstitialAdManager
import com.talrira.patientaid.app.core.ads.google.native_ad.NativeAdManager
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.ads.sponsored.domain.repository.AdsAnalyticsLogger
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.file.loadBitmapFromInternalStorageOrDownload
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core.preferences.PrefManagerDrugView
import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.core_utils.TimeUtils
import com.talrira.patientaid.app.feature.viewmodel.SharedMainViewModel
import com.talrira.patientaid.app.feature_bookmark.presentation.viewmodel.DrugBookmarkViewModel
import com.talrira.patientaid.app.feature_search.presentation.adapter.details.DrugDetailsAdapter
import com.talrira.patientaid.app.feature_search.presentation.ui.component.ButtonStyler
import com.talrira.patientaid.app.feature_search.presentation.ui.component.CautionAlertManager
import com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd.BangleDetailsViewModel
import com.talrira.patientaid.app.feature_search.presentation.ui.dialog.ConfirmChoiceListener
import com.talrira.patientaid.app.feature_search.presentation.ui.dialog.ReportDialogConfig
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugDetailsViewModel
import com.talrira.patientaid.app.main.utils.DrugSource
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.SearchDrugDetailsActivityBinding
import callback.CustomCallback
import com.talrira.patientaid.app.main.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import dialoghelper.BanglaDialogHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import occupation.OccupationRepository
import kotlin.Pair

@AndroidEntryPoint
class SearchDrugDetailsFragment : Hilt_SearchDrugDetailsFragment() {

    /**
     * Created in onCreateView and nulled as the last step of onDestroyView. The many `!!` reads
     * assume a live view, and ButtonStyler and the companion helpers also receive or read it.
     */
    var binding: SearchDrugDetailsActivityBinding? = null

    /**
     * Supplies source, searchKey and brandId, which are read once in onViewCreated.
     */
    private val navArgs: SearchDrugDetailsFragmentArgs by navArgs()

    /**
     * Activity-scoped, so it is shared with other screens of the host activity. The popup
     * collector records on it that the popup was shown.
     */
    private val sharedMainViewModel: SharedMainViewModel by activityViewModels()

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var analyticsLogger: AdsAnalyticsLogger

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    @Inject
    lateinit var nativeAdManager: NativeAdManager

    /**
     * Built in onViewCreated around the current binding. onDestroyView clears its handler,
     * runnable, callback and binding one by one so that nothing it holds outlives the view.
     */
    var buttonStyler: ButtonStyler? = null
    /**
     * Set only when an interstitial load is requested in onViewCreated, and dropped again in
     * onDestroyView.
     */
    private var adLoadCallback: DrugDetailsAdCallback? = null

    /**
     * Assigned near the end of onViewCreated, after the txEnglish listener that uses it is
     * registered; that works because the listener reads it only on click. onDestroyView
     * dereferences it, so onViewCreated must have run to completion first.
     */
    lateinit var banglaDialogHelper: BanglaDialogHelper

    /**
     * Fragment-scoped view models: they survive view re-creation on the back stack, but not
     * removal of the fragment.
     */
    val bangleDetailsViewModel: BangleDetailsViewModel by viewModels()
    val sponsoredViewModel: SponsoredViewModel by viewModels()
    val searchDrugDetailsViewModel: SearchDrugDetailsViewModel by viewModels()
    private val drugBookmarkViewModel: DrugBookmarkViewModel by viewModels()

    /**
     * The search key from the arguments, passed on to the other-brands list in navigateToResult.
     */
    private var sourceName: String? = null

    /**
     * Chooses how navigateBack leaves (DIMS finishes the whole task) and which list
     * navigateToResult opens (COMPANY versus everything else).
     */
    var drugSource: DrugSource = DrugSource.SEARCH

    /**
     * navigateToResult navigates only when the id and name of its branch are both non-empty, and
     * sendReportMedicine needs brandName and brandId to be non-null. companyId and genericId start
     * from the activity intent extras.
     */
    var brandName: String? = null
    var dosage: String? = null
    var formulation: String? = null
    var routeOfAdmin: String? = null
    var companyId: String? = null
    var companyName: String? = null
    var genericId: String? = null
    var genericName: String? = null
    /**
     * Opened in onViewCreated and closed in onDestroyView, so every view gets its own open
     * adapter.
     */
    private lateinit var dbAdapter: DatabaseAdapter

    /**
     * Replaced with a new adapter on every successful generic load.
     */
    private lateinit var detailsAdapter: DrugDetailsAdapter
    /**
     * Gates the repost button. It becomes true only when loadDrugDetail receives a Success with a
     * non-null result.
     */
    var isDetailLoaded = false

    var brandId: String? = null
    var pendingBrandId: String? = null

    /**
     * Lazy because requireContext is valid only once the fragment is attached. logDrugDetailsView
     * reads these values and then clears them.
     */
    private val drugDetailsPrefs by lazy {
        PrefManagerDrugView(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, collection: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = SearchDrugDetailsActivityBinding.inflate(inflater, collection, false)
        return binding!!.root
    }

    /**
     * Teardown order matters: the dialog, the native ad and the styler let go of their views
     * first, then the database closes, then analytics are logged while the context is still
     * attached, and the binding is nulled last.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        banglaDialogHelper.dialog?.dismiss()
        banglaDialogHelper.dialog = null

        nativeAdManager.releaseNativeAd()

        buttonStyler?.let { styler ->
            styler.cancelPending()
            styler.handler = null
            styler.runnable = null
            styler.callback = null
            styler.binding?.scrollView?.setOnTouchListener(null)
            styler.binding?.buttonContainer?.removeAllViews()
            styler.binding = null
        }
        buttonStyler = null

        adLoadCallback = null

        dbAdapter.closeDatabase()

        // Each view destruction sends one drug_details_view event. navigateToResult also logs
        // before it leaves, and because the prefs are cleared after each log, the event sent here
        // after such a navigation carries the cleared values.
        logDrugDetailsView()

        binding = null
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView("Drug Details")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opened before anything else, because reporting hands this adapter to reportMedicine.
        dbAdapter = DatabaseAdapter(requireContext())
        dbAdapter.openDatabase()

        // The host must be an AppCompatActivity, or this cast throws. The toolbar becomes the
        // action bar, and its navigation icon routes through navigateBack like the system back
        // button does.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding!!.toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding!!.toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        // Closing the popup also drops the bitmap reference so the banner image can be freed.
        binding!!.lytPopup.ivClosePopup.setOnClickListener {
            binding!!.lytPopup.mainPopupLayout.visibility = View.GONE
            binding!!.lytPopup.ivPopupBanner.setImageBitmap(null)
        }

        // The theme is changed on an activity that is already running, which affects only views
        // inflated after this call; the explicit colors below handle this screen.
        if (prefManager.isDarkThemeEnabled) {
            requireActivity().setTheme(R.style.Theme_PatientAid_Dark_DrugDetails)
        }

        binding!!.btnGeneric.text = if (prefManager.togg) {
            resources.getString(R.string.btn_title_generic_bangla)
        } else {
            resources.getString(R.string.btn_title_generic)
        }

        // updateTitles, called a few lines below, sets the title again, so these branches only
        // decide what shows before it runs.
        if (prefManager.togg) {
            val activity = requireActivity() as AppCompatActivity
            activity.setTitle(resources.getString(R.string.drug_info) + " | " + resources.getString(R.string.brand_info))
        } else {
            (requireActivity() as AppCompatActivity).supportActionBar!!.setTitle(resources.getString(R.string.company) + " | " + resources.getString(R.string.generic_info))
        }

        if (prefManager.togg) {
            binding!!.title.text = resources.getString(R.string.brand_info)
        } else {
            binding!!.title.text = resources.getString(R.string.company)
        }

        // The company and generic ids come from the host activity's intent extras, not from the
        // navigation arguments.
        val intent = requireActivity().intent

        // Runs on every view creation with the same activity intent, so returning to this screen
        // passes the intent again.
        AnalyticsLogger.logNotificationOpened(requireActivity().intent)

        binding!!.rvDrugDetails.layoutManager =
            LinearLayoutManager(requireActivity() as AppCompatActivity)

        drugSource = navArgs.source
        sourceName = navArgs.searchKey
        brandId = navArgs.brandId

        companyId = intent.getStringExtra("company_id")
        genericId = intent.getStringExtra("generic_id")

        buttonStyler = ButtonStyler(requireContext(), binding, prefManager)
        updateTitles()

        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.applyStatusBarColor(requireContext(), requireActivity())
            SystemBarsUtils.applyNavigationBarColor(requireActivity())
            SystemBarsUtils.styleToolbar(requireContext(), binding!!.toolbar)

            binding!!.view.visibility = View.VISIBLE

            binding!!.layoutDrugDetail.setBackgroundColor(requireContext().getColor(R.color.dark_button))

            binding!!.llTop3.setBackgroundColor(requireContext().getColor(R.color.dark_button))
            binding!!.rvDrugDetails.setBackgroundColor(requireContext().getColor(R.color.dark_button))

            binding!!.mainLayoutDrugDetails.setBackgroundColor(requireContext().getColor(R.color.dark_button))
        }

        // A local copy lets the null-or-empty check smart-cast. With a missing id, nothing is
        // loaded and only the not-found dialog appears.
        val safeBrandId = brandId

        if (!safeBrandId.isNullOrEmpty()) {
            // Runs in the view lifecycle scope, so the suspended wait inside loadDrugDetail is
            // cancelled if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                loadDrugDetail(this@SearchDrugDetailsFragment, brandId)
            }
        } else {
            AppLog.tag("DrugDetailFragment")
            AppLog.error("brand_id is NULL or EMPTY, skipping load.")

            showDrugNotFoundDialog()
        }

        // The flow collectors start only after the load request has been issued.
        observeViewLifecycle()

        // This randomAds collector runs until the view is destroyed, even while the view is
        // stopped, unlike the two STARTED-bound collectors of the same flow in
        // observeViewLifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            sponsoredViewModel.randomAds.collect { state ->
                collectDrugDetailPopupAds(this@SearchDrugDetailsFragment, state)
            }
        }

        buttonStyler?.callback = DetailsFragmentHandler(this, 1)

        binding!!.ivStar.setOnClickListener {

            // The icon and flag update right away instead of waiting for the save, which runs on the
            // activity's scope so that leaving the details doesn't cut it short. The flag
            // is flipped after the call so that the branch reads the state from before the click.
            if (drugBookmarkViewModel.isAddedToBookmark) {
                requireActivity().lifecycleScope.launch { toggleBookmarkDrug(false, brandId!!) }
                binding!!.ivStar.setImageResource(R.drawable.ic_star_outline)
            } else {
                requireActivity().lifecycleScope.launch { toggleBookmarkDrug(true, brandId!!) }
                binding!!.ivStar.setImageResource(R.drawable.ic_star_filled)
            }
            drugBookmarkViewModel.isAddedToBookmark = !drugBookmarkViewModel.isAddedToBookmark
        }

        // Sets the star and isAddedToBookmark from the local store. Until that read returns, the
        // click handler above sees whatever flag value the view model already held.
        checkIfItemAlreadyBookmarked()

        // Resets the Bangla details counter every 30 days. A stored date 31 days old resets the
        // count to 0 and re-stamps today, while 29 days keeps it. If either date fails to parse,
        // for example when no date has ever been stored, the reset happens at once.
        val lastCheckDate = TimeUtils.parseDate(prefManager.lastBanglaDoesCheckDate)
        val currentDate = TimeUtils.parseDate(TimeUtils.getCurrentTime())

        if (lastCheckDate != null && currentDate != null) {
            val daysBetween = TimeUtils.getDaysDifference(lastCheckDate, currentDate)

            if (daysBetween >= 30) {
                prefManager.basicUserBanglaDetailsViewedCount = 0
                prefManager.lastBanglaDoesCheckDate = TimeUtils.getCurrentTime()
            }
        } else {
            prefManager.basicUserBanglaDetailsViewedCount = 0
            prefManager.lastBanglaDoesCheckDate = TimeUtils.getCurrentTime()
        }

        // The interstitial is requested only for non-premium users, and only when popupAdCount is
        // exactly 0.
        if (!SubscriptionUtil.isPremiumUserSsl(requireContext())) {
            AppLog.tag("DrugDetails")
            AppLog.debug("Ad count is ${prefManager.popupAdCount}")
            if (prefManager.popupAdCount == 0) {
                val adId = resources.getString(R.string.popup_p_ad_unit_id)
                val lastAdShownTime = prefManager.lastInterstitialAdTimeOnDrugDetails

                AppLog.apply {
                    tag("DrugDetails")
                    debug("lastAdShownTime is $lastAdShownTime")
                }

                adLoadCallback = DrugDetailsAdCallback(this, 0)

                interstitialAdManager.lodeInterstitialAd(
                    adId, 3L, lastAdShownTime, null
                )
            }
        }

        binding!!.antibioticBadgeContainer.setOnClickListener {
            showGenericInfo()
        }

        // Finishes the activity directly, skipping navigateBack's DIMS and navigate-up handling.
        binding!!.backHome.setOnClickListener {
            (requireActivity() as AppCompatActivity).finish()
        }

        // Repost depends on the brand having loaded, because isDetailLoaded is set only by a
        // successful loadDrugDetail.
        binding!!.ivRepost.setOnClickListener {
            if (isDetailLoaded) {
                DetailsClickListener(this, 1).onClick(it)

            } else {
                Toast.makeText(
                    requireContext(),
                    "Cant perform this action because drug details has not loaded yet",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding!!.txEnglish.setOnClickListener {
            banglaDialogHelper.showDialog(requireContext())
        }

        // Whether the other-brands list can open at all is decided by a stored preference flag.
        binding!!.btnGeneric.setOnClickListener {
            if (prefManager.drugsListToggleCondition) {
                DetailsClickListener(this, 3).onClick(it)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Sorry, this version has temporarily disabled displaying other brands with the same generic name.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // After a language change, the titles refresh and the generic sections reload. togg true
        // requests ENGLISH and false requests BANGLA. Nothing reloads while genericId is null.
        banglaDialogHelper = BanglaDialogHelper(
            prefManager = prefManager,
            callback = {
                updateTitles()
                genericId?.let { searchDrugDetailsViewModel.loadDetail(it, if (prefManager.togg) SearchDrugDetailsViewModel.Language.ENGLISH else SearchDrugDetailsViewModel.Language.BANGLA) }
            })

        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed and added again for the next view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
    }

    fun checkIfItemAlreadyBookmarked() {
        // The item type "1" and the bookmark profile id select the entry. The answer comes through
        // a callback inside the IO block, and its last value is read once withContext returns; if
        // the callback never fires, the result stays false.
        viewLifecycleOwner.lifecycleScope.launch {
            var isBookmarked = false
            val context = requireContext().applicationContext
            // My Medicine's store (bookmark_table2) is read off the main thread.
            withContext(Dispatchers.IO) {
                BookMarkUtil.isBookmarkAlreadyActivatedInLocalDB(context, brandId.orEmpty(), "1", prefManager.bookmarkProfileId) { isBookmarked = it }
            }
            drugBookmarkViewModel.isAddedToBookmark = isBookmarked
            // Safe calls are used because the view may be gone by the time the IO read finishes.
            binding?.ivStar?.setImageResource(
                if (isBookmarked) R.drawable.ic_star_filled else R.drawable.ic_star_outline
            )
        }
    }


    /**
     * All section values are read before the event is built. The occupation lookup sits outside
     * the try, and clear runs even when logging throws, because the exception is caught.
     */
    private fun logDrugDetailsView() {
        val uses = drugDetailsPrefs.uses
        val howToTake = drugDetailsPrefs.howToTake
        val doses = drugDetailsPrefs.doses
        val notToBeUsedIn = drugDetailsPrefs.notToBeUsedIn
        val sideEffects = drugDetailsPrefs.sideEffects
        val precautionsAndWarnings = drugDetailsPrefs.precautionsAndWarnings
        val overdose = drugDetailsPrefs.overdose
        val pregnancyAndBreastfeeding = drugDetailsPrefs.pregnancyAndBreastfeeding
        val packSizeAndUnitPrice = drugDetailsPrefs.packSizeAndUnitPrice
        val occupation = OccupationRepository.getOccupationName(requireContext(), prefManager.occupation)

        try {
            val analytics: FirebaseAnalytics = Firebase.analytics
            val bundle = Bundle()
            bundle.putString("screen_view", "Drug Details")
            bundle.putString("uses", uses)
            bundle.putString("how_to_take", howToTake)
            bundle.putString("doses", doses)
            bundle.putString("not_to_be_used_in", notToBeUsedIn)
            bundle.putString("side_effects", sideEffects)
            bundle.putString("precautions_warnings", precautionsAndWarnings)
            bundle.putString("overdose", overdose)
            bundle.putString("pregnancy_breastfeeding", pregnancyAndBreastfeeding)
            bundle.putString("pack_price", packSizeAndUnitPrice)
            // A blank occupation name is replaced with a fixed label, so the parameter is never
            // empty.
            bundle.putString("occupation", occupation.takeUnless { it.isBlank() } ?: "occupation not specified")
            analytics.logEvent("drug_details_view", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        drugDetailsPrefs.clear()
    }


    fun showGenericInfo() {
        // isAntibiotic is taken from the badge's current visibility, so it reflects the last
        // antibiotic check that reached the UI.
        CautionAlertManager(
            context = requireContext(),
            prefManager = prefManager,
            searchDrugDetailsViewModel = searchDrugDetailsViewModel,
            isAntibiotic = binding?.antibioticBadgeContainer?.visibility == View.VISIBLE
        ).showAlert(genericId)
    }

    fun showDrugNotFoundDialog() {
        // A fresh PrefManager is built here instead of the injected one, and only its dark-theme
        // flag is read.
        val dialogConfig = ReportDialogConfig(requireContext(), PrefManager(requireContext()).isDarkThemeEnabled)

        val callback = DetailsFragmentHandler(this, 2)

        // The dialog cannot be cancelled, so it closes only through the two buttons, which both go
        // to the same handler with codes 0 and 1.
        Dialog(dialogConfig.context).apply {
            val layoutId = if (dialogConfig.banglaEnabled) {
                R.layout.drug_not_found_dialog_podcast
            } else {
                R.layout.drug_not_found_dialog
            }

            val dialogView = LayoutInflater.from(dialogConfig.context).inflate(layoutId, null, false)
            val dialogText = dialogView.findViewById<TextView>(R.id.dialog_text)
            val bodyText = dialogView.findViewById<TextView>(R.id.body_text)
            val importButton = dialogView.findViewById<TextView>(R.id.leave_button)
            val dismissButton = dialogView.findViewById<ImageView>(R.id.iv_cross)
            val animationView = dialogView.findViewById<LottieAnimationView>(R.id.animation_view)

            dialogText.text = "Drug not found!"
            bodyText.text = "The drug is not found in the database. You can sync the database and try again."
            importButton.text = "Go Back"
            animationView.setAnimation(R.raw.proxy_import_error)

            setCancelable(false)
            setContentView(dialogView)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // If show throws, the exception is printed and the button listeners are still attached
            // to the unshown dialog.
            try {
                show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            importButton.setOnClickListener(
                ConfirmChoiceListener(this, callback, 0)
            )

            dismissButton.setOnClickListener(
                ConfirmChoiceListener(this, callback, 1)
            )
        }
    }

    /**
     * Called during setup and after each language switch. It sets the activity title, the header
     * texts and the antibiotic label from togg.
     */
    fun updateTitles() {
        if (prefManager.togg) {
            (requireActivity() as AppCompatActivity).setTitle("Medicine details")
            binding!!.title.text = getString(R.string.brand_info)
            binding!!.txEnglish.text = getString(R.string.banner_title)
            binding!!.btnGeneric.text = getString(R.string.btn_title_generic_bangla)
        } else {
            (requireActivity() as AppCompatActivity).setTitle(getString(R.string.generic_info))
            binding!!.title.text = getString(R.string.company)
            binding!!.txEnglish.text = getString(R.string.banner_title_e)
            binding!!.btnGeneric.text = getString(R.string.btn_title_generic)
        }
        prefManager.togg
        binding!!.antibioticLabelText.text = if (prefManager.togg) {
            getString(R.string.antibiotic_label_text_b)
        } else {
            getString(R.string.antibiotic_label_text)
        }
    }

    fun navigateBack() {
        // DIMS entries finish this activity and every activity below it with the same affinity,
        // instead of going back inside the navigation graph.
        if (drugSource == DrugSource.DIMS) {
            requireActivity().finishAffinity()
            return
        }
        // navigateUp returns false when there is no destination to go back to; the activity is
        // then finished.
        if (!this@SearchDrugDetailsFragment.findNavController().navigateUp()) {
            requireActivity().finish()
        }
    }

    fun navigateToBrand(brandId: String?) {
        // A blank id or the brand already on screen shows a toast instead of navigating. A repeat
        // of the current id would otherwise push an identical copy of this screen.
        if (brandId.isNullOrBlank()) {
            Toast.makeText(
                requireContext(), "Brand information is missing. Please try again.", Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (brandId == this.brandId) {
            Toast.makeText(
                requireContext(), "You're already viewing this brand.", Toast.LENGTH_SHORT
            ).show()
            return
        }

        try {
            // Navigates to a new copy of this screen with DRUG_DETAILS as the source, so the next
            // back press returns here.
            val action = ActionSearchDrugDetailsFragmentSelf(
                brandId = brandId, source = DrugSource.DRUG_DETAILS, searchKey = null
            )
            this@SearchDrugDetailsFragment.findNavController().navigate(action)
        } catch (e: IllegalArgumentException) {
            Toast.makeText(
                requireContext(),
                "Navigation failed. Please restart the app or contact support.",
                Toast.LENGTH_LONG
            ).show()
            e.printStackTrace()
        }
    }

    fun navigateToResult() {
        // COMPANY opens that company's drug list. Every other source opens the other brands of the
        // same generic. Both branches log the view whether they navigate or only show a toast.
        when (drugSource) {
            DrugSource.COMPANY -> {
                if (!companyId.isNullOrEmpty() && !companyName.isNullOrEmpty()) {
                    val directions =
                        ActionSearchDrugDetailsFragmentToSearchCompanyByDrugFragment(
                            companyId!!, companyName!!
                        )
                    this@SearchDrugDetailsFragment.findNavController().navigate(directions)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Required information missing, please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                logDrugDetailsView()
            }

            else -> {
                if (!genericId.isNullOrEmpty() && !genericName.isNullOrEmpty()) {
                    val directions =
                        ActionSearchDrugDetailsFragmentToSearchDrugByOtherBrandFragment(
                            genericId!!, genericName!!, sourceName
                        )
                    this@SearchDrugDetailsFragment.findNavController().navigate(directions)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Required information missing, please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                logDrugDetailsView()
            }
        }
    }

    /**
     * The pair's first value is the company email and the second is the generic email. The event
     * is logged only when both are present, and missing ad fields become "N/A".
     */
    fun logAdAnalytics(emails: Pair<String?, String?>?, advertise: Advertise) {
        val companyEmail = emails?.first
        val genericEmail = emails?.second

        if (companyEmail != null && genericEmail != null) {
            analyticsLogger.logAdViewEvent(
                advertise.bngName ?: "N/A",
                advertise.campaign ?: "N/A",
                advertise.typeText ?: "N/A",
                genericEmail,
                companyEmail
            )
            AppLog.tag("DrugDetails")
            AppLog.debug("Logged ad analytics: company=$companyEmail, generic=$genericEmail")
        } else {
            AppLog.tag("DrugDetails")
            AppLog.info("Analytics not logged due to missing data: company=$companyEmail, generic=$genericEmail")
        }
    }

    // ==================== LIFECYCLE AWARE COLLECTION ====================

    /**
     * Fills the header from the loaded brand and starts the dependent loads.
     */
    fun collectDrugDataDetailsState(state: DataState<*>) {
        DrugDetailLoadedAction(this, state).run()
    }

    /**
     * Shows or hides the antibiotic badge for the generic.
     */
    suspend fun checkAntibioticGeneric(genericId: Int) {
        searchDrugDetailsViewModel.checkAntibioticStatus(genericId).collect(AntibioticStatusCollector(this))
    }

    /**
     * Runs once the interstitial was shown, dismissed or failed: the pending navigation goes on.
     */
    fun proceedAfterInterstitialAd() {
        navigateToResult()
    }

    /**
     * Another brand of the row was picked: its details are loaded in place.
     */
    suspend fun onViewCreatedBrand(brandId: String) {
        loadDrugDetail(this, brandId)
    }

    /**
     * The BOTTOM sponsored ad replaces the native template with its banner; without one the
     * fallback is shown.
     */
    private suspend fun collectDrugDetailBottomAds(state: DataState<Map<SponsoredViewModel.AdPosition, Advertise>>) {
        // Any missing piece (no BOTTOM ad, name, image or bitmap) returns without touching the
        // views. Only a fully loaded bitmap swaps the native template for the banner.
        when (state) {
            is DataState.Success -> {
                val ad = state.result[SponsoredViewModel.AdPosition.BOTTOM] ?: return
                val bitmap = loadBitmapFromInternalStorageOrDownload(
                    requireContext(), ad.bngName ?: return, ad.banglaImage ?: return
                ) ?: return
                binding?.apply {
                    ivTemplateBanner.visibility = View.VISIBLE
                    myTemplate.visibility = View.GONE
                    ivTemplateBanner.setImageBitmap(bitmap)
                }
            }
            is DataState.Empty -> showFallbackImage(this, "no data available.")
            is DataState.Error -> showFallbackImage(this, "image not downloaded.")
            is DataState.Loading -> {}
        }
    }

    private suspend fun observePopupRandomAdOnce(state: DataState<Map<SponsoredViewModel.AdPosition, Advertise>>) {
        PopupAdObserver(this).run(state)
    }

    /**
     * Unified lifecycle collector for all state flows.
     *
     * Each collector runs while the view lifecycle is at least [Lifecycle.State.STARTED].
     */
    private fun observeViewLifecycle() {
        // repeatOnLifecycle cancels all six collectors when the view stops and launches them again
        // on each start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                /* ===================== Drug Details State ===================== */
                launch {
                    searchDrugDetailsViewModel.drugDetailsState.collect { resource ->
                        collectDrugDataDetailsState(resource)
                    }
                }

                /* ===================== Generic Details Sections ===================== */
                launch {
                    // Each loaded generic (English or Bangla) rebuilds the section list. The notes
                    // and pack/price sections read the opened brand's form, price and pack size.
                    searchDrugDetailsViewModel.drugsDetailsState.collect { resource ->
                        if (resource is DataState.Success) {
                            // Every section row is copied with form set to dosage, price set to
                            // routeOfAdmin and packsize set to formulation. togg true picks the
                            // English section titles.
                            detailsAdapter = DrugDetailsAdapter(
                                if (prefManager.togg) AppUtils.sectionTitles else AppUtils.banglaSectionTitles,
                                searchDrugDetailsViewModel,
                                resource.result.map { it.copy(form = dosage, price = routeOfAdmin, packsize = formulation) },
                                prefManager,
                                viewLifecycleOwner.lifecycleScope,
                                CustomCallback { position -> DetailsFragmentHandler(this@SearchDrugDetailsFragment, 0).invoke(position) }
                            )
                            binding?.rvDrugDetails?.adapter = detailsAdapter
                        }
                    }
                }

                /* ===================== Other Drug Details State ===================== */
                launch {
                    // collectLatest cancels unfinished handling of an earlier value as soon as a
                    // newer one arrives.
                    searchDrugDetailsViewModel.otherDrugDetailsState.collectLatest { resource ->
                        collectOtherDrugDetailsState(resource)
                    }
                }

                /* ===================== Bangle Group State ===================== */
                launch {
                    bangleDetailsViewModel.state.collectLatest {
                        updateOnGroupClickedUiState(it)
                    }
                }

                /* ===================== Bottom Sponsored Ads ===================== */
                launch {
                    // collectLatest cancels an unfinished bitmap download when the ads change.
                    sponsoredViewModel.randomAds.collectLatest {
                        collectDrugDetailBottomAds(it)
                    }
                }

                /* ===================== Popup Random Ad ===================== */
                launch {
                    sponsoredViewModel.randomAds.collectLatest { ad ->
                        observePopupRandomAdOnce(ad)
                    }
                }
            }
        }
    }

    /**
     * Load drug detail for the given value
     */
    private suspend fun loadDrugDetailFor(it: String) {
        loadDrugDetail(this, it)
    }

    /**
     * Report the current medicine
     */
    fun sendReportMedicine() {
        // brandName and brandId must be non-null when this runs. The report is cancelled if the
        // view is destroyed mid-way.
        viewLifecycleOwner.lifecycleScope.launch {
            reportMedicine(
                requireContext(),
                brandName!!,
                brandId!!,
                prefManager,
                dbAdapter
            )
        }
    }

    /**
     * Show fallback advertisement for current generic
     */
    private fun showFallbackAdvertisement() {
        // The local copy allows the smart cast. Without a generic id, no bottom ad is requested.
        val genericId = this.genericId
        if (genericId.isNullOrEmpty()) return
        sponsoredViewModel.showBottomAdvertisement(genericId)
    }

    companion object {
        fun showFallbackImage(fragment: SearchDrugDetailsFragment, reason: String) {
            AppLog.tag("DrugDetails")
            AppLog.info("Showing fallback image due to: $reason")

            // Premium users only get the template hidden. Others get a native ad loaded into it,
            // but only while the fragment still has a view.
            if (SubscriptionUtil.isPremiumUserSsl(fragment.requireContext())) {
                fragment.binding!!.myTemplate.visibility = View.GONE
                return
            }

            fragment.binding!!.myTemplate.visibility = View.GONE

            if (fragment.isAdded && fragment.view != null && fragment.binding != null) {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.binding?.let {
                        loadNativeAd(fragment.requireActivity(), it.myTemplate, fragment.getString(R.string.admob_native_id)) { }
                    }
                }
            }

        }

        /**
         * Starts the load and then takes the view model's current state; if that is Loading, it
         * suspends until the first state that is not Loading. The outcome is applied on the main
         * thread, where a null Success result, an Empty or an Error shows the fallback ad.
         */
        suspend fun loadDrugDetail(fragment: SearchDrugDetailsFragment, brandId: String?) {
            if (brandId.isNullOrEmpty()) return

            fragment.searchDrugDetailsViewModel.loadDrugDetail(brandId)

            val initial = fragment.searchDrugDetailsViewModel.drugDetailState.value
            // While still loading, wait for the first settled state
            val state = if (initial is DataState.Loading) {
                fragment.searchDrugDetailsViewModel.drugDetailState.filter { it !is DataState.Loading }.first()
            } else initial

            withContext(Dispatchers.Main) {
                when (state) {
                    is DataState.Success -> {
                        if (state.result != null) {
                            fragment.isDetailLoaded = true
                            fragment.binding?.llTop3?.visibility = View.VISIBLE
                        } else showFallbackImage(fragment, "download failed.")
                    }

                    is DataState.Empty -> showFallbackImage(fragment, "no data available.")
                    is DataState.Error -> showFallbackImage(fragment, "image not downloaded.")
                    else -> {}
                }
            }
        }

        /**
         * Parses the yyyy-MM-dd pattern in the default locale. Null, empty or unparseable input
         * returns null instead of throwing.
         */
        fun parseDate(dateString: String?): Date? {
            return try {
                if (!dateString.isNullOrEmpty()) {
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    format.parse(dateString)
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        const val defaultValue = 0

        /**
         * Only the POPUP slot is used. It is marked as shown on the shared view model before the
         * name, image and bitmap are checked, so it stays marked even if nothing appears.
         */
        suspend fun collectDrugDetailPopupAds(
            fragment: SearchDrugDetailsFragment, state: DataState<Map<SponsoredViewModel.AdPosition, Advertise?>>
        ) {
            when (state) {
                is DataState.Loading -> {}

                is DataState.Error -> {
                    AppLog.tag("AdError")
                    AppLog.error("Failed to load ad: ${state.error}")
                }

                is DataState.Empty -> {}

                is DataState.Success -> {
                    val ad = state.result[SponsoredViewModel.AdPosition.POPUP] ?: return
                    fragment.sharedMainViewModel.setDrugDetailPopupShown()

                    val context = fragment.requireContext()
                    val bngName = ad.bngName ?: return
                    val bngImage = ad.banglaImage ?: return
                    val bitmap = loadBitmapFromInternalStorageOrDownload(context, bngName, bngImage)

                    bitmap?.let {
                        fragment.binding!!.lytPopup.apply {
                            mainPopupLayout.visibility = View.VISIBLE
                            ivPopupBanner.setImageBitmap(it)
                            // The banner click sends an analytics event only; it does not
                            // navigate.
                            ivPopupBanner.setOnClickListener {
                                AnalyticsLogger.logAdViewEvent(
                                    "BangleAdPopupMedicineDetails",
                                    ad.bngName.toString()
                                )
                            }
                        }

                        // Missing ids are passed as empty strings. Both analytics logs run inside
                        // the name lookup's callback.
                        fragment.sponsoredViewModel.getGenericAndCompanyName(
                            ad.companyId ?: "",
                            ad.genericId ?: "",
                        ) { nameInfo ->
                            AnalyticsLogger.logDrugDetailsPopupView(nameInfo, ad)
                            fragment.logAdAnalytics(nameInfo, ad)
                        }

                    }
                }
            }
        }
    }
}
