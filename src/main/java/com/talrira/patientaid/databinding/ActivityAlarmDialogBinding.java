/*
 * Gives typed references to the views of the activity_alarm_dialog layout: three buttons, a
 * ListView, a TextView and the LinearLayouts ss and sss. The inflate overloads create the tree and
 * pass the root to bind. bind checks seven child ids in order and throws on the first absent one,
 * so an instance built through the private constructor has no null fields. The root RelativeLayout
 * is held both as rootView and as the public myActivity.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ActivityAlarmDialogBinding implements ViewBinding {
    @NonNull
    public final Button delayDrug;

    @NonNull
    public final ListView listView5;
    @NonNull
    public final RelativeLayout myActivity;
    /**
     * Same RelativeLayout as myActivity; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout ss;

    @NonNull
    public final LinearLayout sss;

    @NonNull
    public final Button stopAlarm;

    @NonNull
    public final Button takeDrug;

    @NonNull
    public final TextView textView1;

    @NonNull
    public static ActivityAlarmDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAlarmDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so the root itself is returned. With attachToParent true it is then
        // added with addView, which requires viewGroup to be non-null.
        View root = layoutInflater.inflate(R.layout.activity_alarm_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Three Button parameters sit among the others, so their order must match the call in bind or
     * the wrong button lands in each field.
     */
    private ActivityAlarmDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button delayDrug, @NonNull ListView listView5, @NonNull RelativeLayout myActivity, @NonNull LinearLayout ss, @NonNull LinearLayout sss, @NonNull Button stopAlarm, @NonNull Button takeDrug, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.delayDrug = delayDrug;
        this.listView5 = listView5;
        this.myActivity = myActivity;
        this.ss = ss;
        this.sss = sss;
        this.stopAlarm = stopAlarm;
        this.takeDrug = takeDrug;
        this.textView1 = textView1;
    }

    @NonNull
    public static ActivityAlarmDialogBinding bind(@NonNull View view) {
        // i holds the id being searched. If delayDrug and listView5 are found but ss is not, the
        // throw reports R.id.ss.
        int i = R.id.delayDrug;
        Button delayDrug = (Button) ViewBindings.findChildViewById(view, R.id.delayDrug);
        if (delayDrug != null) {
            i = R.id.listView5;
            ListView listView5 = (ListView) ViewBindings.findChildViewById(view, R.id.listView5);
            if (listView5 != null) {
                // The root is cast, not looked up, because findChildViewById searches only its
                // descendants. A root of another type fails with ClassCastException, and i is not
                // changed for this step.
                RelativeLayout myActivity = (RelativeLayout) view;
                i = R.id.ss;
                LinearLayout ss = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ss);
                if (ss != null) {
                    i = R.id.sss;
                    LinearLayout sss = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sss);
                    if (sss != null) {
                        i = R.id.stop_alarm;
                        Button stopAlarm = (Button) ViewBindings.findChildViewById(view, R.id.stop_alarm);
                        if (stopAlarm != null) {
                            i = R.id.take_drug;
                            Button takeDrug = (Button) ViewBindings.findChildViewById(view, R.id.take_drug);
                            if (takeDrug != null) {
                                i = R.id.textView1;
                                TextView textView1 = (TextView) ViewBindings.findChildViewById(view, R.id.textView1);
                                if (textView1 != null) {
                                    // myActivity fills both the root slot and the public field, so
                                    // both refer to one view.
                                    return new ActivityAlarmDialogBinding(myActivity, delayDrug, listView5, myActivity, ss, sss, stopAlarm, takeDrug, textView1);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any nested check fails. The resource name of i, in package:id/entry form,
        // is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
