package com.talrira.patientaid.askdoctor

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.askADoctor.AskDoctorList
import com.talrira.patientaid.activities.askADoctor.DoctorAsk
import com.talrira.patientaid.activities.askADoctor.PostEditActivity
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.retrofit.api.WebService
import com.talrira.patientaid.login
import com.talrira.patientaid.loginScreen
import com.talrira.patientaid.start
import com.talrira.patientaid.started
import com.talrira.patientaid.text
import com.talrira.patientaid.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The older ask-a-doctor screens, signed in: a question is asked, listed under My Questions, and edited. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AskDoctorTest {
    private fun signIn() {
        val main = start(MainActivity::class.java, online = true)
        val login = loginScreen(main)
        login.login("1700000002", "basic123")
        waitFor("login") { login.prefManager.isLoginUser }
    }

    /** The question rows AskDoctorList's list shows, once loaded. */
    private fun questions(list: AskDoctorList): ListView {
        val rows = { list.findViewById<ListView>(R.id.listView) }
        waitFor("questions") { rows()?.adapter?.isEmpty == false }
        return rows()
    }

    private fun ask(title: String, question: String): AskDoctorList {
        val ask = start(DoctorAsk::class.java)
        ask.findViewById<EditText>(R.id.title).setText(title)
        ask.findViewById<EditText>(R.id.question).setText(question)
        ask.findViewById<EditText>(R.id.age).setText("30")
        ask.findViewById<EditText>(R.id.weight).setText("60")
        ask.findViewById<View>(R.id.btnSave).performClick()
        waitFor("question sent") { ask.isFinishing }
        return start(AskDoctorList::class.java, started(ask, AskDoctorList::class.java))
    }

    @Test
    fun askedQuestionIsListedUnderMyQuestions() {
        signIn()
        val list = questions(ask("Headache", "Headache for three days"))
        val row = list.adapter.getView(0, null, list)
        assertEquals("Headache", text(row, R.id.tvQuesTitle))
        assertEquals("Test Basic User", text(row, R.id.tvUserNameList))
    }

    @Test
    fun editedQuestionShowsItsNewText() {
        signIn()
        ask("", "Fever since Monday")
        // The stand-in numbers questions from 1 and keeps them: the newest one's id is the total.
        var id = 0
        WebService.INSTANCE.callStat { stat, _ -> id = stat!!.total }
        waitFor("stat") { id > 0 }
        val edit = start(PostEditActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PostEditActivity::class.java)
            .putExtra("ID", "$id").putExtra("TITLE", "Fever since Monday").putExtra("AGE", "30").putExtra("WEIGHT", "60"))
        edit.findViewById<EditText>(R.id.question_edit_post).setText("Fever since Sunday")
        edit.findViewById<View>(R.id.btn_edit_post).performClick()
        waitFor("edit saved") { edit.isFinishing }
        val list = questions(start(AskDoctorList::class.java, started(edit, AskDoctorList::class.java).putExtra("type", "MQ")))
        assertEquals("Fever since Sunday", text(list.adapter.getView(0, null, list), R.id.tvQuesTitle))
    }

    @Test
    fun limitDialogShowsItsMessage() {
        val ask = start(DoctorAsk::class.java)
        // What the quota reply at the day's limit calls (the stand-in's count is shared by every test).
        DoctorAsk.showLimitDialog(ask)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("There is a limit of 20 Free Question per day. Please try again tomorrow.", text(dialog.window!!.decorView, R.id.tv_msg))
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun signOutSignsOut() {
        val ask = start(DoctorAsk::class.java)
        ask.prefManager.isGoogleSignedIn = true
        ask.findViewById<View>(R.id.tv_delete_photo).performClick()
        waitFor("signed out") { !ask.prefManager.isGoogleSignedIn }
    }
}
