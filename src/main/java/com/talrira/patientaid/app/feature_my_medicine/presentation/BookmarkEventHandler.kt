/*
 * Receives the result of a bookmark operation and turns it into UI work for the activity. A
 * success posts ListUpdateRunnable to the main looper with the same fromWhere and position. A
 * failure is routed by fromWhere, either opening the create-profile dialog or posting DialogTask
 * with mode 2. A failure with any other fromWhere value is ignored.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import callbacks.BookmarkResultCallback
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_my_medicine.CreateProfileClickListener
import com.talrira.patientaid.app.feature_my_medicine.ProfileDialogClickListener
import tasks.DialogTask

class BookmarkEventHandler(val activity: MyMedicineActivity) : BookmarkResultCallback {
    override fun invoke(success: Boolean, fromWhere: String, position: Int) {
        if (success) {
            // The handler is bound to the main looper, so the list update runs on the UI thread
            // whatever thread invoked this callback.
            val handler = Handler(Looper.getMainLooper())
            val listUpdate = ListUpdateRunnable(activity, fromWhere, position)
            handler.post(listUpdate)
        } else if (fromWhere == "create_new_bookmark_profile") {
            val repository = activity.repository
            // One BookmarkDialogCallback with mode 1 is shared by both buttons, and the close
            // button's listener adds 0 as its own extra argument.
            val callback = BookmarkDialogCallback(activity, 1)
            val manager = PrefManager(activity)
            val dialog = AlertDialog.Builder(activity).create()
            // Dialog asking for the name of the new bookmark profile
            val view = LayoutInflater.from(activity)
                .inflate(if (manager.isDarkThemeEnabled) R.layout.dark_dialog_create_profile else R.layout.dialog_create_profile, null, false)
            val closeButton: View = view.findViewById<ImageView>(R.id.imageView2)
            val createButton: View = view.findViewById<TextView>(R.id.text_view3)
            val profileNameInput = view.findViewById<EditText>(R.id.etProfileName)
            dialog.setView(view)
            // A transparent window background keeps the default dialog frame from drawing behind
            // the inflated layout.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
            createButton.setOnClickListener(
                CreateProfileClickListener(profileNameInput, dialog, activity, repository, callback)
            )
            closeButton.setOnClickListener(ProfileDialogClickListener(dialog, callback, 0))
        } else if (fromWhere == "delete_bookmark_profile") {
            val handler = Handler(Looper.getMainLooper())
            // Deleting a profile is handed to DialogTask with mode 2 and the same position, posted
            // to the main looper like the success path.
            val profileRemove = DialogTask(activity, position, 2)
            handler.post(profileRemove)
        }
    }
}
