/*
 * Hosts the app's single navigation graph and routes launch and later intents to a destination.
 * onCreate builds the graph with a start destination taken from the intent's "destinationId"
 * extra, or home by default, and passes the remaining extras as arguments. It then registers a
 * destination listener, a back handler and two background preference writes. Intents that arrive
 * later go through onNewIntent to handleDeepLink, which either navigates to an explicit
 * destination or opens the brand screen for a matching deep link. The activity background colour
 * is set both from the shared view model's colorResId flow and from a one-off choice based on the
 * current destination and the dark-theme preference.
 */
package com.talrira.patientaid.app.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.talrira.patientaid.R
import app.clicks.MultiActionCallback
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AppOpenAdManager
import com.talrira.patientaid.app.core.notification.periodicNotificationWorker.UserActivityTracker
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature.viewmodel.SharedMainViewModel
import com.talrira.patientaid.app.main.utils.DrugSource
import com.talrira.patientaid.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Public and assigned in onCreate, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    private lateinit var appOpenAdManager: AppOpenAdManager
    private val viewModel: SharedMainViewModel by viewModels()
    /**
     * Stays null until registerBackStackListener finds a NavController, and keeps that same
     * instance so onDestroy can remove it.
     */
    private var backStackListener: SystemBarsDestinationListener? = null

    @Inject
    lateinit var prefManager: PrefManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The splash exit listener is installed only on API 31 and above; older devices skip this
        // block entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 1. Install & take control of the splash screen
            val splashScreen = installSplashScreen()
            splashScreen.setOnExitAnimationListener(ActivityUiCallback(0))
        }


        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val app = application
        // A new manager is built on every onCreate, including recreation, and replaces the one
        // stored on the application; the cast throws if the application is not PatientAid.
        appOpenAdManager = AppOpenAdManager(app, viewModel)
        (app as PatientAid).appOpenAdManager = appOpenAdManager // Set globally

        // With edge-to-edge drawing, insets are no longer applied automatically, which is why a
        // listener on myActivity is registered next.
        WindowCompat.setDecorFitsSystemWindows(window, false)


        ViewCompat.setOnApplyWindowInsetsListener(binding.myActivity, ActivityUiCallback(1))


        // Initialize navigation graph programmatically based on intent
        val intent: Intent? = intent
        val navHostFragment = getNavHostFragment()
        navHostFragment?.let {
            val navController = it.navController
            val navInflater = navController.navInflater
            val graph = navInflater.inflate(R.navigation.nav_graph)

            // -1 is the "no destination" sentinel; for example, an intent without the extra yields
            // -1, so the graph starts at homeFragment.
            val destinationId = intent?.getIntExtra("destinationId", -1) ?: -1
            val bundle = extractExtrasBundle(intent)


            val startDestination = if (destinationId != -1) {
                destinationId
            } else {
                R.id.homeFragment //Home fragment will start as default
            }

            graph.setStartDestination(startDestination)
            // The bundle becomes the arguments of the start destination, so launch extras reach
            // the first screen without a separate navigate call.
            navController.setGraph(graph, bundle)
        }


        registerBackStackListener()

        // Handle user back press via onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(this) {
            val navController = getNavHostFragment()?.navController
            if (navController?.currentDestination?.id == R.id.homeFragment) {
                MultiActionCallback(this@MainActivity, 22)(this)
            } else if (navController == null || !navController.popBackStack()) {
                finish()
            }
        }

        // Runs on every onCreate, including configuration recreation; apply() commits the
        // timestamp asynchronously.
        lifecycleScope.launch(Dispatchers.IO) {
            val tracker = UserActivityTracker(this@MainActivity)
            val currentTimeMillis = System.currentTimeMillis()
            val editor = tracker.sharedPreferences.edit()
            editor.putLong("last_activity_timestamp", currentTimeMillis)
            editor.apply()
        }

        lifecycleScope.launch(Dispatchers.IO) {

            val packageName = packageName

            val pm = packageManager
            val installerPackageName = pm.getInstallerPackageName(packageName)

            // A null installer, reported when no installing package is known, matches neither name
            // and is stored as false.
            val isFromVerifiedSource = installerPackageName == "com.android.vending" || installerPackageName == "com.google.android.feedback"

            prefManager.isDownloadedFromVerifiedSource = isFromVerifiedSource

        }

        // After a restore the navigation state comes back by itself, so the intent is not
        // replayed. On a fresh start an explicit destinationId already equals the start
        // destination, so handleDeepLink does not navigate to it a second time.
        if (savedInstanceState == null) {
            handleDeepLink(intent)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when registration never reached a NavController, in which case there is nothing to
        // remove.
        backStackListener?.let { listener ->

            // Unregister from Navigation back stack changes.
            val navHostFragment = getNavHostFragment()
            navHostFragment?.let {
                val navController = it.navController
                navController.removeOnDestinationChangedListener(listener)
            }
        }

    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent() calls see this intent rather than
        // the launch one.
        setIntent(intent)
        handleDeepLink(intent)
    }


    private fun handleDeepLink(intent: Intent?) {
        intent?.let { intentData ->
            val navHostFragment = getNavHostFragment()
            navHostFragment?.let { navHost ->
                val navController = navHost.navController

                //  Handle explicit navigation via destinationId
                val destinationId = intentData.getIntExtra("destinationId", -1)
                // Navigates only when the target differs from the current screen and then returns,
                // so deep-link data in the same intent is ignored; when the target is already
                // shown, control falls through to the data check.
                if (destinationId != -1) {
                    val currentEntry = navController.currentBackStackEntry
                    if (currentEntry?.destination?.id != destinationId) {
                        navController.navigate(destinationId, extractExtrasBundle(intentData))
                        // Clear the extra after use
                        intentData.removeExtra("destinationId")
                        return
                    }
                }

                //  Handle app deep links
                intentData.data?.toString()?.let { data ->
                    if (data.contains("apps://pa/dd")) {
                        // The brand ID is read from the intent extras, not parsed from the URI.
                        val brandId = intentData.getStringExtra("brandId")
                        if (brandId != null) {
                            val bundle = Bundle().apply {
                                putString("brandId", brandId)
                                putSerializable("source", DrugSource.DIMS)
                            }

                            Timber.tag("IntentData").d("Navigating to brand with ID: $brandId")

                            prefManager.togg = false

                            val currentEntry = navController.currentBackStackEntry
                            // Skipping the navigate call when the brand screen is already on top
                            // avoids stacking a duplicate entry.
                            if (currentEntry?.destination?.id != R.id.brandFragmentResGroup) {
                                navController.navigate(R.id.brandFragmentResGroup, bundle)
                            }
                        } else {
                            Timber.tag("IntentData").w("brandId is missing in deep link URI")
                        }

                        // Clear data to avoid reprocessing
                        intentData.data = null
                    }
                }
            }
        }
    }

    /**
     * Extracts intent extras into a Bundle, including only supported types.
     */
    private fun extractExtrasBundle(intent: Intent?): Bundle {
        // Example: extras {destinationId=5, brandId="x", flag=true} produce {brandId="x",
        // flag=true}.
        val args = Bundle()
        intent?.extras?.keySet()?.forEach { key ->
            if (key == "destinationId") return@forEach
            val value = intent.extras?.get(key)
            value?.let {
                // Branch order matters: String and Parcelable are tested before Serializable, so a
                // value that is both goes in by its first match. Null values are dropped by the
                // let.
                when (it) {
                    is String -> args.putString(key, it)
                    is Int -> args.putInt(key, it)
                    is Boolean -> args.putBoolean(key, it)
                    is Float -> args.putFloat(key, it)
                    is Double -> args.putDouble(key, it)
                    is Long -> args.putLong(key, it)
                    is Parcelable -> args.putParcelable(key, it)
                    is Serializable -> args.putSerializable(key, it)
                    else -> {
                        Timber.tag(TAG).w("Unsupported type for key $key")
                    }
                }

            }
        }
        return args
    }


    override fun onSupportNavigateUp(): Boolean {
        val navController = getNavHostFragment()?.navController
        // Falls back to the superclass when there is no controller or navigateUp finds nothing to
        // go up to.
        return navController?.navigateUp() == true || super.onSupportNavigateUp()
    }


    fun registerBackStackListener() {
        // Ensure NavController is ready before adding the listener.
        val navController = getNavHostFragment()?.navController
        if (navController == null) {
            // In case NavController is not ready after layout inflation, post a runnable.
            binding.root.post { registerBackStackListener() }
            return
        }
        // The listener is added before the initial update, so later destination changes also
        // refresh the bars.
        backStackListener = SystemBarsDestinationListener(this)
        backStackListener?.let { listener ->
            navController.addOnDestinationChangedListener(listener)
        }

        // Update initial status bar appearance.
        updateSystemBars()

    }

    private fun getNavHostFragment(): NavHostFragment? {
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        return fragment as? NavHostFragment
    }


    // Function to update system bar colors dynamically
    fun updateSystemBars() {
        // Each call starts another collector. repeatOnLifecycle cancels collection on stop and
        // restarts it on start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Collect the colorResId StateFlow and update system bar colors.
                viewModel.colorResId.collect { colorResId ->


                    binding.myActivity.setBackgroundColor(getColor(colorResId))

                }
            }

        }

        getNavHostFragment()?.let {
            val navController = it.navController
            val currentDestination = navController.currentBackStackEntry
            val currentDestinationId = currentDestination?.destination?.id
            val isHomeFragment = currentDestinationId == R.id.homeFragment
            val isMindBodySpiritFragment = currentDestinationId == R.id.mindBodySpiritFragment

            // Update system bar colors based on current destination.
            lifecycleScope.launch(Dispatchers.IO) {
                val isDarkTheme = prefManager.isDarkThemeEnabled

                // Destination takes precedence over theme: with dark theme on, homeFragment still
                // gets white, and only other destinations use the dark container colour.
                val color = when {
                    isHomeFragment -> R.color.white
                    isMindBodySpiritFragment -> R.color.neoMintSoftBg
                    isDarkTheme -> R.color.chemTableColorContainerAlt
                    else -> R.color.white
                }
                // The colour is resolved off the main thread, then applied on Main because views
                // may only be touched there.
                val backgroundColor = getColor(color)
                withContext(Dispatchers.Main) {
                    binding.myActivity.setBackgroundColor(backgroundColor)
                }
            }
        }

    }




    companion object {
        private const val TAG = "MainActivity"
    }

}
