package f5

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.talrira.patientaid.activities.askADoctor.DoctorAsk

/** Kind 1: the Google sign-out of DoctorAsk finished; the screen is drawn again for a signed-out user. */
class LogOutCompleteListener(val activity: DoctorAsk, val kind: Int) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (kind == 1) {
            activity.prefManager.isGoogleSignedIn = false
            activity.recreate()
        }
    }
}
