/*
 * Handles a dialog button press in one of two ways, chosen by the kind given at construction.
 * Kinds 0 and 2 open the system wireless settings. Kind 1, or any other kind, replaces the current
 * symptom-speciality screen with its matching symptom list, passing ids and a name.
 */
package com.talrira.patientaid.app.feature_doctor.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.talrira.patientaid.app.feature_symptom.SymptomBangleSpeciality;
import com.talrira.patientaid.app.feature_symptom.SymptomEnglishSpeciality;
import com.talrira.patientaid.app.feature_symptom.SymptomListBangle;
import com.talrira.patientaid.app.feature_symptom.SymptomListEnglish;

public final class DoctorDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public DoctorDialogClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is ignored, so every button this listener is attached to performs the
        // same action.
        switch (this.kind) {
            case 0: {
                activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                return;
            }
            case 1: {
                SymptomBangleSpeciality speciality = (SymptomBangleSpeciality) this.activity;
                Intent intent = new Intent(speciality, SymptomListBangle.class);
                // An existing SymptomListBangle in the task comes to the front and the activities
                // above it close.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("ids", speciality.getIds());
                intent.putExtra("name1", speciality.getSecondaryName());
                speciality.startActivity(intent);
                // Calling finish after startActivity removes the speciality screen, so going back
                // from the list skips it.
                speciality.finish();
                return;
            }
            case 2: {
                activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                return;
            }
            // The default covers kind 3 and any unexpected value. Here the activity must be a
            // SymptomEnglishSpeciality, which supplies its ids from getSearchIds and its name from
            // getSpecialityName under the same extra keys as the Bangla branch.
            default: {
                SymptomEnglishSpeciality speciality = (SymptomEnglishSpeciality) this.activity;
                Intent intent = new Intent(speciality, SymptomListEnglish.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("ids", speciality.getSearchIds());
                intent.putExtra("name1", speciality.getSpecialityName());
                speciality.startActivity(intent);
                speciality.finish();
                return;
            }
        }
    }
}
