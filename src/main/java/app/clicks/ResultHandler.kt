package app.clicks

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AlertDialog
import app.indexlist.SectionScroller
import com.talrira.patientaid.app.feature_bookmark.presentation.PregnancyHospitalDetails

/**
 * Main-thread handler shared by two owners; [kind] picks the owner. 0: the maternity hospital
 * report thread's result (what == SUCCESS_WHAT means the report was accepted). 3: the side
 * index's fade steps, run for the index's current state.
 */
class ResultHandler(private val target: Any, private val kind: Int) : Handler(Looper.getMainLooper()) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (kind) {
            0 -> {
                val activity = target as PregnancyHospitalDetails
                if (activity.isFinishing || activity.isDestroyed) return
                val alertDialog = AlertDialog.Builder(activity).create()
                alertDialog.setTitle("PatientAid")
                if (msg.what == PregnancyHospitalDetails.SUCCESS_WHAT) {
                    alertDialog.setMessage("Thanks for your complain")
                } else {
                    alertDialog.setMessage("Complain are not send .Please try again")
                }
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK") { dialog, _ -> dialog.dismiss() }
                alertDialog.show()
            }
            else -> {
                val scroller = target as SectionScroller
                when (scroller.state) {
                    // Fading in: alpha moves a fifth of the way to opaque per step.
                    SectionScroller.STATE_VISIBLE -> {
                        scroller.alpha += (1 - scroller.alpha) * 0.2f
                        if (scroller.alpha > 0.9f) {
                            scroller.alpha = 1f
                            scroller.setState(SectionScroller.STATE_DRAGGING)
                        }
                        scroller.listView.invalidate()
                        scroller.scheduleFade(10)
                    }
                    // Shown with no touch: start hiding.
                    SectionScroller.STATE_DRAGGING -> scroller.setState(SectionScroller.STATE_FADING)
                    // Fading out: alpha loses a fifth per step until hidden.
                    SectionScroller.STATE_FADING -> {
                        scroller.alpha -= scroller.alpha * 0.2f
                        if (scroller.alpha < 0.1f) {
                            scroller.alpha = 0f
                            scroller.setState(0)
                        }
                        scroller.listView.invalidate()
                        scroller.scheduleFade(10)
                    }
                }
            }
        }
    }
}
