/*
 * Dispatches a click by a kind code, casting the untyped target and payload to the types that kind
 * expects. The three constructor arguments must therefore agree, or the click throws
 * ClassCastException. Every kind except 1 dismisses a dialog and then runs a callback. Kind 1
 * instead shows a doctor's location on the symptom screen's map, or an offline dialog when there
 * is no network.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.util.Log
import android.view.View
import callbacks.NoArgCallback
import com.google.android.gms.maps.SupportMapFragment
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.DoctorEvent
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDialogClickListener
import com.talrira.patientaid.app.feature_my_medicine.presentation.ActivityAction
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugHistoryAction
import com.talrira.patientaid.app.feature_symptom.SymptomDoctorDetailsActivity

import app.startup.TaskDispatcher

/**
 * target and payload are typed Any. Their real types are fixed per kind inside onClick.
 */
class DialogClickListener(val kind: Int,
                          val target: Any,
                          val payload: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // The holder's dialog may be null, in which case only the search action runs.
            0 -> {
                (target as DialogHolder).dialog?.dismiss()
                (payload as SearchDrugHistoryAction).invoke()
            }
            1 -> {
                val activity = target as SymptomDoctorDetailsActivity
                // getMapAsync is given the activity itself as the callback, so latitude and
                // longitude are set on it first.
                if (activity.isNetworkAvailable()) {
                    activity.mapVisible = true
                    val doctorEvent = payload as DoctorEvent
                    doctorEvent.name
                    Log.e("Patient Aid", "${doctorEvent.latitude}<2>${doctorEvent.longitude}")
                    // Both coordinates must be non-null, otherwise the !! throws before the map is
                    // shown.
                    activity.latitude = doctorEvent.latitude!!.toDouble()
                    activity.longitude = doctorEvent.longitude!!.toDouble()
                    Log.e("Patient aid", "${activity.latitude} <>${activity.longitude}")
                    activity.mapView!!.visibility = View.VISIBLE
                    val mapFragment = activity.supportFragmentManager
                            .findFragmentById(R.id.map_view) as SupportMapFragment?
                    mapFragment!!.getMapAsync(activity)
                } else {
                    // When isEnglish is false, the _b variant of the no-internet message is used.
                    val message = if (!activity.isEnglish)
                        activity.resources.getString(R.string.noInternetMessage_b)
                    else
                        activity.resources.getString(R.string.noInternetMessage)
                    val builder: AlertDialog.Builder = android.app.AlertDialog.Builder(activity)
                    builder.setTitle(activity.labelSpecialty)
                    builder.setMessage(message)
                    // The negative button uses a separate app.clicks.DialogClickListener with code
                    // 17, not this class. The positive button uses DoctorDialogClickListener with
                    // code 2.
                    builder.setNegativeButton(activity.labelName, app.clicks.DialogClickListener(17))
                    builder.setPositiveButton(activity.labelQualification, DoctorDialogClickListener(activity, 2))
                    builder.show()
                }
            }
            // Kind 2 expects an appcompat AlertDialog as target and a TaskDispatcher as payload.
            2 -> {
                (target as androidx.appcompat.app.AlertDialog).dismiss()
                (payload as TaskDispatcher).invoke()
            }
            // Kind 3 accepts any Dialog and always passes true to the ActivityAction.
            3 -> {
                (target as Dialog).dismiss()
                (payload as ActivityAction).invoke(true)
            }
            else -> {
                (target as androidx.appcompat.app.AlertDialog).dismiss()
                (payload as NoArgCallback).invoke()
            }
        }
    }
}
