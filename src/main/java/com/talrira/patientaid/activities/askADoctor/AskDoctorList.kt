/*
 * Shows the ask-a-doctor screen. Its labels depend on a stored language toggle and on whether the
 * user is a doctor. The "type" extra decides which of three question-list fragments fills the
 * container, and the tabs and add buttons are wired to listeners. On creation a paged notification
 * fetch begins: each page's rows go into a local table, the badge is refreshed from that table,
 * and the next page is requested while pages remain. onResume recounts the same table, and both
 * back and the home arrow return to MainActivity.
 */
package com.talrira.patientaid.activities.askADoctor

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction

import com.talrira.patientaid.app.core.preferences.PrefManager

import listeners.AddButtonClickListener
import listeners.AddIconClickListener
import listeners.TabTwoClickListener

import com.talrira.patientaid.R
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.retrofit.models.askADoctor.DataNoti
import com.talrira.patientaid.retrofit.api.WebService
import com.talrira.patientaid.retrofit.models.NotificationBodyModel

import askdoctor.NotificationCountListener
import askdoctor.TabOneClickListener

import kotlin.jvm.internal.Ref

import database.DataAdapter

import fragments.AnsweredQuestionsFragment
import fragments.MyQuestionsFragment
import fragments.QuestionListFragment

import helpers.ToolbarHelper

import analytics.AnalyticsTracker

/**
 * The NotificationCountListener contract lets outside code push a count into the recent-tab badge
 * through updateNotificationCount.
 */
class AskDoctorList : AppCompatActivity(), NotificationCountListener {

    companion object {
        const val DEFAULT_TAB = 0
    }

    lateinit var addButton: ImageView
    lateinit var title: TextView
    lateinit var notificationBodyModel: NotificationBodyModel

    /**
     * Stays null until onResume or a successful fetch reads the local table. Both badge updates
     * dereference it with !!, so each must follow a read.
     */
    var notifications: ArrayList<DataNoti>? = null
    lateinit var dataAdapter: DataAdapter

    lateinit var prefManager: PrefManager
    /**
     * onCreate overwrites this with the stored "togg" flag. True selects the English labels and
     * false selects the Bangla ones.
     */
    var toggleEnabled: Boolean = false
    var tabOneTitle = ""
    var statisticsTabTitle = ""
    var unansweredTabTitle = ""

    /**
     * "AQ" shows QuestionListFragment. Any other value shows the user's own list, which is
     * answered questions for a doctor and own questions otherwise.
     */
    var listType = ""
    /**
     * Only the first request reads this field. Later pages are passed as arguments to
     * fetchNotifications, so the field itself stays at 1.
     */
    var currentPage = 1

    /**
     * Only a doctor's badge changes. A count of 0 or less hides it, while a count of 3, for
     * example, shows "3".
     */
    override fun updateNotificationCount(count: Int) {
        if (prefManager.isDoctor) {
            if (count>0){
                findViewById<TextView>(R.id.notification_tab_count_recent).visibility = View.VISIBLE
                findViewById<TextView>(R.id.notification_tab_count_recent).text =
                    count.toString()
            }
            else{
                findViewById<TextView>(R.id.notification_tab_count_recent).visibility = View.GONE
            }
        }
    }



    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ask_doctor_list)
////////////Loading Toggle state///////////////////////////
        prefManager = PrefManager(this);
        notificationBodyModel = NotificationBodyModel()
        dataAdapter = DataAdapter(this)
        val sharedPref = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        // A missing key yields true, so the English labels are the default.
        toggleEnabled = sharedPref.getBoolean("togg", true)
