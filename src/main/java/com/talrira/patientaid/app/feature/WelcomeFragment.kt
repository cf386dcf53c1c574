/*
 * Runs a paged welcome walkthrough that ends in a language choice and then navigation to the home
 * destination. onCreateView inflates the binding and, on the IO dispatcher, opens two databases
 * and runs a write-ahead-logging query on each, logging any failure instead of throwing.
 * onViewCreated fills a ViewPager2 with seven layouts and writes each selected page to the home
 * view model's currentIndex, whose observer recolours the system bars through applyThemeForIndex.
 * Skip, or Next on the last page, swaps in the language panel, and a language tap stores the
 * choice and navigates home. On entry it may also ask for notification access, gated by a one-day
 * interval kept in preferences.
 */
package com.talrira.patientaid.app.feature

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.database.db.DatabaseOpener
import com.talrira.patientaid.app.core.database.db.DatabaseType
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature.viewmodel.SharedMainViewModel
import com.talrira.patientaid.app.feature_home.viewmodel.HomeViewModel
import com.talrira.patientaid.databinding.ActivityWelcomeSlideBinding
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.AnalyticsLogger
import app.data.queries.RoomQueryFunction
import app.layout.LayoutListAdapter
import logging.AppLog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! in listeners and
     * observers relies on them firing while the view exists.
     */
    var binding: ActivityWelcomeSlideBinding? = null

    @Inject
    lateinit var prefManager: PrefManager

    private lateinit var myViewPagerAdapter: LayoutListAdapter
    private var welcomeScreens: ArrayList<*>? = null
    var currentIndex = DEFAULT_INDEX
    var screenDotList = ArrayList<TextView>()
    lateinit var welcomeScreenList: List<Int>

    /**
     * homeViewModel lives as long as this fragment, while sharedViewModel is scoped to the
     * activity so the host can read the colorResId set below.
     */
    val homeViewModel: HomeViewModel by viewModels()
    private val sharedViewModel: SharedMainViewModel by activityViewModels()

    /**
     * Registered as a field initializer because the Activity Result API rejects registration once
     * the fragment has been created; the grant result goes to NotificationPermissionCallback.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        NotificationPermissionCallback(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityWelcomeSlideBinding.inflate(inflater, container, false)

        // Runs off the main thread on lifecycleScope; if the fragment is detached, requireContext
        // throws, and that exception is caught and logged like a database failure.
        lifecycleScope.launch(Dispatchers.IO) {
            try {

                // Both opens share one try, so a failure on PATIENT_AID skips the NOTIFICATION
                // database as well.
                DatabaseOpener.open(
                    requireContext(),
                    DatabaseType.PATIENT_AID
                ).execute(function = RoomQueryFunction.ENABLE_WRITE_AHEAD_LOGGING)
                DatabaseOpener.open(
                    requireContext(),
                    DatabaseType.NOTIFICATION
                ).execute(function = RoomQueryFunction.ENABLE_WRITE_AHEAD_LOGGING)

                AppLog.tag("WelcomeFragment").info("Databases opened successfully.")

            } catch (e: Exception) {
                AppLog.tag("WelcomeFragment").error("Database init failed: ${e.message}")
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment-scoped view model outlives the view, so its saved "current_index" entry is
        // dropped here before the binding is cleared.
        homeViewModel.savedStateHandle.remove<Int>("current_index")
        binding = null
    }


    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView("Welcome")
        AppLog.tag("WelcomeFragment").info("currentIndex3: $currentIndex")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        welcomeScreenList = listOf(
            R.layout.activity_welcome_screen_1,
            R.layout.activity_welcome_screen_2,
            R.layout.activity_welcome_screen_3,
            R.layout.activity_welcome_screen_4,
            R.layout.activity_welcome_screen_5,
            R.layout.activity_welcome_screen_6,
            R.layout.activity_welcome_screen_6_1
        )
        myViewPagerAdapter = LayoutListAdapter(welcomeScreenList)
        binding!!.viewPager.adapter = myViewPagerAdapter
        binding!!.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The page index flows through LiveData to the observer below; selecting position
                // 2 ends in R.color.welcome_2.
                homeViewModel.currentIndex.value = position
            }
        })
/*************************************** Request Notification ********************************************/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both version branches compute the same gate: elapsed time since the stored check
            // against 86,400,000 ms. A check 20 hours ago gives 72,000,000, below the interval, so
            // nothing is shown. The local prefManager shadows the injected field.
            val context = requireContext()
            val prefManager = PrefManager(context)
            val now = System.currentTimeMillis()
            val lastCheck = prefManager.lastNotificationPermissionCheckTime
            val intervalMillis = 24 * 60 * 60 * 1000L // 1 day
            val canAsk = now - lastCheck >= intervalMillis
            val isGranted = NotificationManagerCompat.from(context).areNotificationsEnabled()

            if (!isGranted && canAsk) {
                // POST_NOTIFICATIONS is a runtime permission from API 33, so the system prompt is
                // used; the result is handled by the registered callback.
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            val context = requireContext()
            val prefManager = PrefManager(context)
            val now = System.currentTimeMillis()
            val lastCheck = prefManager.lastNotificationPermissionCheckTime
            val intervalMillis = 24 * 60 * 60 * 1000L // 1 day
            val canAsk = now - lastCheck >= intervalMillis
            val isGranted = NotificationManagerCompat.from(context).areNotificationsEnabled()
            if (!isGranted && canAsk){
                // Below API 33 there is no runtime prompt, so a custom dialog sends the user to
                // the app's notification settings.
                showNotificationPermissionRequiredDialog()
            }
        }

