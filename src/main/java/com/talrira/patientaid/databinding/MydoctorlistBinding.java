/*
 * Inflates the mydoctorlist layout and holds references to its card, alarm image and four text
 * views. The inflate methods create the view tree, and bind checks the six ids in a fixed order.
 * bind stops at the first absent one with a NullPointerException naming that id, so every public
 * field is set once a binding is returned.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class MydoctorlistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivAlarm;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSpecialty;

    @NonNull
    public static MydoctorlistBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent layout params to apply to the root, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MydoctorlistBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent but attach set to false, so the root gets the parent's
        // layout params while bind receives the root view itself. addView then attaches it only
        // when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.mydoctorlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private MydoctorlistBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
                                @NonNull ImageView ivAlarm, @NonNull TextView textView13,
                                @NonNull TextView textView14, @NonNull TextView tvName,
                                @NonNull TextView tvSpecialty) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivAlarm = ivAlarm;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.tvName = tvName;
        this.tvSpecialty = tvSpecialty;
    }

    @NonNull
    public static MydoctorlistBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each step stores the id before the lookup. If, for example, textView13 is found but
        // textView14 is not, the break leaves id set to textView14 and the message names it.
        missingId: {
            id = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iv_alarm;
            ImageView ivAlarm = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_alarm);
            if (ivAlarm == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView13);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView14);
            if (textView14 == null) {
                break missingId;
            }

            // This id is written with a capital N, tv_Name, and the lookup uses it exactly so.
            id = R.id.tv_Name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_Name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_specialty;
            TextView tvSpecialty = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_specialty);
            if (tvSpecialty == null) {
                break missingId;
            }

            // This line is reached only when all six lookups succeeded. The cast requires the root
            // to be a LinearLayout.
            return new MydoctorlistBinding((LinearLayout) rootView, cardView, ivAlarm, textView13,
                    textView14, tvName, tvSpecialty);
        }
        // Reached only through a break. getResourceName gives the id's readable name, which is
        // appended to the message before the throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
