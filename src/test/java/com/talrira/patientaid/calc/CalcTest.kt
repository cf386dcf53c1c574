package com.talrira.patientaid.calc

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.talrira.patientaid.activities.Tika
import com.talrira.patientaid.activities.calculators.Calculator
import android.webkit.WebView
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_calculator.*
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.calculatorHub
import com.talrira.patientaid.idle
import com.talrira.patientaid.start
import com.talrira.patientaid.text
import com.talrira.patientaid.texts
import com.talrira.patientaid.started
import com.talrira.patientaid.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** P09: each calculator opened from the hub (home Menu tab's calculator shortcut), values typed, result checked. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CalcTest {
    /** Opens the hub as MedicineFragment does, taps entry [layout] and starts the screen it sends. */
    private fun <T : Activity> open(layout: Int, cls: Class<T>): T {
        val hub = calculatorHub()
        assertTrue(onScreen(hub.findViewById(layout)))
        hub.findViewById<android.view.View>(layout).performClick()
        return start(cls, started(hub, cls))
    }

    /** The hub's toolbar shows its title once (its own title is blank, so the activity label is not added beside it). */
    @Test
    fun hubTitleShowsOnce() {
        val toolbar = calculatorHub().findViewById<android.view.View>(R.id.toolbar_component)
        assertEquals(listOf("Patient Aid | চার্ট"), texts(toolbar).filter { it.isNotBlank() })
    }

    @Test
    fun ibwDevineFormula() {
        val a = open(R.id.linear_infant_chart, IBW::class.java)
        assertTrue(onScreen(a.feetInput!!) && onScreen(a.inchesInput!!) && onScreen(a.calculateButton!!))
        assertFalse(a.findViewById<android.view.View>(R.id.calculate).isShown)
        // English (togg on): the texts name the feet and inches the fields take.
        assertEquals(listOf("Enter your height in feet and inches.", "Height", "Feet", "Inches"),
            listOf(a.instructionText!!, a.heightLabel, a.feetLabel, a.inchesLabel).map { it.text.toString() })
        assertEquals(a.getString(R.string.place_holder_chart_msg_bmi_en), text(a.window.decorView, R.id.adsLoadingTextView))
        a.femaleCard.performClick()
        a.feetInput!!.setText("5"); a.inchesInput!!.setText("10")
        a.calculateButton!!.performClick()
        waitFor { a.resultText!!.text.isNotEmpty() && a.resultText!!.text.contains("kg") }
        assertEquals("68.50 kg", a.resultText!!.text.toString()) // 45.5 + (70 - 60) * 2.3
    }

    @Test
    fun bmiFromFeetInchesKg() {
        val a = open(R.id.linear_bht_bmi, BMI::class.java)
        assertEquals(listOf("Feet", "Inches", "kg"), listOf(R.id.txtFt, R.id.txtIn, R.id.txtKg).map { a.findViewById<android.widget.TextView>(it).text.toString() })
        assertTrue(onScreen(a.secondWeightInput!!) && onScreen(a.findViewById(R.id.btn_cal)))
        a.feetInput!!.setText("5"); a.inchInput!!.setText("7"); a.secondWeightInput!!.setText("70")
        a.findViewById<android.view.View>(R.id.btn_cal).performClick()
        assertEquals("24.17", a.zeroRangeView!!.text.toString()) // 70 / (67 * 0.0254)^2
    }

    @Test
    fun eddFromLastPeriod() {
        val a = open(R.id.pregcheck, EDD::class.java)
        a.btnCal.performClick() // no date yet: it asks for one
        assertEquals("Please enter last menstrual period date", ShadowToast.getTextOfLatestToast())
        a.dateSetListener.onDateSet(null, 2024, 0, 5) // picker: 5 Jan 2024, 28-day cycle
        a.btnCal.performClick()
        assertEquals("12/10/2024", a.resultLabel.text.toString()) // +9 months (5 Oct), then +28 - 21 days
    }

    /** A late-March last period runs the due date past December: it falls in January of the next year. */
    @Test
    fun eddFromLateMarchFallsInNextYear() {
        val a = open(R.id.pregcheck, EDD::class.java)
        a.dateSetListener.onDateSet(null, 2024, 2, 25) // picker: 25 Mar 2024, 28-day cycle
        a.btnCal.performClick()
        assertEquals("1/1/2025", a.resultLabel.text.toString()) // month 12, day 53 - 21 = 32 of December -> 1 January
    }

    /** A late-May or late-July last period: the days past the due month carry over at its real length (28 or 30 days). */
    @Test
    fun eddCarriesDaysAtTheDueMonthsRealLength() {
        val a = open(R.id.pregcheck, EDD::class.java)
        a.dateSetListener.onDateSet(null, 2025, 4, 25) // picker: 25 May 2025, 28-day cycle
        a.btnCal.performClick()
        assertEquals("4/3/2026", a.resultLabel.text.toString()) // 25 Feb 2026 + 7 days
        a.dateSetListener.onDateSet(null, 2025, 6, 24) // picker: 24 Jul 2025
        a.btnCal.performClick()
        assertEquals("1/5/2026", a.resultLabel.text.toString()) // 24 Apr 2026 + 7 days
    }

    @Test
    fun foodChartOpensAssetPage() {
        val a = open(R.id.linear_preg_chart, Chart1::class.java)
        idle()
        val web = a.findViewById<WebView>(R.id.webView)
        assertEquals("file:///android_asset/chart/talika_eng.html", shadowOf(web).lastLoadedUrl)
        a.assets.open("chart/talika_eng.html").close()
    }

    private fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    @Test
    fun olderCalculatorShowsItsTitleFirst() {
        val a = start(Calculator::class.java)
        val toolbar = a.findViewById<View>(R.id.toolbar)
        assertTrue(onScreen(toolbar) && top(toolbar) < top(a.findViewById(R.id.list)))
    }

    @Test
    fun tikaButtonsCanBeToldApart() {
        val a = start(Tika::class.java)
        val child = a.findViewById<ImageView>(R.id.btnShishu)
        val women = a.findViewById<ImageView>(R.id.btnMohila)
        assertTrue(onScreen(child) && onScreen(women))
        assertNotEquals(shadowOf(child.drawable).createdFromResId, shadowOf(women.drawable).createdFromResId)
        val c = IntArray(2).also { child.getLocationInWindow(it) }
        val w = IntArray(2).also { women.getLocationInWindow(it) }
        assertTrue("apart", c[0] + child.width < w[0] || c[1] + child.height < w[1])
    }
}
