/*
 * Shows the saved medicines of the current bookmark profile and the actions around them: notes,
 * sharing, adding drugs, online sync, subscription and login prompts, and interstitial and
 * rewarded ads. onCreate builds the views and dialogs and loads the profile's active favourites
 * from Room on an IO job while the main thread waits. It then either starts
 * repository.loadDrugList or shows the empty text. Most fields are shared state that the listener
 * classes (built here with numeric codes) and the loaders read and write between callbacks.
 * Sharing runs from showInterstitialThenShare through prepareShare to shareDrugList, and three
 * inner adapters render drug rows, bookmarked rows and price rows.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.graphics.Color
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.app.core_utils.ToBanglaDigits
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.GlobalAd
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.InterstistialAdHelperMedicineShare
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.database.PatientAidDatabaseAdapter
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogLoginPopup
import com.talrira.patientaid.app.feature_drug_cost.DrugCostItemClickListener
import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.FavGenericResult
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.FavouriteDrugModel
import com.talrira.patientaid.app.main.utils.AppUtils
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityMyMedicineBinding

import app.drug.model.DrugModel
import app.drug.model.FavouriteDrug
import app.ui.ItemClickListener
import app.analytics.AnalyticsLogger
import occupation.OccupationRepository
import logging.AppLog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

// Screen listing the user's bookmarked medicines with notes, sharing, sync and ads.
@AndroidEntryPoint
class MyMedicineActivity : Hilt_MyMedicineActivity() {

    /**
     * Hilt fills this during super.onCreate, so the loadDrugList and syncBookmarks calls in
     * onCreate come after it is ready.
     */
    @Inject
    lateinit var repository: BookmarkProfileRepository

    /**
     * Inflated at the start of onCreate; setupWindowInsets and every binding access after it
     * depend on that order.
     */
    lateinit var binding: ActivityMyMedicineBinding
    /**
     * Opened and closed again within onCreate; the duplicate lookups open it themselves when they
     * need it.
     */
    var dbAdapter: DatabaseAdapter? = null
    /**
     * Null until onCreate sets an empty list, which loadDrugList fills later; trackMedicineView
     * reports its size, or 0 when null.
     */
    var allDrugs: ArrayList<DrugModel>? = null
    /**
     * Cleared and refilled from the Room bookmarks in onCreate; shareDrugList and DrugListAdapter
     * pair it by index with the drug list.
     */
    val favouriteDrugs: ArrayList<FavouriteDrugModel> = ArrayList()
    /**
     * prepareShare asserts this is non-null whenever searchQuery is non-empty, so it must be set
     * together with the query.
     */
    var filteredDrugs: ArrayList<DrugModel>? = null
    /**
     * Paired by index with filteredDrugs when a filtered list is shared.
     */
    var filteredFavourites: ArrayList<FavouriteDrugModel> = ArrayList()
    lateinit var strengthList: ArrayList<Any>
    var priceAdapter: PriceAdapter? = null
    /**
     * Holds the UiTickerThread started by editFavDrugTask; the back handler and the home menu item
     * interrupt it before leaving.
     */
    var showPopupThread: Thread? = null
    /**
     * Null or empty means no active search, and prepareShare then shares the whole list.
     */
    var searchQuery: String? = null
    lateinit var prefManager: PrefManager
    /**
     * Read from preferences in onCreate, so showSubscriptionDialog and showAddDrugDialog pick the
     * right layout only after onCreate has run.
     */
    var isDarkTheme = false
    /**
     * Only logged by DrugListAdapter.getView for each row it renders.
     */
    var drugLogInfo: String? = null

    /**
     * Builds a fresh Dialog on each call from the theme's layout, fills its texts for the current
     * language, hides the login prompt for logged-in users and shows it. The click listeners are
     * attached after show, so they are in place once the first tap is possible.
     */
    fun showSubscriptionDialog() {
        val dialogView: View = if (isDarkTheme) {
            LayoutInflater.from(this).inflate(R.layout.card_subscription_plan, null, false)
        } else {
            LayoutInflater.from(this).inflate(R.layout.card_subscription_plan_light, null, false)
        }
        val noticeTitle = dialogView.findViewById<TextView>(R.id.notice_text)
        val description = dialogView.findViewById<TextView>(R.id.txDescription)
        val subscribeBtn = dialogView.findViewById<CardView>(R.id.cardSubscribe)
        val laterBtn = dialogView.findViewById<CardView>(R.id.cvLater)
        val closeBtn = dialogView.findViewById<ImageView>(R.id.iv_close_dialog)
        val btnText = dialogView.findViewById<TextView>(R.id.txBtn)
        val moneyIcon = dialogView.findViewById<TextView>(R.id.tvPrice)
        val loginHereText = dialogView.findViewById<TextView>(R.id.login_here_text)
        val alreadySubscribedText = dialogView.findViewById<TextView>(R.id.already_susbcribed_text)
        val doNotharcurrentlysubscribedText =
            dialogView.findViewById<TextView>(R.id.haven_t_subscribe_package_text)
        // With togg false the escaped text set is used; with togg true the English literals in the
        // else branch are used.
        if (!this.prefManager.togg) {
            noticeTitle.text = " \u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8  "
            description.text =
                " \u0986\u09aa\u09a8\u09bf \u099a\u09be\u0987\u09b2\u09c7\u0987 \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8\u09c0\u09af\u09bc \u0994\u09b7\u09a7 \u0997\u09c1\u09b2\u09cb \u0985\u09a8\u09b2\u09be\u0987\u09a8\u09c7 \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8 \u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8\u09c7\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u0964"
            btnText.text = " \u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09be\u0987\u09ac "
            moneyIcon.text = " \u09aa\u09b0\u09c7 "
            alreadySubscribedText.text =
                "  \u0986\u0997\u09c7\u0987  \u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09be\u0987\u09ac  \u0995\u09b0\u09c7\u099b\u09c7\u09a8? "
            loginHereText.text = " \u09b2\u0997\u0987\u09a8 "
            doNotharcurrentlysubscribedText.text =
                " \u0986\u09aa\u09a8\u09bf  \u0986\u09ae\u09be\u09a6\u09c7\u09b0  \u0995\u09cb\u09a8\u09cb  \u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c\u09c7  \u098f\u0996\u09a8\u09cb  \u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09be\u0987\u09ac  \u0995\u09b0\u09c7\u09a8\u09a8\u09bf\u0964"
        } else {
            noticeTitle.text = " Subscription  "
            description.text =
                "Now you can easily store your favorite medicines online by subscription. "
            btnText.text = " Subscribe "
            moneyIcon.text = " Later "
            alreadySubscribedText.text = "Already Subscribed?"
            loginHereText.text = " Login Here "
            doNotharcurrentlysubscribedText.text =
                "You haven't subscribed any of our packages yet."
        }
        // INVISIBLE keeps the space of the two login texts in the layout, while the "not
        // subscribed" line is shown in their place.
        if (this.prefManager.isLoginUser) {
            loginHereText.visibility = View.INVISIBLE
            alreadySubscribedText.visibility = View.INVISIBLE
            doNotharcurrentlysubscribedText.visibility = View.VISIBLE
        }
        // A plain Dialog keeps its default cancelable behaviour, so back or an outside tap also
        // closes it without any listener running.
        val dialog = Dialog(this)
        dialog.setContentView(dialogView)
        dialog.show()

        // Each DismissClickListener gets the same dialog and its own code, 0 to 3, so it can tell
        // which view was tapped; subscribe goes to ProfileDialogClickListener with code 1 and this
        // activity.
        laterBtn.setOnClickListener(
            DismissClickListener(
                dialog,
                0
            )
        )
        subscribeBtn.setOnClickListener(ProfileDialogClickListener(1, this, dialog))
        dialogView.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener(
            DismissClickListener(
                dialog,
                1
            )
        )
        loginHereText.setOnClickListener(
            DismissClickListener(
                dialog,
                2
            )
        )
        closeBtn.setOnClickListener(
            DismissClickListener(
                dialog,
                3
            )
        )
    }

    /**
     * Sends one analytics event with the profile name, the bookmark counter, the loaded drug count
     * (0 when allDrugs is null) and the occupation label. The counter is then reset, so the next
     * call from back, home, share or onDestroy reports only bookmarks counted since this one. When
     * anything throws, the stack trace is printed and the counter keeps its value.
     */
    fun trackMedicineView() {
        try {
            // Turns the stored occupation value into a label through OccupationRepository before
            // it is logged.
            val occupationLabel =
                OccupationRepository.getOccupationName(this, prefManager.occupation)
            AnalyticsLogger.logMyMedicineView(
                prefManager.bookmarkProfileName,
                bookmarkCount,
                allDrugs?.size ?: 0,
                occupationLabel
            )
            bookmarkCount = 0
            return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    /**
     * Created anew by each showAddDrugDialog call; as a lateinit field, reading it before the
     * first call throws.
     */
    lateinit var addDrugDialog: AlertDialog
    /**
     * Looked up once from the note dialog view in onCreate; showNoteEditor hides it and gives it a
     * new click listener for each row.
     */
    lateinit var btnSaveNote: Button
    var dataAdapter: DataAdapter? = null
    /**
     * Built on the application context in onCreate, apart from dbAdapter, which uses the activity.
     */
    lateinit var dbAdapterApp: DatabaseAdapter
    lateinit var duplicateAlertLayout: View
    var duplicateDrugs: ArrayList<DrugModel>? = null
    var drugListAdapter: DrugListAdapter? = null
    var medicineListAdapter: MedicineListAdapter? = null
    var optionsDialog: AlertDialog? = null
    var alertDialog: AlertDialog? = null
    /**
     * Built on the application object in onCreate.
     */
    lateinit var patientAidDatabase: PatientAidDatabaseAdapter
    /**
     * Assigned only for a logged-in premium user while premium is on, so other paths must not read
     * it.
     */
    lateinit var profilesDialog: AlertDialog
    lateinit var profilesDialogView: View
    /**
     * Looked up twice in onCreate; the second lookup returns the same view.
     */
    lateinit var tvLastOnlineBookmarkSyncTime: TextView
    /**
     * Built in onCreate as non-cancelable, so only the code that shows it can dismiss it; the sync
     * after a subscription uses it.
     */
    lateinit var loadingBarDialog: Dialog

    companion object {
        /**
         * Returns at once; the copy itself runs later on an IO coroutine.
         */
        fun copyExixtingFavListFromSqlToRoom(context: Context) {

            val prefManager = PrefManager(context)

            val dataAdapter = DataAdapter(context)

            // The copy runs only while the counter is below 1. The counter is raised after every
            // favourite is saved, so a failing save leaves it at 0 and the copy is tried again on
            // the next call.
            if (prefManager.existingFavListCopiedToRoomCounter < 1) {
                // The scope is made here and not kept, so nothing tied to a screen's lifecycle
                // cancels the copy once it has started.
                CoroutineScope(Dispatchers.IO).launch {
                    CopyExistingFavListFromSqlToRoom(dataAdapter, context, prefManager).run()
                }
            }
        }

        // Shows the note dialog in read mode and wires its save, edit and text listeners.
        fun showNoteEditor(
            position: Int,
            bookmarkModel: BookmarkModel2,
            activity: MyMedicineActivity,
            drugs: List<FavouriteDrugModel>
        ) {
            // Captured before the user can edit, and handed to MedicineSearchWatcher together with
            // the activity.
            val oldNote = bookmarkModel.note
            activity.btnSaveNote.visibility = View.INVISIBLE
            activity.etNote.visibility = View.INVISIBLE
            activity.tvNote.visibility = View.VISIBLE
            // A null note sets an empty text, since TextView shows null as empty.
            activity.tvNote.text = bookmarkModel.note
            // dialogNote and its views are created once in onCreate and shared by all rows, so
            // each call replaces the click listeners that an earlier row set on the same buttons.
            activity.dialogNote.show()

            // Save note
            activity.btnSaveNote.setOnClickListener(
                BookmarkClickListener(
                    position,
                    bookmarkModel,
                    activity,
                    drugs
                )
            )

            // Edit note button
            activity.btnEditNote.setOnClickListener(NoteEditClickListener(activity, bookmarkModel, 0))

            // Tap on note text
            activity.tvNote.setOnClickListener(NoteEditClickListener(activity, bookmarkModel, 1))

            activity.etNote.addTextChangedListener(MedicineSearchWatcher(0, oldNote, activity))
        }
    }

    /**
     * Shown by loadRewardedAd before the request; it is not cancelable, so it stays until code
     * dismisses it.
     */
    lateinit var dialogAdLoading: Dialog
    lateinit var dialogNote: Dialog
    lateinit var dialogNoteView: View
    /**
     * Holds a loaded rewarded ad; loadRewardedAd passes the load result to RewardedAdCallback.
     */
    var rewardedAd: RewardedAd? = null
    var isInitialized = true

    /**
     * Inflated in onCreate from the theme's layout; in dark mode it also gets the dark background
     * color.
     */
    lateinit var dialogueLoginPopupView: View
    var extraText1: String? = null
    var extraText2: String? = null
    var extraText3: String? = null
    var extraText4: String? = null
    var extraText5: String? = null
    var extraText6: String? = null
    var extraText7: String? = null
    var extraText8: String? = null
    var extraText9: String? = null

    var tempList1: ArrayList<Any>? = null
    var tempList2: ArrayList<Any>? = null
    var tempList3: ArrayList<Any>? = null
    var tempList4: ArrayList<Any>? = null

    /**
     * Loaded from the assets font in onCreate and applied to the text views of all three adapters
     * and the add-drug dialog's empty text.
     */
    lateinit var face: Typeface

    lateinit var btnEditNote: Button

    lateinit var submit: ImageView
    lateinit var tvNote: TextView

    lateinit var etNote: EditText
    var names1: Array<String>? = null
    var names2: Array<String>? = null
    /**
     * Reset to 0 by each successful trackMedicineView.
     */
    var bookmarkCount = 0
    /**
     * When true, the next onResume clears it and restarts this screen.
     */
    var restartPending = false

    var tapCount = 0
    var adCounter = 0
    var pendingIndex = 0
    // State that the extracted listeners and loaders of this screen read and write.
    var searchText: String? = null
    var priceSelectCount = 0
    var priceSelected = false
    var navigatedToDrug = false
    var clickCount = 0
    var timedOut = false
    var selectedId: String? = null
    lateinit var duplicateAlertDialog: AlertDialog
    lateinit var priceSelectDialog: AlertDialog
    // Import queue (MyMedicineAction): the saved drugs are priced one at a time.
    var drugs: ArrayList<DrugModel>? = null
    /**
     * editFavDrugTask asserts it is non-null and builds the drug queue from it.
     */
    var favDrugs: ArrayList<FavouriteDrug>? = null
    /**
     * Reset to 0 by editFavDrugTask, so each run starts from the first drug.
     */
    var currentIndex = 0
    /**
     * Set to true by editFavDrugTask just before the ticker thread starts.
     */
    var nextPending = false
    var currentBrandName: String? = null
    var brandId: String? = null
    var brandName: String? = null
    var price: String? = null
    var packSize: String? = null
    var form: String? = null
    var strength: String? = null
    lateinit var RowData: Array<String>
    lateinit var RowData1: Array<String>
    /**
     * Starts empty and keeps this instance for the life of the screen.
     */
    var strengthItems: ArrayList<IdName> = ArrayList()
    var selectedList: ArrayList<DrugModel>? = null
    var medicineList: ArrayList<DrugModel>? = null
    // The favourites grouped by generic (DuplicateDrugListLoader) and the group initDrugListGList
    // is at.
    var genericResults: List<FavGenericResult>? = null
    var duplicateCount: String? = null
    var brandIds: String? = null

    /**
     * Builds the screen in a fixed order. Views and dialogs come first, then the blocking load of
     * the profile's favourites, then ad loading and the click listeners, then the drug list load,
     * and finally the actions that depend on the launch intent. The back callback is registered
     * last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupWindowInsets, which attaches the listener to
        // binding.mainLayout.
        binding = ActivityMyMedicineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets()


        // ------------------------------- My Medicine List Initially Starts----------------------------------------------------------
        prefManager = PrefManager(this)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // setSupportActionBar has just installed the toolbar, so the action bar is non-null; the
        // up arrow it enables is handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        isDarkTheme = prefManager.isDarkThemeEnabled
        patientAidDatabase = PatientAidDatabaseAdapter(application)
        // tutorial_d defaults to true, so the tutorial card is shown on the first visit; the flag
        // is then written as false, so later visits skip it.
        val sharedPrefs = getSharedPreferences("PatientAid", MODE_PRIVATE)
        submit = findViewById(R.id.ivBackScreen)
        if (sharedPrefs.getBoolean("tutorial_d", true)) {
            // Only the dark theme recolors the tutorial card; the light theme keeps the layout's
            // color.
            if (isDarkTheme) (findViewById<View>(R.id.cardTutorial) as CardView).setCardBackgroundColor(
                getColor(R.color.colorPrimaryDark)
            )
            binding.tutorial.visibility = View.VISIBLE
            val edit = sharedPrefs.edit()
            edit.putBoolean("tutorial_d", false)
            edit.apply()
        }
        // The back image on screen uses MyMedicineClickListener with code 3.
        submit.setOnClickListener(MyMedicineClickListener(this, 3))
        binding.tutorial.setOnClickListener(SnackbarDismissListener(0))


        val tvHeaderMyDrugs = findViewById<TextView>(R.id.tv_header_my_drugs)
        // togg picks which of the two header string resources is shown.
        if (prefManager.togg) {
            tvHeaderMyDrugs.text = resources.getString(R.string.header_nb_medi)
        } else {
            tvHeaderMyDrugs.text = resources.getString(R.string.header_my_medi)
        }
        dbAdapterApp = DatabaseAdapter(applicationContext)
        tvLastOnlineBookmarkSyncTime = findViewById(R.id.tvLastBookmarkSyncTime)
        // Throws when the asset font is missing, so the file must ship under fonts/ in assets.
        this.face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")

        this.dataAdapter = DataAdapter(this)
        this.dbAdapter = DatabaseAdapter(this)
        this.tempList1 = ArrayList()
        this.tempList2 = ArrayList()
        this.tempList3 = ArrayList()
        this.tempList4 = ArrayList()
        ArrayList<Any>()


        val displayMetrics = resources.displayMetrics
        displayMetrics.widthPixels

        // The login popup view is inflated from the theme's layout here, before any path that
        // shows it.
        this.dialogueLoginPopupView = if (prefManager.isDarkThemeEnabled) {
            LayoutInflater.from(this).inflate(R.layout.alert_popup_login, null, false)
        } else {
            LayoutInflater.from(this).inflate(R.layout.alert_popup_login_light, null, false)
        }


        // Not cancelable, so back does not close it while it covers a running sync.
        this.loadingBarDialog = Dialog(this)
        val view = layoutInflater.inflate(R.layout.card_flash_sale_loading_bar, null, false)
        this.loadingBarDialog.setContentView(view)
        this.loadingBarDialog.setCancelable(false)
        // The duplicate alert view comes from the theme's layout.
        if (prefManager.isDarkThemeEnabled) {
            this.duplicateAlertLayout = layoutInflater.inflate(R.layout.alert_popup_duplicate, null)
        } else {
            this.duplicateAlertLayout =
                layoutInflater.inflate(R.layout.alert_popup_duplicate_light, null)
        }

        // Not cancelable, so it stays until the rewarded ad callback path closes it.
        this.dialogAdLoading = Dialog(this)
        val adView = layoutInflater.inflate(R.layout.card_ad_loading_animation, null, false)
        this.dialogAdLoading.setContentView(adView)
        this.dialogAdLoading.setCancelable(false)
        // The note dialog is built once here and reused by showNoteEditor for every row; being not
        // cancelable, back does not close it, and only the close icon (code 5) or the row
        // listeners do.
        this.dialogNote = Dialog(this)
        this.dialogNoteView = if (this.prefManager.isDarkThemeEnabled) {
            this.layoutInflater.inflate(R.layout.card_note_add, null, false)
        } else {
            this.layoutInflater.inflate(R.layout.card_note_add_light, null, false)
        }
        this.btnEditNote = dialogNoteView.findViewById(R.id.bt_note_add)
        this.btnSaveNote = dialogNoteView.findViewById(R.id.bt_save)
        this.tvNote = dialogNoteView.findViewById(R.id.tvNote)
        this.etNote = dialogNoteView.findViewById(R.id.et_note)
        dialogNote.setContentView(this@MyMedicineActivity.dialogNoteView)
        dialogNote.setCancelable(false)
        dialogNoteView.findViewById<ImageView>(R.id.ivClose)
            .setOnClickListener(MyMedicineClickListener(this, 5))

        // The dark theme restyles the toolbar, the cards, the backgrounds, the button tints and
        // the list selector in code; the light theme keeps the layout defaults.
        if (prefManager.isDarkThemeEnabled) {
            val darkToolbar = findViewById<Toolbar>(R.id.toolbar)
            SystemBarsUtils.styleToolbarScreen(this, this, darkToolbar)
            val cardCompanyName = findViewById<View>(R.id.cardCompanyName) as CardView
            val laySearchByBrandName = findViewById<View>(R.id.laySearchByBrandName) as CardView
            binding.laySearchByCompany.setBackgroundDrawable(
                getDrawable(R.drawable.edittext_bg_dark)
            )
            binding.mainLayout.setBackgroundColor(getColor(R.color.backgroundColor))
            cardCompanyName.setCardBackgroundColor(getColor(R.color.backgroundGridViewColor))
            binding.bodyLayout.setBackgroundColor(getColor(R.color.backgroundColorDrugCost))
            cardCompanyName.setCardBackgroundColor(getColor(R.color.backgroundGridViewColor))
            laySearchByBrandName.setCardBackgroundColor(getColor(R.color.backgroundGridViewColor))
            binding.txAdd.setTextColor(getColor(R.color.primary_text_default_material_dark))
            binding.txShare.setTextColor(getColor(R.color.primary_text_default_material_dark))
            binding.tvProfile.setBackgroundDrawable(getDrawable(R.drawable.round_corner_button_black))
            binding.tvProfile.backgroundTintList =
                AppCompatResources.getColorStateList(this, R.color.colorPrimaryDark)
            binding.ivDuplicate.setBackgroundDrawable(getDrawable(R.drawable.round_corner_button_black))
            binding.ivDuplicate.backgroundTintList =
                AppCompatResources.getColorStateList(this, R.color.colorPrimaryDark)
            binding.listView.setSelector(R.color.backgroundColorDrugCost)

            this.dialogueLoginPopupView.setBackgroundColor(getColor(R.color.backgroundColor))
        }

        // togg true gives the English-labelled string set and literals; false gives the other set
        // and the escaped literals.
        if (prefManager.togg) {
            binding.txNoMedicine.text = resources.getString(R.string.txtb_no_medi)
            binding.txAdd.text = resources.getString(R.string.txtb_add_my_medi)
            binding.noticeText.text = "Notice"
            binding.text1.text = resources.getString(R.string.txtb_line1)
            binding.text2.text = resources.getString(R.string.txtb_line2)
            binding.txShare.text = "Share medicine"
        } else {
            binding.txNoMedicine.text = resources.getString(R.string.txt_no_medi)
            binding.txAdd.text = resources.getString(R.string.txt_add_my_medi)
            binding.noticeText.text = "\u09a8\u09cb\u099f\u09bf\u09b6"
            binding.text1.text = resources.getString(R.string.txt_line1)
            binding.text2.text = resources.getString(R.string.txt_line2)
            binding.txShare.text = "\u09b6\u09c7\u09df\u09be\u09b0 \u09ae\u09c7\u09a1\u09bf\u09b8\u09bf\u09a8"
        }

        // Load the bookmarked drugs of the current profile and wait for them before continuing
        val bookmarkProfileName = prefManager.bookmarkProfileName
        // The Room DAO is passed into the IO job, which reads the profile's bookmarks through it.
        val bookmarkDao =
            DrugsDBRoom.getInstance(applicationContext).getSettingsDao()
        // The Ref.ObjectRef is a mutable box the coroutine writes its list into; its element is
        // null until the job assigns it.
        val bookmarkMedicineList1 = Ref.ObjectRef<List<BookmarkModel2>>()
        // The job starts on IO before runBlocking, so the load is already running while the main
        // thread waits.
        val job = CoroutineScope(Dispatchers.IO).launch {
            initFavouriteDrugListJob(bookmarkProfileName, bookmarkMedicineList1, bookmarkDao)
        }
        // Blocks the main thread until the IO job ends, so favouriteDrugs holds the profile's
        // active drug bookmarks before the emptiness check further down chooses between building
        // the list and showing the "no medicine" text. addActiveFavouriteDrugs joins the job, which
        // also makes the list assigned inside the coroutine visible here.
        runBlocking {
            // Cleared first so the list holds only the entries added from this load.
            favouriteDrugs.clear()
            addActiveFavouriteDrugs(job, bookmarkMedicineList1)
        }

        this.tvLastOnlineBookmarkSyncTime = findViewById(R.id.tvLastBookmarkSyncTime)
        // The last sync time is shown only to logged-in users with a stored non-empty time; in
        // every other case the view is GONE.
        if (this.prefManager.isLoginUser) {
            if (this.prefManager.lastMyDrugBookmarkOnlineSyncTime.isNotEmpty()) {
                this.tvLastOnlineBookmarkSyncTime.text =
                    "Last sync : " + prefManager.lastMyDrugBookmarkOnlineSyncTime
            } else {
                tvLastOnlineBookmarkSyncTime.visibility = View.GONE
            }
        } else {
            tvLastOnlineBookmarkSyncTime.visibility = View.GONE
        }

        // Interstitial loading is gated by AdMobUtil.canInterAdShow. A cached ad in GlobalAd is
        // reused while diffTime of the last shown time is below 60, and it is dropped and reloaded
        // at 60 or more; for example, 75 reloads and 30 keeps the cached ad.
        if (AdMobUtil.canInterAdShow(this)) {
            AppLog.tag("InterAD")
            AppLog.debug("Inter AD Inited -> ${GlobalAd.mInterstitialMedicineShare}")
            // GlobalAd holds the ad outside this activity, so a loaded ad outlives the screen and
            // is seen by the next visit.
            if (GlobalAd.mInterstitialMedicineShare != null) {
                if (AdMobUtil.diffTime(prefManager.lastInterstitialAdShownMedicineShare) >= 60L) {
                    // Ad is old, reload it
                    GlobalAd.mInterstitialMedicineShare = null
                    val adUnit = resources.getString(R.string.admob_interstitial_unit_id_test_prod)
                    InterstistialAdHelperMedicineShare.loadinterAd(
                        this,
                        adUnit,
                        { HomeCallbackDispatcher(4)(it) }
                    )
                } else {
                    AppLog.tag("InterAD")
                    AppLog.debug("Ad is Already loaded")
                }
            } else {
                // With no cached ad, a load starts only when canAdShow accepts the last shown
                // time.
                if (AdMobUtil.canAdShow(
                        this, prefManager.lastInterstitialAdShownMedicineShare
                    )
                ) {
                    val adUnit = resources.getString(R.string.admob_interstitial_unit_id_test_prod)
                    // This branch passes HomeCallbackDispatcher code 5, while the reload branch
                    // above passes code 4.
                    InterstistialAdHelperMedicineShare.loadinterAd(
                        this, adUnit, { HomeCallbackDispatcher(5)(it) }
                    )
                } else {
                    AppLog.tag("InterAD")
                    AppLog.debug("Ad will Load Later")
                }
            }
        } else {
            AppLog.tag("interAD")
            AppLog.debug("InterAd will show after 3 days of installed date")
        }

        // Each control gets a MyMedicineClickListener with its own code: 0 here, 1 for sync, 2 for
        // edit, 3 for back, 4 and 6 for share, 5 for the note close, 7 for the alarm list, 8 and 9
        // for add.
        binding.ivSearchByCompany.setOnClickListener(
            MyMedicineClickListener(
                this,
                0
            )
        )


        // The profile button shows the stored profile name and opens ProfileDialogClickListener
        // with code 0.
        binding.tvProfile.text = prefManager.bookmarkProfileName
        binding.tvProfile.setOnClickListener(ProfileDialogClickListener(0, this, this))

        // The sync icon appears only while premium is on; the profiles dialog is built only when
        // the user is also logged in and SubscriptionUtil.isPremiumUserSsl accepts them.
        if (SubscriptionUtil.isPremiumOn2(this)) {
            if (prefManager.isLoginUser && SubscriptionUtil.isPremiumUserSsl(this)) {
                this.profilesDialog = AlertDialog.Builder(this).create()
                this.profilesDialogView = layoutInflater.inflate(R.layout.alert_dialog_profiles_list, null, false)
                this.profilesDialog.setView(profilesDialogView)
                val dialogProfileList = profilesDialogView.findViewById<RecyclerView>(R.id.rv_dialog_profile_list)
                dialogProfileList.layoutManager = LinearLayoutManager(this)
            }

            // The sync dialog is prepared before the sync icon becomes visible, and
            // AnalyticsNoArgCallback code 0 is passed to it.
            BookMarkUtil.initSyncMyDrugDialog(this, AnalyticsNoArgCallback(this, 0))
            binding.ivSyncBookmark.visibility = View.VISIBLE
            binding.ivSyncBookmark.setOnClickListener(MyMedicineClickListener(this, 1))
        }
        binding.alarmList.setOnClickListener(
            MyMedicineClickListener(
                this,
                7
            )
        )
        binding.ivEdit.setOnClickListener(MyMedicineClickListener(this, 2))

        binding.txAdd.setOnClickListener(MyMedicineClickListener(this, 8))

        binding.btnAdd.setOnClickListener(MyMedicineClickListener(this, 9))

        // Fresh empty lists, so shares and loaders see empty lists and not null before
        // loadDrugList fills them.
        this.allDrugs = ArrayList()
        this.duplicateDrugs = ArrayList()
        this.dbAdapter?.openDatabase()
        // Until loadDrugList's duplicate check (initDuplicateDrugList) completes, duplicateDrugs is the
        // empty list created just above. The result replaces that list on the main thread rather
        // than being added to it.

        if (favouriteDrugs.isNotEmpty()) {
            AppLog.tag("DrugCost")
            AppLog.debug("favoriteDrugsSize is ${favouriteDrugs.size}")
            // lifecycleScope cancels this load when the activity is destroyed.
            lifecycleScope.launch {
                // Until this finishes, allDrugs is the empty list set earlier. A share in the
                // meantime finds no drugs and shows the empty-list snackbar.
                // The adapter is attached and the spinner hidden only after the details arrive.
                repository.loadDrugList(this@MyMedicineActivity)
            }
        } else {
            // With no favourites, loadDrugList is not started, so allDrugs stays empty and the
            // progress bar is hidden at once.
            binding.txNoMedicine.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
        }

        // The database is closed right after opening. The loads started above go through
        // repository and patientAidDatabase; the duplicate check (initDrugListGList) opens
        // dbAdapter itself for each lookup.
        this.dbAdapter!!.closeDatabase()


        // The share card and the share button use codes 4 and 6 of the same listener.
        binding.cardShare.setOnClickListener(MyMedicineClickListener(this, 4))
        binding.btnShare.setOnClickListener(MyMedicineClickListener(this, 6))


        if (getIntent() == null) {
            AppLog.tag("DrugCost")
            AppLog.debug("Intent is null")
        } else {
            Log.d("DrugCost", "Intent is not null")
            // Only a launch marked activity_subscription acts here; a missing extra or
            // activity_login does nothing. A logged-in user gets a bookmark sync behind the
            // loading bar, and any other user gets the subscription dialog.
            if (getIntent().hasExtra("activity_from") && getIntent().getStringExtra("activity_from") != "activity_login") {
                if (getIntent().getStringExtra("activity_from") == "activity_subscription") {
                    Log.d("DrugCost", "Intent came from Subscription")
                    if (prefManager.isLoginUser) {
                        loadingBarDialog.show()
                        // The sync runs on IO, and the dialog is dismissed on Main because views
                        // may only be touched on the UI thread.
                        CoroutineScope(Dispatchers.IO).launch {
                            repository.syncBookmarks(this@MyMedicineActivity)
                            withContext(Dispatchers.Main) {
                                loadingBarDialog.dismiss()
                            }
                        }
                    } else {
                        AppLog.tag("DrugCost")
                        AppLog.debug("sad")
                        showSubscriptionDialog()
                    }
                }
            }
        }
        AppLog.tag("tag")
        AppLog.debug("profile name-> ${prefManager.bookmarkProfileName} :: id -> ${prefManager.bookmarkProfileId}")

        // The callback is enabled from the start, so it takes over back presses: it stops the
        // ticker, logs the visit and starts the main activity on the home fragment.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showPopupThread?.interrupt()
                    trackMedicineView()
                    AppUtils.startMainActivityWithDefaults(this@MyMedicineActivity, R.id.homeFragment, null, true, 2)
                }
            }
        )
    }

    // Starts the import queue from favDrugs: UiTickerThread ticks MyMedicineAction, which prices
    // one drug at a time and opens the drug cost screen when the queue is done.
    fun editFavDrugTask() {
        // Each FavouriteDrug becomes a DrugModel that carries only its brand id and brand name;
        // the other fields are filled later, one drug at a time, by the queue.
        drugs = ArrayList(favDrugs!!.map { DrugModel(brand_id = it.brandId, brand_name = it.brandName) })
        currentIndex = 0
        nextPending = true
        // The ticker thread is kept in showPopupThread so back and home can interrupt it.
        showPopupThread = UiTickerThread(this)
        showPopupThread!!.start()
    }

    /**
     * Must run after setContentView, because it reads binding.mainLayout.
     */
    fun setupWindowInsets() {
        // Let the content draw behind the system bars; insets are applied by the listener
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayout, InsetsPaddingListener(21))
    }

    /**
     * Runs trackMedicineView once more; after back, home or a share has already logged, the
     * counter it reports is 0.
     */
    override fun onDestroy() {
        super.onDestroy()
        trackMedicineView()
    }

    /**
     * Builds a new themed search dialog on each call. SearchTextWatcher fills the list and the
     * empty text as the user types, and DrugCostItemClickListener code 1 handles taps on results.
     * The window background is made transparent so only the layout's own background shows.
     */
    fun showAddDrugDialog() {
        val dialogView: View = if (isDarkTheme) {
            layoutInflater.inflate(R.layout.dark_dialog_search_medicine, null)
        } else {
            layoutInflater.inflate(R.layout.dialog_search_medicine, null)
        }
        val etSearch = dialogView.findViewById<View>(R.id.etSearch) as EditText
        val tvEmpty = dialogView.findViewById<View>(R.id.tvNoResult) as TextView
        val listView = dialogView.findViewById<View>(R.id.listview) as ListView
        tvEmpty.typeface = face
        val builder = AlertDialog.Builder(this)
        // togg picks which pair of string resources becomes the title and the hint.
        if (prefManager.togg) {
            dialogView.findViewById<TextView>(R.id.alertTitle).text = resources.getString(2132017904)
            etSearch.hint = resources.getString(2132018081)
        } else {
            dialogView.findViewById<TextView>(R.id.alertTitle).text = resources.getString(2132017883)
            etSearch.hint = resources.getString(2132018080)
        }
        builder.setView(dialogView)
        addDrugDialog = builder.create()
        // KeyboardOnShowListener gets the search field and runs when the dialog appears.
        addDrugDialog.setOnShowListener(KeyboardOnShowListener(etSearch, this))
        etSearch.addTextChangedListener(SearchTextWatcher(this, etSearch, listView, tvEmpty))
        listView.onItemClickListener = DrugCostItemClickListener(1)
        addDrugDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        addDrugDialog.show()
    }

    /**
     * Offline, nothing is requested and the no-internet dialog is shown with
     * HomeCallbackDispatcher code 6. Online, the loading dialog is shown first and the request is
     * sent with a 15000 ms HTTP timeout; RewardedAdCallback code 0 receives the result.
     */
    fun loadRewardedAd() {
        if (NetworkCheckUtils.isConnect(this)) {
            dialogAdLoading.show()
            Log.d("RewardAd", "load Reward Ad Called")
            val adUnit = resources.getString(2132017719)
            RewardedAd.load(
                this,
                adUnit,
                AdRequest.Builder().setHttpTimeoutMillis(15000).build(),
                RewardedAdCallback(this, 0)
            )
            return
        }
        AppUtils.showNoInternetDialog(this, HomeCallbackDispatcher(6))
    }

    /**
     * The interstitial is shown only when an ad is loaded and the config flag is on; what happens
     * after it depends on BookmarkDialogCallback code 2, which gets the shown flag and the reason.
     * Otherwise the share starts at once.
     */
    fun showInterstitialThenShare() {
        if (GlobalAd.mInterstitialMedicineShare != null && prefManager.adsMyDrugCostInterstitialConfig) {
            AppLog.tag("InterAD")
            AppLog.debug("InterAd Loaded")
            InterstistialAdHelperMedicineShare.showInterAd(
                this, { shown, reason -> BookmarkDialogCallback(this, 2)(shown, reason) }
            )
            return
        }
        AppLog.tag("InterAD")
        AppLog.debug("InterAd Not Loaded yet")
        prepareShare()
    }

    // Shares the filtered list while a search is active, otherwise the whole list.
    fun prepareShare() {
        val query = searchQuery
        if (query != null && query.isNotEmpty()) {
            // filteredDrugs is asserted non-null here, so any code that sets searchQuery must also
            // set the filtered lists.
            shareDrugList(filteredDrugs!!, filteredFavourites)
            return
        }
        shareDrugList(allDrugs!!, favouriteDrugs)
    }

    /**
     * Builds one numbered block per drug, in list order, and sends it through a plain SEND intent.
     * For example, one drug with brand A, strength 5 mg, form Tablet and a note N gives "1) A 5 mg
     * Tablet", then "Note: N", then a blank line. A null, empty or "null" strength leaves an empty
     * slot, which gives "1) A  Tablet". An empty drug list shows the snackbar and sends nothing.
     */
    fun shareDrugList(drugs: ArrayList<DrugModel>, favourites: ArrayList<FavouriteDrugModel>) {
        AppLog.tag("fav")
        AppLog.debug("fav list size -> $drugs")
        if (drugs.isNotEmpty()) {
            var shareText = ""
            for (i in 0 until drugs.size) {
                val strength = drugs[i].strength
                val strengthText = if (!strength.isNullOrEmpty() && strength != "null") {
                    strength
                } else {
                    ""
                }
                val number = i + 1
                val brandName = drugs[i].brand_name
                val form = drugs[i].form
                // Notes are added only when the favourite list is non-empty, and they are read at
                // the same index as the drug.
                val noteText = if (favourites.isNotEmpty()) {
                    "Note: " + favourites[i].note + "\n"
                } else {
                    ""
                }
                shareText = "$shareText$number) $brandName $strengthText $form\n$noteText\n"
            }
            val text = shareText +
                "\n\nDownload Patient Aid : https://play.google.com/store/apps/details?id=com.example.medicineapp"
            val intent = Intent("android.intent.action.SEND")
            intent.type = "text/html"
            intent.putExtra("android.intent.extra.SUBJECT", "My Drugs List")
            intent.putExtra("android.intent.extra.TEXT", text)
            // Logged before the share screen opens, so the visit is counted even if the user never
            // returns.
            trackMedicineView()
            startActivity(intent)
            return
        }
        showEmptyListSnackbar()
    }

    /**
     * The snackbar is indefinite, so it stays until its action is tapped. The action text color is
     * set by reaching the SnackbarContentLayout as the first child of the snackbar view. togg
     * picks the English text or the escaped one.
     */
    fun showEmptyListSnackbar() {
        if (prefManager.togg) {
            val snackbar = Snackbar.make(binding.mainLayout, "My drug is empty", Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction("OK", SnackbarDismissListener(0))
            val color = resources.getColor(R.color.white_page_background)
            ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
            snackbar.show()
            return
        }
        val snackbar = Snackbar.make(
            binding.mainLayout,
            "\u201c\u0986\u09ae\u09be\u09b0 \u0994\u09b7\u09a7\u201d \u098f\u09b0 \u09a4\u09be\u09b2\u09bf\u0995\u09be \u0996\u09be\u09b2\u09bf",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("\u09a0\u09bf\u0995 \u0986\u099b\u09c7", SnackbarDismissListener(0))
        val color = resources.getColor(R.color.white_page_background)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
        snackbar.show()
    }

    /**
     * Only the toolbar home item is handled here: it interrupts a running ticker, logging any
     * exception, then logs the visit, starts the main activity on the home fragment and returns
     * true to consume the event. Every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            try {
                val thread = this.showPopupThread
                if (thread != null) {
                    thread.interrupt()
                } else {
                    AppLog.tag("DrugCost")
                    AppLog.info("showPopupThread not initialized")
                }
            } catch (e: Exception) {
                AppLog.error("Error in stopShowPrice", arrayOfNulls<Any>(0), e)
            }
            trackMedicineView()
            AppUtils.startMainActivityWithDefaults(
                this, R.id.homeFragment, null, true, 2
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The popup gets LoginPopupCallback codes 0 and 1 as its two callbacks, with null in between,
     * and is shown under the tag DrugCost.
     */
    fun showLoginPopup() {
        DialogLoginPopup(
            LoginPopupCallback(this, 0),
            null,
            LoginPopupCallback(this, 1)
        ).show(supportFragmentManager, "DrugCost")
    }

    /**
     * Logs the screen view on every resume.
     */
    override fun onResume() {
        super.onResume()
        AppLog.tag("DrugCost")
        AppLog.info("showPopupThread not initialized1")
        AnalyticsLogger.logScreenView("Drug Cost")
        // The flag is cleared before restarting, so this instance does not restart again if it
        // resumes later. The new copy starts with no transition animation, and this one finishes.
        if (restartPending) {
            restartPending = false
            val intent = Intent(this, MyMedicineActivity::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
        }
    }


    /**
     * Each row pairs drugs[position] with favourites[position] for the drug details and its note.
     */
    inner class DrugListAdapter(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        val drugs: ArrayList<DrugModel>,
        val favourites: ArrayList<FavouriteDrugModel>,
        val filtered: ArrayList<DrugModel>?
    ) : ArrayAdapter<DrugModel>(context, resource, textViewResourceId, drugs) {
        /**
         * The theme is read once when the adapter is built, so a theme change needs a new adapter.
         */
        val prefManager = PrefManager(context)
        private val isDarkTheme = prefManager.isDarkThemeEnabled

        init {
            notifyDataSetChanged()
        }

        /**
         * Reuses a recycled row when one is given and inflates the theme's layout only when there
         * is none, then rebinds every field and listener for this position.
         */
        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            Log.d("DrugCost", "d: ${this@MyMedicineActivity.drugLogInfo}")
            var rowView = view
            if (rowView == null) {
                rowView = if (isDarkTheme) {
                    layoutInflater.inflate(R.layout.two_line_tv_drug_list, parent, false)
                } else {
                    layoutInflater.inflate(R.layout.two_line_tv_drug_list_light, parent, false)
                }
            }
            val brandNameTextView = rowView!!.findViewById<TextView>(R.id.tv_brand_name)
            val formTextView = rowView.findViewById<TextView>(R.id.tv_generic_name)
            val strengthTextView = rowView.findViewById<TextView>(R.id.tv_strength)
            val genericNameTextView = rowView.findViewById<TextView>(R.id.tv_generic)
            val companyNameTextView = rowView.findViewById<TextView>(R.id.tv_company_name)
            rowView.findViewById<View>(R.id.mainRow)
            rowView.findViewById<View>(R.id.llRow)
            val ivBookmarkAction = rowView.findViewById<ImageView>(R.id.noteIcon)
            val ivChamberPrice = rowView.findViewById<ImageView>(R.id.iv_chamber)
            val tvNote = rowView.findViewById<TextView>(R.id.tvNote)
            val tvMedicine = rowView.findViewById<TextView>(R.id.tv_medicine_name_txtd)
            val ivBookmarkedDrug = rowView.findViewById<ImageView>(R.id.iv_bookmarked)
            val ivPrice = rowView.findViewById<ImageView>(R.id.iv_dot_menu)
            val drug = drugs[position]
            // Cleared before the form match, so a recycled row whose new form matches no list
            // shows no icon instead of the old row's icon.
            ivBookmarkedDrug.setImageResource(android.R.color.transparent)

            // Matching is exact and case-sensitive, which is why spelling and casing variants of
            // each form are listed one by one. A new variant needs its own entry here and in
            // MedicineListAdapter, which repeats the same drugs.
            when (drug.form) {
                "Tablet", "SR Tablet", "Extented Release Tablet", "Vaginal Tablet", "Effervescent Tablet", "Chewable Tablet", "Film Coated Tablet", "Pr Tablet", "Continued Release Tablet", "Sublingual Tablet", "Orodispersible Tablet", "Dr Tablet", "DR Tablet", "Dispersible Tablet", "DRTablet", "Buccal Tablet", "Extended Release Tablet", "Retard Tablet", "Sustained Release Tablet", "Rapid Tablet", "Er Tablet", "Orally Dispersible Tablet", "D-R Tablet", "Xr Tablet", "XR Tablet", "ER Tablet" -> ivBookmarkedDrug.setImageResource(R.mipmap.tablet)

                "Granules for suspension", "Oral suspension", "Suspension", "Granules for Suspension", "Powder For Suspension", "Dry Powder for Suspension", "Intratracheal suspension", "suspension", "Topical Suspension", "Granules For Suspension", "Powder for Suspension", "Nebuliser Suspension", "Dry Powder for Syrup", "Powder Of Suspension", "DR Suspension", "Pellets For Suspension", "Powder for suspension", "Syrup", "Oral Suspension", "Kids syrup", "Dry Syrup", "Paediatric Suspension", "Dry Suspension", "syrup" -> ivBookmarkedDrug.setImageResource(R.mipmap.syrup)

                "SC/IM/IV Injection", "IV/IM Injection", "IV Injection", "Subcutaneous Injection", "Pre-filled Syringe Injection", "PenSet injection", "IM/IV injection", "IM Injection", "injection", "Doriject Powder for IV Injection", "IM/IV Injection", "Injection", "SC Injection" -> ivBookmarkedDrug.setImageResource(R.mipmap.injection)

                "Cream/Ointment", "Eye/Ear Ointment", "Scalp Ointment", "Ointment", "Rectal Ointment", "Eye Ointment" -> ivBookmarkedDrug.setImageResource(
                    R.mipmap.ointment
                )

                "Inhalation Capsule", "Soft Gelatin Capsule", "M R Capsule", "Soft Gelatin Vag Capsule", "Soft gel Capsule", "Dry powder inhalation capsule", "Timed Release Capsule", "Sprinkle Capsule", "Soft Capsule", "Dry Powder Inhalation Capsule", "Capsule", "DPI Capsule", "Sr Capsule" -> ivBookmarkedDrug.setImageResource(
                    R.mipmap.capsule
                )

                "Eye Drop", "Ear Drop", "E/E Drop", "Ear Drops", "Nasal Drops", "Nasal Drop", "Drops", "Eye, Ear & Nasal Drops", "Paediatric Nasal Drops", "Drop", "Eye Drops", "Eye drops", "E/E Drops", "Eye/Ear Drops" -> ivBookmarkedDrug.setImageResource(
                    R.drawable.ic_drop
                )

                "Eye Cream", "Rectal Cream", "Cream", "Vaginal Cream", "Obs. Cream" -> ivBookmarkedDrug.setImageResource(
                    R.mipmap.cream
                )

                "Vaginal Gel", "Eye gel", "Emulgel", "Oro-dental Gel", "Eye Gel", "Oral Gel", "Gel", "Dental Gel" -> ivBookmarkedDrug.setImageResource(
                    R.mipmap.gel
                )

                "Inhaler", "Dry Powder Inhaler" -> ivBookmarkedDrug.setImageResource(
                    R.mipmap.inhaler
                )

                "Pediatric Drops", "Powder for Paediatric Drops", "Pediatric Drop", "Paedriatric Drops", "Oral drops", "Pediatric drops", "Oral Drop", "Paediatric Drop", "Paediatric Drops" -> ivBookmarkedDrug.setImageResource(
                    R.mipmap.pediatric_drops
                )
            }

            brandNameTextView.text = drug.brand_name
            strengthTextView.text = "(${drug.strength})"
            formTextView.text = drug.form
            genericNameTextView.text = drug.generic_name
            companyNameTextView.text = drug.company_name
            // The company name is written to both the company view and the medicine view.
            tvMedicine.text = drug.company_name

            brandNameTextView.typeface = this@MyMedicineActivity.face
            strengthTextView.typeface = this@MyMedicineActivity.face
            formTextView.typeface = this@MyMedicineActivity.face
            genericNameTextView.typeface = this@MyMedicineActivity.face
            companyNameTextView.typeface = this@MyMedicineActivity.face

            // favourites is read at the same position as drugs, so both drugs must be in
            // the same order and favourites must be at least as long. Otherwise the note
            // belongs to another drug or the index throws.
            tvNote.text = "Note : ${favourites[position].note}"
            // The note line is shown only for a non-empty note, which hides the "Note :" label on
            // rows without one.
            val note = favourites[position].note
            if (note != null && note.length > 0) {
                tvNote.visibility = View.VISIBLE
            } else {
                tvNote.visibility = View.GONE
            }

            // Listeners are rebuilt on every getView with the current position, so a recycled row
            // acts on the drug it now shows. The note icon and the note text share
            // BookmarkClickListener, told apart by codes 0 and 1.
            ivPrice.setOnClickListener(ItemClickListener(this@MyMedicineActivity, position, 3))
            ivBookmarkAction.setOnClickListener(
                BookmarkClickListener(
                    drug,
                    this,
                    position,
                    this@MyMedicineActivity,
                    0
                )
            )
            ivChamberPrice.setOnClickListener(DrugDeleteDialogListener(this@MyMedicineActivity, this, position))
            tvNote.setOnClickListener(
                BookmarkClickListener(
                    drug,
                    this,
                    position,
                    this@MyMedicineActivity,
                    1
                )
            )

            return rowView
        }
    }


    /**
     * Shows the brand, strength and form of each drug in a compact bookmarked row. Unlike
     * DrugListAdapter, it reads the theme on every inflate and sets no click listeners.
     */
    inner class MedicineListAdapter(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        private val lists: ArrayList<DrugModel>
    ) : ArrayAdapter<DrugModel>(context, resource, textViewResourceId, lists) {
        private val prefManager: PrefManager

        init {
            this.prefManager = PrefManager(context)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var row: View? = convertView
            if (row == null) {
                row = if (this.prefManager.isDarkThemeEnabled) {
                    layoutInflater.inflate(R.layout.dark_row_bookmarked_drug, parent, false)
                } else {
                    layoutInflater.inflate(R.layout.row_bookmarked_drug, parent, false)
                }
            }
            val medicine = lists[position]
            AppLog.tag("Bookmark")
            AppLog.debug("drug list: " + lists)

            val tvMedicineName = row!!.findViewById<TextView>(R.id.tv_brand_name)
            val tvGeneric = row.findViewById<TextView>(R.id.tv_strength)
            val ivBookmarked = row.findViewById<ImageView>(R.id.iv_bookmarked)
            val tvGenericFormat = row.findViewById<TextView>(R.id.formText)

            tvMedicineName.text = medicine.brand_name
            // The strength is shown as it is, without the parentheses DrugListAdapter adds.
            tvGeneric.text = medicine.strength
            tvGenericFormat.text = medicine.form
            tvMedicineName.typeface = face
            tvGeneric.typeface = face
            // Cleared before the match for the same reason as in DrugListAdapter: recycled rows
            // must not keep an old icon.
            ivBookmarked.setImageResource(android.R.color.transparent)
            when (medicine.form) {
                "SR Tablet", "Extented Release Tablet", "Vaginal Tablet", "Effervescent Tablet", "Tablet", "Chewable Tablet", "Film Coated Tablet", "Pr Tablet", "Continued Release Tablet", "Sublingual Tablet", "Orodispersible Tablet", "Dr Tablet", "DR Tablet", "Dispersible Tablet", "DRTablet", "Buccal Tablet", "Extended Release Tablet", "Retard Tablet", "Sustained Release Tablet", "Rapid Tablet", "Er Tablet", "Orally Dispersible Tablet", "D-R Tablet", "Xr Tablet", "XR Tablet", "ER Tablet" -> ivBookmarked.setImageResource(
                    R.mipmap.tablet
                )

                "Granules for suspension", "Oral suspension", "Suspension", "Granules for Suspension", "Powder For Suspension", "Dry Powder for Suspension", "Intratracheal suspension", "suspension", "Topical Suspension", "Granules For Suspension", "Powder for Suspension", "Nebuliser Suspension", "Dry Powder for Syrup", "Powder Of Suspension", "DR Suspension", "Pellets For Suspension", "Powder for suspension", "Syrup", "Oral Suspension", "Kids syrup", "Dry Syrup", "Paediatric Suspension", "Dry Suspension", "syrup" -> ivBookmarked.setImageResource(
                    R.mipmap.syrup
                )

                "SC/IM/IV Injection", "IV/IM Injection", "IV Injection", "Subcutaneous Injection", "Pre-filled Syringe Injection", "PenSet injection", "IM/IV injection", "IM Injection", "injection", "Doriject Powder for IV Injection", "IM/IV Injection", "Injection", "SC Injection" -> ivBookmarked.setImageResource(
                    R.mipmap.injection
                )

                "Cream/Ointment", "Eye/Ear Ointment", "Scalp Ointment", "Ointment", "Rectal Ointment", "Eye Ointment" -> ivBookmarked.setImageResource(
                    R.mipmap.ointment
                )

                "Inhalation Capsule", "Soft Gelatin Capsule", "M R Capsule", "Soft Gelatin Vag Capsule", "Soft gel Capsule", "Dry powder inhalation capsule", "Timed Release Capsule", "Sprinkle Capsule", "Soft Capsule", "Dry Powder Inhalation Capsule", "Capsule", "DPI Capsule", "Sr Capsule" -> ivBookmarked.setImageResource(
                    R.mipmap.capsule
                )

                "Eye Drop", "Ear Drop", "E/E Drop", "Ear Drops", "Nasal Drops", "Nasal Drop", "Drops", "Eye, Ear & Nasal Drops", "Paediatric Nasal Drops", "Drop", "Eye Drops", "Eye drops", "E/E Drops", "Eye/Ear Drops" -> ivBookmarked.setImageResource(
                    R.drawable.ic_drop
                )

                "Eye Cream", "Rectal Cream", "Cream", "Vaginal Cream", "Obs. Cream" -> ivBookmarked.setImageResource(
                    R.mipmap.cream
                )

                "Vaginal Gel", "Eye gel", "Emulgel", "Oro-dental Gel", "Eye Gel", "Oral Gel", "Gel", "Dental Gel" -> ivBookmarked.setImageResource(
                    R.mipmap.gel
                )

                "Inhaler", "Dry Powder Inhaler" -> ivBookmarked.setImageResource(
                    R.mipmap.inhaler
                )

                "Pediatric Drops", "Powder for Paediatric Drops", "Pediatric Drop", "Paedriatric Drops", "Oral drops", "Pediatric drops", "Oral Drop", "Paediatric Drop", "Paediatric Drops" -> ivBookmarked.setImageResource(
                    R.mipmap.pediatric_drops
                )
            }
            return row
        }
    }

    /**
     * Each IdName row shows id as the price and name as the pack size; with togg false, digits go
     * through ToBanglaDigits.getBngDigitFromEngDigit.
     */
    inner class PriceAdapter(
        context: Context,
        resourceId: Int,
        textViewResourceId: Int,
        private val lists: ArrayList<IdName>
    ) : ArrayAdapter<IdName>(context, resourceId, textViewResourceId, lists) {
        /**
         * Inflates the chamber row when none is recycled and sets its card background on every
         * call.
         */
        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            var view = view
            if (view == null) {
                view = this@MyMedicineActivity.getLayoutInflater().inflate(
                    R.layout.two_line_tv_drug_list_chamber,
                    parent, false
                )
            }
            view!!.findViewById<LinearLayout>(R.id.llChamber)
                .setBackgroundResource(R.drawable.ic_card_view_chamber)
            val tvPrice = view.findViewById<TextView>(R.id.tv_price)
            val tvPackSize = view.findViewById<TextView>(R.id.tv_pack_size)
            val idName = lists[position]
            // An empty price hides the price view; with togg true the price gets English labels,
            // and otherwise each character goes through the digit conversion.
            if (idName.id == "" || idName.id!!.isEmpty()) {
                tvPrice.visibility = View.GONE
            } else if (this@MyMedicineActivity.prefManager.togg) {
                tvPrice.text = "Price : ${idName.id} tk."
            } else {
                // Splitting on an empty regex gives one-character pieces plus a leading empty
                // piece. For example, "120" becomes "", "1", "2", "0" once trailing empties are
                // dropped. Each piece goes through ToBanglaDigits.getBngDigitFromEngDigit and the results are
                // joined in order.
                val priceList = idName.id!!.split("".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                var final_price_format = ""
                for (i in priceList) {
                    final_price_format = final_price_format + ToBanglaDigits.getBngDigitFromEngDigit(i)
                }
                tvPrice.text = "${resources.getString(R.string.ans_text2)} : $final_price_format "
            }
            // The pack size follows the same rules as the price: an empty value hides the view,
            // togg true keeps it as it is, and otherwise it is split into characters and each one
            // is converted in order.
            if (idName.name == "" || idName.name!!.isEmpty()) {
                tvPackSize.visibility = View.GONE
            } else if (this@MyMedicineActivity.prefManager.togg) {
                tvPackSize.text = "PackSize : ${idName.name}"
            } else {
                val packSizeList = idName.name!!.split("".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                var final_pack_format = ""
                for (ee in packSizeList) {
                    final_pack_format = final_pack_format + ToBanglaDigits.getBngDigitFromEngDigit(ee)
                }
                tvPackSize.text = "${resources.getString(R.string.ans_text1)} : $final_pack_format"
            }
            // Both row texts use the activity font, so every price row matches the drug rows.
            tvPrice.typeface = this@MyMedicineActivity.face
            tvPackSize.typeface = this@MyMedicineActivity.face
            return view
        }
    }
}
