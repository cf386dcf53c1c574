package f5

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.talrira.patientaid.activities.askADoctor.DoctorAsk

/** The Google sign-out of DoctorAsk (its one caller passes kind 1) finished; the screen is drawn again for a signed-out user. */
class LogOutCompleteListener(val activity: DoctorAsk, val kind: Int) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        activity.prefManager.isGoogleSignedIn = false
        activity.recreate()
    }
}