////////////////////////////////////////////////////////////
        try {
            // A missing extra makes !! throw, and the catch then falls back to "AQ", the general
            // question list.
            listType = this.intent.getStringExtra("type")!!
        } catch (E: Exception) {
            listType = "AQ"
        }

        /////Set Toolbar
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        /////
        addButton = findViewById(R.id.btn_add)
        title = findViewById(R.id.title)
        // This empty holder is shared by both tab listeners. Its element is never set here, so it
        // starts as null.
        val uiUtilities = Ref.ObjectRef<Any?>()

        if (toggleEnabled) {
            if (prefManager.isDoctor) {
                tabOneTitle = "Answered By Me"
            }else{
                tabOneTitle = "My Questions"
            }
            statisticsTabTitle = "Statistics"
            unansweredTabTitle = "Unanswered Posts"
            title.text = "Ask a Doctor | Patient Aid"
        } else{
            // These Bangla strings mirror the English titles above for the same doctor and
            // non-doctor cases.
            if (prefManager.isDoctor) { tabOneTitle = "উত্তরকৃত পোস্ট" }else{ tabOneTitle = "আমার পোস্ট" }
            statisticsTabTitle = "পরিসংখ্যান"
            unansweredTabTitle = "অপেক্ষমাণ পোস্ট"
            title.text = resources.getString(R.string.question_list_bangla)
        }

        // The add button and the add icon below get separate listeners, both given this activity
        // and the value 3.
        addButton.setOnClickListener(AddButtonClickListener(this, 3))


        //get user id from shared pref
        Log.d("NOTIFICATION", "USER_ID: "+ prefManager.userID);
        notificationBodyModel.user_id = prefManager.userID
        // The request is sent before any fragment is attached. Its callback only touches views
        // already inflated by setContentView.
        fetchNotifications(notificationBodyModel, currentPage)

        //display tabbed layout
        if (listType=="AQ"){
            this.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, QuestionListFragment())
                .commit()

            // The highlighted icon matches the fragment just placed: the question icon for the
            // general list, the recent icon otherwise.
            findViewById<ImageView>(R.id.iv_question).setImageResource(R.drawable.ic_question_answer_selected)
            findViewById<ImageView>(R.id.iv_question_recent).setImageResource(R.drawable.ic_recent_posts)


        }else{
            if (prefManager.isDoctor) {
                this.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, AnsweredQuestionsFragment())
                    .commit()
            }else{
                this.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, MyQuestionsFragment())
                    .commit()
            }
            findViewById<ImageView>(R.id.iv_question).setImageResource(R.drawable.ic_question_answer)
            findViewById<ImageView>(R.id.iv_question_recent).setImageResource(R.drawable.ic_recent_post_selected)
        }
        findViewById<TextView>(R.id.tab_title_one).text = tabOneTitle
        // The second tab's label depends on the role: unanswered posts for doctors, statistics for
        // everyone else.
        if (prefManager.isDoctor) {
            findViewById<TextView>(R.id.tab_title_two).text = unansweredTabTitle
        }else {
            findViewById<TextView>(R.id.tab_title_two).text = statisticsTabTitle
        }
        // Both tab listeners share the same holder and are told apart only by the index, 0 or 1.
        findViewById<LinearLayout>(R.id.tab_one).setOnClickListener(
            TabOneClickListener(this, uiUtilities, 0))
        findViewById<LinearLayout>(R.id.tab_two).setOnClickListener(
            TabTwoClickListener(this, uiUtilities, 1))


        ///OnClick
        findViewById<ImageView>(R.id.iv_add).setOnClickListener(AddIconClickListener(this, 3))


    }





    /**
     * The back key opens MainActivity and closes this screen before the default handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // On back, MainActivity is started and this screen finished, and then the default handling
        // still runs. The method returns whatever the superclass returns.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val i = Intent(this, MainActivity::class.java)
            startActivity(i)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
                // The home arrow reports false even though it has already started MainActivity and
                // finished this screen.
                return false
            }
        }


        return super.onOptionsItemSelected(item)
    }
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen("AskADoc Question List")
        //////////Get notification count//////////////

        dataAdapter.open()
        notifications = dataAdapter.getNotifications()
        dataAdapter.close()

        // The badge shows how many rows getNotifications returns from the local table and is
        // hidden when there are none.
        if (notifications!!.size > 0){
            findViewById<TextView>(R.id.notification_tab_count).visibility = View.VISIBLE
            findViewById<TextView>(R.id.notification_tab_count).text =notifications!!.size.toString()
        }else{
            findViewById<TextView>(R.id.notification_tab_count).visibility = View.GONE
        }

    }
    ///get notifications
    fun fetchNotifications(
        notificationBodyModel: NotificationBodyModel,
        page: Int
    ) {
        WebService.INSTANCE.callNotifications(prefManager, notificationBodyModel, page) { notificationResponseApi, error ->
            if (error == null) {
                // Success is a string comparison against "true", so any other value, including
                // null, counts as a failure.
                if (notificationResponseApi?.success == "true") {
                    val notificationResponseApi = notificationResponseApi
                    if (notificationResponseApi!!.notification.data.isEmpty()) {
                        Log.d("NOTIFICATION", "No Notification")
                    } else {
                        for (i in 0 until notificationResponseApi.notification.data.size) {


                            // Insert post id in local data
                            dataAdapter.open()
                            val postID = notificationResponseApi.notification.data.get(i).postid
                            val createdAt = notificationResponseApi.notification.data.get(i).createdAt
                            val updatedAt = notificationResponseApi.notification.data.get(i).updatedAt


                            //Insert to db
                            val values = ContentValues()
                            values.put("postID", postID)
                            values.put("createdAt", createdAt)
                            values.put("updatedAt", updatedAt)
                            // Every inserted row starts with isSeen set to 0. The postID and both
                            // timestamps are copied exactly as the server returned them.
                            values.put("isSeen", 0)

                            dataAdapter.getDatabase().insert("t_askADoc_notification", null, values)
                            dataAdapter.close()
                        }
                    }

                    ////count notifications
                    dataAdapter.open()
                    // Recounting after each page keeps the badge current while later pages are
                    // still loading.
                    notifications = dataAdapter.getNotifications()
                    dataAdapter.close()
                    Log.d("NOTIFICATION", "SS: "+ notifications!!.size)

                    if (notifications!!.size > 0){
                        findViewById<TextView>(R.id.notification_tab_count).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.notification_tab_count).text =notifications!!.size.toString()
                    }else{
                        findViewById<TextView>(R.id.notification_tab_count).visibility = View.GONE
                    }

                    var totalPage = 0
                    totalPage = notificationResponseApi.notification.meta.pagination.totalPages
                    Log.d("Notification", "Total Page: $totalPage...Current_page: $page")

                    // The fetch recurses one page at a time. With totalPages 3, for example, pages
                    // 1, 2 and 3 are each requested once and the third stops the chain. A failed
                    // page stops all later pages.
                    if (page < totalPage) {
                        // The same model object is reused, with the user id written again before
                        // the next page is requested.
                        notificationBodyModel.user_id = prefManager.userID
                        fetchNotifications(notificationBodyModel, page + 1)
                    }

                } else {


                    // This covers a response that arrived without error but whose success field is
                    // not "true".
                    ToolbarHelper.showMessage(this, "Notification fetch failed")
                }
            } else {

                // This covers a non-null error, which skips both the storing and the badge update.
                ToolbarHelper.showMessage(this, "Something went wrong, notification fetching failed")
            }
        }
    }


}
