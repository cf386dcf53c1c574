package com.talrira.patientaid.calc

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_calculator.AddDiabetesRecordActivity
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.feature_calculator.BreathHoldingActivity
import com.talrira.patientaid.app.feature_calculator.BreathHoldingModel
import com.talrira.patientaid.app.feature_calculator.CalculatorDao
import com.talrira.patientaid.app.feature_calculator.Chart
import com.talrira.patientaid.app.feature_calculator.ChartFragment
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.calculatorHub
import com.talrira.patientaid.resetRoom
import com.talrira.patientaid.idle
import com.talrira.patientaid.start
import com.talrira.patientaid.texts
import com.talrira.patientaid.started
import com.talrira.patientaid.row
import com.talrira.patientaid.waitFor
import com.talrira.patientaid.text
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** P09: breath-holding test, EPI charts and the diabetes record screen, from the calculator hub. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CalcChartsTest {
    private val hub by lazy { calculatorHub() }

    private fun <T : Activity> open(layout: Int, cls: Class<T>): T {
        hub.findViewById<View>(layout).performClick()
        return start(cls, started(hub, cls))
    }

    /** Holding the button for 3 s and saving stores the hold (Room) and shows it in the chart and, on the next visit, in today's history. */
    @Test
    fun breathHoldSavedToHistoryAndChart() {
        val a = open(R.id.base_humanreferencevaluelayout, BreathHoldingActivity::class.java)
        val b = a.binding
        val t = SystemClock.uptimeMillis()
        b.btnHold.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        Thread.sleep(3000) // the screen times the hold by the wall clock
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        b.btnHold.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertTrue(b.tvDuration.text.toString(), b.tvDuration.text.startsWith("Duration: 3."))
        idle()
        assertTrue(onScreen(b.tvDuration) && onScreen(b.btnSaveResult))
        b.btnSaveResult.performClick()
        waitFor { (b.breathingGraph.data?.dataSets?.get(0)?.entries?.size ?: 0) == 1 }
        assertEquals(3.0f, b.breathingGraph.data!!.dataSets[0].entries[0].y, 0.5f)
        val again = open(R.id.base_humanreferencevaluelayout, BreathHoldingActivity::class.java).binding.rvHistory
        waitFor { (again.adapter?.itemCount ?: 0) == 1 }
    }

    /** "Last week" lists yesterday's hold and leaves out one from years ago (dates are stored day first). */
    @Test
    fun lastWeekHistoryListsOnlyTheWeeksHolds() {
        val dao = DrugsDBRoom.getInstance(RuntimeEnvironment.getApplication()).getCalculatorDao() as CalculatorDao
        val yesterday = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
            .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time)
        val ids = runBlocking(Dispatchers.IO) {
            listOf(yesterday, "31/12/2020 10:00:00").map { dao.insertBreathHoldingEntry(BreathHoldingModel(duration = 20.0, date = it)).toInt() }
        }
        try {
            val a = open(R.id.base_humanreferencevaluelayout, BreathHoldingActivity::class.java)
            waitFor { a.breathHoldingViewModel.todayData.value != null }
            val range = a.binding.breathingSearchType.searchTypeText
            // Picking the dropdown's second label, as a tap on it does.
            range.setText(range.adapter.getItem(1).toString(), false)
            range.onItemClickListener.onItemClick(null, range, 1, 1L)
            waitFor { a.breathHoldingViewModel.last7DaysData.value != null }
            val history = a.binding.rvHistory
            assertEquals(listOf(yesterday), (0 until history.adapter!!.itemCount).map { text(row(history, it), R.id.breathAnalysisNote) })
        } finally {
            runBlocking(Dispatchers.IO) { ids.forEach { dao.deleteData(it) } }
        }
    }

    /** A hold saved 40 days ago is listed under three months, and the list empties for last week, which has none. */
    @Test
    fun breathHoldHistoryRangeWithoutRecordsShowsNone() {
        resetRoom()
        val app = RuntimeEnvironment.getApplication()
        val dao = DrugsDBRoom.getInstance(app).getCalculatorDao() as CalculatorDao
        val old = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -40) }.time
        runBlocking { dao.insertBreathHoldingEntry(BreathHoldingModel(0, 20.0,
            SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(old))) }
        try {
            val a = open(R.id.base_humanreferencevaluelayout, BreathHoldingActivity::class.java)
            val history = a.binding.rvHistory
            a.binding.breathingSearchType.searchTypeText.setText("Three months", false)
            a.loadSelectedRange()
            waitFor { (history.adapter?.itemCount ?: 0) == 1 }
            a.binding.breathingSearchType.searchTypeText.setText("Last week", false)
            a.loadSelectedRange()
            waitFor { history.adapter?.itemCount == 0 }
        } finally {
            resetRoom() // the other breath-holding test counts every saved hold
        }
    }

    /** Child and women EPI schedules open their HTML asset pages in the chart WebView. */
    @Test
    fun epiChartsOpenAssetPages() {
        for ((entry, page) in listOf(R.id.drugByBrandsLayout to "epi1_eng.html", R.id.vaccinationScheduleLayout to "epi2_eng.html")) {
            val chart = open(entry, Chart::class.java)
            // The page's name shows once in the toolbar (its own title is blank, so no activity label beside it).
            assertEquals(1, texts(chart.findViewById(R.id.toolbar)).count { it.isNotBlank() })
            val web = chart.findViewById<WebView>(R.id.webView)
            assertEquals("file:///android_asset/chart/$page", shadowOf(web).lastLoadedUrl)
            hub.assets.open("chart/$page").close()
        }
    }

    /** The diabetes record screen opens with its title, and Up returns to the calculator hub. */
    @Test
    fun diabetesRecordScreenOpensAndGoesUp() {
        val a = start(AddDiabetesRecordActivity::class.java)
        assertEquals(a.getString(R.string.add_bs_record), a.binding.title.text.toString())
        shadowOf(a).clickMenuItem(android.R.id.home)
        idle()
        assertEquals(ChartFragment::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals(true, a.isFinishing)
    }
}
