/*
 * Binds a caution alert whose root is a CardView. The fields expose two message text views, a
 * check box, a text view named closeButton and a custom EBGaramond_Regular view. inflate builds
 * the tree and passes it to bind. bind resolves each child by id in a fixed order and either
 * constructs the binding or throws NullPointerException for the first absent one, so every field
 * of an instance is non-null. Because the root is cast to CardView, the view given to bind must be
 * a CardView.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;
import com.talrira.patientaid.textview.EBGaramond_Regular;

public final class DarkCautionAlertBinding
implements ViewBinding {
    private final CardView rootView;
    public final TextView alertText;
    public final TextView antibioticAlartText;
    public final CheckBox checkBox;
    public final TextView closeButton;
    public final EBGaramond_Regular topAlert;

    /**
     * With no parent, the result has no parent-derived layout params and is not attached to
     * anything.
     */
    public static DarkCautionAlertBinding inflate(LayoutInflater layoutInflater) {
        return DarkCautionAlertBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attach set to false and then calling addView means bind always gets the new
     * CardView itself, never the parent. A true flag with a null viewGroup fails at addView.
     */
    public static DarkCautionAlertBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(0x7F0D0077, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return DarkCautionAlertBinding.bind(view);
    }

    private DarkCautionAlertBinding(CardView cardView, TextView textView, TextView textView2, CheckBox checkBox, TextView textView3, EBGaramond_Regular eBGaramond_Regular) {
        this.rootView = cardView;
        this.alertText = textView;
        this.antibioticAlartText = textView2;
        this.checkBox = checkBox;
        this.closeButton = textView3;
        this.topAlert = eBGaramond_Regular;
    }

    /**
     * Lookups run in the order alertText, antibioticAlartText, checkBox, closeButton, topAlert,
     * and the first null ends the chain. For example, with checkBox absent, closeButton and
     * topAlert are never searched and the message names checkBox.
     */
    public static DarkCautionAlertBinding bind(View view) {
        // Id of the first required view that could not be found, for the error message.
        int missingId = R.id.alertText;
        TextView alertText = (TextView)ViewBindings.findChildViewById(view, R.id.alertText);
        if (alertText != null) {
            missingId = R.id.antibioticAlartText;
            TextView antibioticAlartText = (TextView)ViewBindings.findChildViewById(view, R.id.antibioticAlartText);
            if (antibioticAlartText != null) {
                missingId = R.id.checkBox;
                CheckBox checkBox = (CheckBox)ViewBindings.findChildViewById(view, R.id.checkBox);
                if (checkBox != null) {
                    missingId = R.id.closeButton;
                    TextView closeButton = (TextView)ViewBindings.findChildViewById(view, R.id.closeButton);
                    if (closeButton != null) {
                        missingId = R.id.topAlert;
                        // The found view is cast to EBGaramond_Regular, so a child with this id
                        // but of another class fails with ClassCastException instead of the
                        // missing-view message.
                        EBGaramond_Regular topAlert = (EBGaramond_Regular)ViewBindings.findChildViewById(view, R.id.topAlert);
                        if (topAlert != null) {
                            // This line is reached only when all five lookups succeeded, and the
                            // root cast to CardView happens only here.
                            return new DarkCautionAlertBinding((CardView)view, alertText, antibioticAlartText, checkBox, closeButton, topAlert);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
