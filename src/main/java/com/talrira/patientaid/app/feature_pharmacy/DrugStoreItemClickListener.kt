/*
 * Handles item clicks in two lists on DrugStoreDetailsActivity and picks the action by caseIndex.
 * Case 0 closes the activity's alert and dials the picked number, but only if CALL_PHONE is
 * granted. Any other case takes the picked row of activity.errorlist and builds a second dialog
 * with a comment field. It then closes the list dialog, shows the new dialog and hands its add
 * button to DispatchingClickListener.
 */
package com.talrira.patientaid.app.feature_pharmacy

import androidx.core.content.PermissionChecker

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog


import app.clicks.DispatchingClickListener

import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.model.ReportTextConvertation

class DrugStoreItemClickListener(
    val activity: DrugStoreDetailsActivity,
    val caseIndex: Int,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(caseIndex) {
            0 -> {
                // Dismiss dialog.
                if (activity.alert.isShowing) activity.alert.dismiss()

                // A null listView or an item that is not a String gives "", which makes the call
                // URI just "tel:".
                val product = activity.listView?.getItemAtPosition(position) as? String
                    ?: ""

                // trim drops every character up to and including space at both ends, so " 017 "
                // becomes "tel:017".
                val call = "tel:" + product.trim { it <= ' ' }
                val intent = Intent(Intent.ACTION_CALL, Uri.parse(call))
                // Without the permission the click only dismisses the alert.
                if (PermissionChecker.checkSelfPermission(
                        activity,
                        Manifest.permission.CALL_PHONE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    activity.startActivity(intent)
                }
            }

            else -> {
                val inflater = activity.layoutInflater
                val view = if(activity.darkTheme) inflater.inflate(R.layout.layout_ph_dark_theme_drugstore_details_map, null)
                else inflater.inflate(R.layout.layout_ph_drugstore_details_map, null)

                val title = view.findViewById<View>(R.id.title) as TextView
                val subTitle = view.findViewById<View>(R.id.sub_title) as TextView
                activity.searchBox = view.findViewById<View>(R.id.search_box) as EditText

                val whichMap = view.findViewById<View>(R.id.which_map) as TextView
                val comment = view.findViewById<EditText>(R.id.comment)
                val addBtn = view.findViewById<View>(R.id.addBtn) as ImageView
                val commentLay = view.findViewById<View>(R.id.comment_lay) as TextView

                whichMap.text = (activity.resources.getString(R.string.google_map1))

                title.text = (activity.name)

                // position indexes errorlist directly, so it must match the adapter filled from
                // errorlist; in the non-Bangla path a null name leaves the subtitle as inflated.
                if (activity.banglaEnabled) {
                    subTitle.text = (activity.errorlist.get(position).name)
                } else {
                    val reportText = activity.errorlist.get(position).name
                    if (reportText != null) subTitle.text = (ReportTextConvertation.getReportInBangla(
                        activity.applicationContext,
                        reportText
                    ))
                }

                activity.fontFaceName = activity.errorlist.get(position).id1

                title.typeface = activity.face
                subTitle.typeface = activity.face

                if(activity.searchBox != null) activity.searchBox!!.hint =
                    activity.labelMapHeader

                commentLay.text = (activity.labelAddressHeader)


                val builder = AlertDialog.Builder(activity)
                builder.setView(view)

                // dialog1 is stored on the activity, and the list dialog is dismissed before
                // dialog1 is shown, so only one dialog is on screen.
                activity.dialog1 = builder.create()

                // Close the list dialog.
                activity.dialog.dismiss()

                // For a logged-in user the comment field is hidden and filled with the stored
                // email instead.
                if (activity.prefManager.isLoginUser) {
                    comment.visibility = View.GONE
                    comment.setText(activity.prefManager.email)
                }

                // The listener receives the comment field itself, so it reads whatever text the
                // field holds when tapped.
                addBtn.setOnClickListener(
                    DispatchingClickListener(
                        25,
                        comment, activity
                    )
                )


                // Displaying dialog.
                activity.dialog1.show()
            }
        }
    }
}
