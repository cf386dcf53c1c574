/*
 * Wraps the root of the activity_diabetes_record layout as a ConstraintLayout. No child views are
 * looked up, so bind only checks the root for null and casts it.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrira.patientaid.R;

public final class ActivityDiabetesRecordBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public static ActivityDiabetesRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDiabetesRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_diabetes_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ActivityDiabetesRecordBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityDiabetesRecordBinding bind(View rootView) {
        // This explicit check takes the place of the per-view lookups. A null root fails with a
        // NullPointerException naming rootView before the cast, and a non-null root of another
        // type fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityDiabetesRecordBinding((ConstraintLayout) rootView);
    }
}