/*************************************** Click Listener ********************************************/

        binding!!.btnSkip.setOnClickListener {
            showLanguageSelection()
        }

        binding!!.btnNext.setOnClickListener {
            // With seven pages, Next on the last page (item 6) gives 7, equal to the list size, so
            // the language panel opens instead of paging.
            val current: Int = binding!!.viewPager.currentItem + 1
            if (current < welcomeScreenList.size) {
                binding!!.viewPager.setCurrentItem(current,true)
            } else if (current == welcomeScreenList.size) {
                showLanguageSelection()
            } else {
                binding!!.viewPager.currentItem = 0
            }
        }

        binding!!.txtBangla.setOnClickListener {
            // Marks first launch done and highlights the chosen button; updateYourLanguage writes
            // the same preferences again before navigating.
            prefManager.togg = true
            prefManager.isFirstTimeLaunch = false
            binding!!.txtBangla.setBackgroundResource(R.drawable.button_background_selected)
            binding!!.txtEnglish.setBackgroundResource(R.drawable.button_background)
            updateYourLanguage(true)
        }

        binding!!.txtEnglish.setOnClickListener {
            prefManager.togg = false
            prefManager.isFirstTimeLaunch = false
            binding!!.txtBangla.setBackgroundResource(R.drawable.button_background)
            binding!!.txtEnglish.setBackgroundResource(R.drawable.button_background_selected)
            updateYourLanguage(false)
        }

        // Null values are logged and ignored so only real indexes recolour the bars.
        val observer = object : Observer<Int?> {
            override fun onChanged(index: Int?) {

                AppLog.tag("WelcomeFragment").info("currentIndex: " + index)

                if (index == null) return
                applyThemeForIndex(index)
            }
        }
        // Bound to viewLifecycleOwner, so it stops when the view is destroyed and is added again
        // for each new view.
        homeViewModel.currentIndex.observe(viewLifecycleOwner, observer)
        AppLog.tag("WelcomeFragment").info("currentIndex2: " + currentIndex)
    }

    fun applyThemeForIndex(index: Int) {
        AppLog.tag("WelcomeFragment").info("Index $index")
        // Indexes 0 to 6 match the seven pages; anything else, including the 7 passed by
        // showLanguageSelection, falls to welcome_default.
        val color = when (index) {
            0 -> R.color.welcome_0
            1 -> R.color.welcome_1
            2 -> R.color.welcome_2
            3 -> R.color.welcome_3
            4 -> R.color.welcome_4
            5 -> R.color.welcome_5
            6 -> R.color.welcome_6
            else -> R.color.welcome_default
        }


        // Check if the device is using edge-to-edge (API 35+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Hand the color to the shared view model for edge-to-edge
            sharedViewModel.colorResId.value = color

        } else {
            // Assumes an AppCompatActivity host; another activity type throws ClassCastException
            // here.
            val activity = requireActivity() as AppCompatActivity

            // Apply status bar and navigation bar colors for older versions
            activity.window.statusBarColor = activity.getColor(color)
            activity.window.navigationBarColor = activity.getColor(color)

            // Adjust system bar icons color
            val insetsController = ViewCompat.getWindowInsetsController(activity.window.decorView)
            insetsController?.let {
                // False asks for light icons, which fits the coloured bars set above.
                it.isAppearanceLightStatusBars = false
                it.isAppearanceLightNavigationBars = false
            }

            // Enforce navigation bar contrast if available
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.window.isNavigationBarContrastEnforced = true
            }
        }
    }

    fun updateYourLanguage(language: Boolean) {
        // Runs on the main dispatcher of lifecycleScope, so navigate is called on the UI thread.
        lifecycleScope.launch {
            prefManager.togg = language
            prefManager.isFirstTimeLaunch = false
            val timestamp = System.currentTimeMillis()
            AppLog.tag("NavigationTiming").info(
                "Navigating to Home at $timestamp"
            )
            findNavController().navigate(R.id.homeFragment)
        }
    }

    fun showLanguageSelection() {
        // Index 7 is outside the page range and yields the default colour for the language panel.
        applyThemeForIndex(7)
        binding!!.selectLanguage.visibility = View.VISIBLE
        // Hides the pager area and resets both language buttons so neither shows as selected.
        binding!!.welcomeScreen.visibility = View.GONE
        binding!!.txtBangla.setBackgroundResource(R.drawable.button_background)
        binding!!.txtEnglish.setBackgroundResource(R.drawable.button_background)
    }

    private fun showNotificationPermissionRequiredDialog() {
        val context = requireContext()
        val prefManager = PrefManager(context)

        val dialog = Dialog(context)
        val inflater = LayoutInflater.from(context)
        // The layout variant follows the stored dark-theme flag.
        val view = inflater.inflate(
            if (prefManager.isDarkThemeEnabled) R.layout.popup_notification_dark else R.layout.popup_notification,
            null,
            false
        )

        // The view with id txt_yes serves as the title text.
        val txtTitle: TextView = view.findViewById(R.id.txt_yes)
        val txtNotificationText: TextView = view.findViewById(R.id.txt_notification_text)
        val btnYes: TextView = view.findViewById(R.id.btn_yes)
        val btnNo: ImageView = view.findViewById(R.id.btn_no)
        val lottieAnimationView: LottieAnimationView = view.findViewById(R.id.lottie_view)

        // Title, body and button text are chosen together by prefManager.togg.
        val title = if (prefManager.togg) "Notification Permission Required!"
        else "\u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8!"

        val subTitle = if (prefManager.togg) "Please allow notification permission for the best experience!"
        else "\u09b8\u09c7\u09b0\u09be \u0985\u09ad\u09bf\u099c\u09cd\u099e\u09a4\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8\u0964!"

        val btnText = if (prefManager.togg) "Allow Notification"
        else "\u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8"

        txtTitle.text = title
        txtNotificationText.text = subTitle
        btnYes.text = btnText

        lottieAnimationView.setAnimation(R.raw.notification_animation)
        // Not cancelable, so only btnYes or btnNo close the dialog.
        dialog.setCancelable(false)

        AppLog.tag("notification").info("showNotificationPermissionRequiredDialog1")
        dialog.setContentView(view)

        val window = dialog.window
        if (window != null) {
            // A transparent window background lets the inflated layout's own shape show.
            window.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        }

        // Shows only while the host activity is live. Any failure from show() is printed and the
        // dialog stays hidden.
        if (activity?.isFinishing == false) {
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Listeners are attached after show; both buttons dismiss and store the current time,
        // which restarts the one-day gate in onViewCreated.
        btnYes.setOnClickListener {
            dialog.dismiss()
            val intent = Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
            // Opens the system notification settings screen for this package.
            context.startActivity(intent)
            prefManager.lastNotificationPermissionCheckTime = System.currentTimeMillis()
        }

        btnNo.setOnClickListener {
            dialog.dismiss()
            prefManager.lastNotificationPermissionCheckTime = System.currentTimeMillis()
        }
    }

    companion object {
        /**
         * Starting value for currentIndex, which in this class is only read by log lines; the live
         * page index travels through homeViewModel.currentIndex.
         */
        const val DEFAULT_INDEX = 0
    }

}
