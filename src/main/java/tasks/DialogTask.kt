/*
 * A Runnable that performs one of several UI actions chosen by an integer: it settles a side
 * sheet, hands an int to a callback, shows a profile-delete confirmation dialog, or shows a
 * subscription-expiry notice that is rate-limited through stored preferences. All inputs come from
 * the constructor, and run keeps no state between calls. The dialog kinds create, inflate and show
 * Dialogs, so run belongs on the UI thread.
 */
package tasks

import callbacks.IntCallback
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView
import android.graphics.drawable.ColorDrawable
import com.google.android.material.sidesheet.SideSheetBehavior
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.activities.utils.DialogClickListener
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.feature_my_medicine.presentation.ProfileCancelListener
import com.talrira.patientaid.app.feature_my_medicine.presentation.ProfileDeleteListener
import com.talrira.patientaid.app.feature_my_medicine.presentation.ProfileDismissListener

/**
 * kind picks the action and the type payload is cast to: 0 and 1 as shown, 2 a MyMedicineActivity,
 * 3 a Context; any other kind does nothing. A mismatched payload throws ClassCastException. What
 * value means depends on kind.
 */
class DialogTask(
    val payload: Any,
    val value: Int,
    val kind: Int
) : Runnable {
    /**
     * Each call builds fresh views and a new Dialog, so running the same task twice shows a second
     * delete dialog for kind 2 and checks the daily limit again for kind 3.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val behaviour = payload as SideSheetBehavior<*>
                // Settles the sheet to the state in value (Material's startSettling is private).
                behaviour.setState(value)
            }
            1 -> {
                val callback = payload as IntCallback<*>
                callback.onValue(value)
            }
            2 -> {
                Log.d("premium", "switching to premium dialog inited")
                val myIntent = payload as MyMedicineActivity
                // The activity is the Dialog's context, which ties the dialog to that activity's
                // window.
                val profileOptionDialog = Dialog(myIntent)
                val layoutInflater = LayoutInflater.from(myIntent)
                // Inflating with a null parent and attachToRoot false leaves the view detached
                // until setContentView adds it to the dialog.
                val myView = layoutInflater.inflate(R.layout.delete_dialog_design, null,false)

                val tvTitle = myView.findViewById<TextView>(R.id.dialogTitle)
                val tvMessage = myView.findViewById<TextView>(R.id.dialogMessage)
                val btnYes = myView.findViewById<TextView>(R.id.btnYes)
                val btnNo = myView.findViewById<TextView>(R.id.btnNo)
                val btnCancel = myView.findViewById<ImageView>(R.id.btnCancel)
                val animationView = myView.findViewById<LottieAnimationView>(R.id.animationView)
                tvTitle.text = "Delete Profile"
                tvMessage.text =
                    "Are you sure want to delete the bookmark profile?\n\nYour bookmark profile along with all associated bookmarks will be permanently deleted."
                btnYes.text = "Yes"
                btnNo.text = "No"

                animationView.setAnimation(R.raw.delete_red)

                profileOptionDialog.setContentView(myView)
                // ColorDrawable(0) is fully transparent, so the window's default background
                // disappears and only the inflated layout shows; window can be null, hence the
                // check.
                val window = profileOptionDialog.window
                if (window != null) {
                    window.setBackgroundDrawable(ColorDrawable(0))
                }
                profileOptionDialog.show()

                // All three listeners get the same dialog, value and activity; value passes
                // through unchanged, so its meaning here is decided by those listener classes.
                btnYes.setOnClickListener(
                    ProfileDeleteListener(profileOptionDialog,
                        value, myIntent))
                btnNo.setOnClickListener(
                    ProfileDismissListener(profileOptionDialog, value, myIntent)
                )
                btnCancel.setOnClickListener(
                    ProfileCancelListener(profileOptionDialog,
                        value,myIntent))

            }
            3 -> {
                val context = payload as Context
                // The try covers inflation, view lookups and preference access, while the Context
                // cast above sits outside it, so a wrong payload still throws.
                try {
                    val prefManager = PrefManager(context)
                    val v1: View
                    // Whichever layout is chosen must contain every id looked up below; a missing
                    // view makes findViewById return null, and the resulting exception is caught
                    // at the end.
                    if (prefManager.isDarkThemeEnabled) {
                        v1 = LayoutInflater.from(context).inflate(R.layout.subscription_expire_design_alternative, null, false)
                    } else {
                        v1 = LayoutInflater.from(context).inflate(R.layout.subscription_expire_design, null, false)
                    }
                    val dialog = Dialog(context)
                    // Comparing the text of value is an integer match: 0 means today, 1 means
                    // tomorrow, and anything else, negatives included, falls to the day-count
                    // branch.
                    if (value.toString() == "0") {
                        val tv = v1.findViewById<TextView>(R.id.tvOne)
                        tv.text = "Your subscription will end today."
                        // When togg is false, tvOne's English text is replaced and fixed strings
                        // go into banglaSubscriptionText and kneektognolo.
                        if (!prefManager.togg) {
                            v1.findViewById<TextView>(R.id.banglaSubscriptionText).text =
                                "\u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8\u09c7\u09b0 \u09ae\u09c7\u09df\u09be\u09a6 \u09b6\u09c7\u09b7 \u09b9\u099a\u09cd\u099b\u09c7!"
                            (v1.findViewById<TextView>(R.id.tvOne)).text =
                                "\u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8\u09c7\u09b0 \u09ae\u09c7\u09df\u09be\u09a6 \u0986\u099c \u09b6\u09c7\u09b7 \u09b9\u09ac\u09c7\u0964"
                            (v1.findViewById<TextView>(R.id.kneektognolo))
                                .setText("\u0993\u0995\u09c7")
                        }
                    } else if (value.toString() == "1") {
                        (v1.findViewById<TextView>(R.id.tvOne))
                            .text = "Your subscription will end tomorrow."
                        // This is the same replacement as the value-0 case, with a different tvOne
                        // string.
                        if (!prefManager.togg) {
                            v1.findViewById<TextView>(R.id.banglaSubscriptionText).text =
                                "\u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8\u09c7\u09b0 \u09ae\u09c7\u09df\u09be\u09a6 \u09b6\u09c7\u09b7 \u09b9\u099a\u09cd\u099b\u09c7!"
                            (v1.findViewById<TextView>(R.id.tvOne)).text =
                                "\u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8\u09c7\u09b0 \u09ae\u09c7\u09df\u09be\u09a6 \u0986\u0997\u09be\u09ae\u09c0\u0995\u09be\u09b2 \u09b6\u09c7\u09b7 \u09b9\u09ac\u09c7\u0964"
                            (v1.findViewById<TextView>(R.id.kneektognolo))
                                .setText("\u0993\u0995\u09c7")
                        }
                    } else {
                        val tv2 = v1.findViewById<TextView>(R.id.tvOne)
                        val remain = value.toString()
                        // For example, value 5 gives remain "5", then dayNumber 6 and "end in 6
                        // days". Int.MAX_VALUE + 1 wraps to a negative count.
                        val dayNumber = remain.toInt() + 1
                        tv2.setText("Your subscription will end in " + dayNumber + " days.")
                        if (!prefManager.togg) {
                            v1.findViewById<TextView>(R.id.banglaSubscriptionText).text =
                                "\u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8\u09c7\u09b0 \u09ae\u09c7\u09df\u09be\u09a6 \u09b6\u09c7\u09b7 \u09b9\u099a\u09cd\u099b\u09c7!"
                            // The same count, value + 1, passes through
                            // DateUtils.formatRelativeDays to build the text.
                            v1.findViewById<TextView>(R.id.tvOne).setText(
                                "\u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8\u09c7\u09b0 \u09ae\u09c7\u09df\u09be\u09a6 " +
                                        DateUtils.formatRelativeDays(remain.toInt() + 1) +
                                        " \u09b6\u09c7\u09b7 \u09b9\u09ac\u09c7\u0964"
                            )
                            v1.findViewById<TextView>(R.id.kneektognolo).setText("\u0993\u0995\u09c7")
                        }
                    }
                    // Content is set before the rate-limit check, so the view is built on every
                    // run even when the dialog stays hidden.
                    dialog.setContentView(v1)
                    val lastSubscriptionExpireDialogShownTime =
                        prefManager.lastSubscriptionExpireDialogShownTime
                    // This is elapsed time, not remaining time. For example, a last show
                    // 86,401,000 ms ago exceeds the limit and the dialog shows, while 86,400,000
                    // exactly does not.
                    val remainingTime = System.currentTimeMillis() - lastSubscriptionExpireDialogShownTime
                    Log.d("Subscription", "Subscription Expired dialog Time dif is -> $remainingTime")

                    // Show the dialog at most once per day
                    if (remainingTime > 86400000L) {
                        // The timestamp is stored only when the dialog actually shows, so skipped
                        // runs do not push the next allowed time later.
                        dialog.show()
                        prefManager.lastSubscriptionExpireDialogShownTime =
                            System.currentTimeMillis()
                    }
                    // Listeners are attached even when the dialog was not shown; codes 8 and 9 go
                    // to DialogClickListener, whose handling of them lies in that class.
                    v1.findViewById<ImageView>(R.id.imageView12).setOnClickListener(
                        DialogClickListener(
                            dialog, 8
                        )
                    )
                    v1.findViewById<CardView>(R.id.dismiss)
                        .setOnClickListener(DialogClickListener(dialog, 9))
                } catch (e: Exception) {
                    // Failure only prints the stack trace and nothing is rethrown, so the caller
                    // cannot tell the dialog was not shown.
                    e.printStackTrace()
                }
            }
            else -> {
                // Kinds other than 0 to 3 were AppSearch library internals merged in here by R8;
                // no caller constructs them.
            }
        }
    }
}
