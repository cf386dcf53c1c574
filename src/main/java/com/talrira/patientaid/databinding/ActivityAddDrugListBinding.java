/*
 * Gives typed references to the views of the activity_add_drug_list layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and
 * either returns a filled instance or throws, naming the first id it could not find. Only bind
 * calls the private constructor, so once an instance exists every field is non-null. The root
 * ConstraintLayout is stored twice: as rootView behind getRoot and as the public mainLayout.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ActivityAddDrugListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout bodyUI;

    @NonNull
    public final Button button;

    /**
     * Same object as mainLayout, because bind passes the root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public static ActivityAddDrugListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's own layout attributes have no container to resolve against,
        // and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    
    @NonNull
    public static ActivityAddDrugListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself. Attaching is done by
        // hand below, which means attachToParent true needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_add_drug_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityAddDrugListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bodyUI, @NonNull Button button, @NonNull ConstraintLayout mainLayout, @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.bodyUI = bodyUI;
        this.button = button;
        this.mainLayout = mainLayout;
        this.title = title;
        this.toolbar = toolbar;
    }

    
    @NonNull
    public static ActivityAddDrugListBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the final exception names the missing child. For
        // example, if bodyUI is found but button is not, i is R.id.button when the chain falls
        // through.
        int i = R.id.bodyUI;
        ConstraintLayout bodyUI = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bodyUI);
        if (bodyUI != null) {
            i = R.id.button;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.button);
            if (button != null) {
                ConstraintLayout mainLayout = (ConstraintLayout) view;
                i = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    i = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        return new ActivityAddDrugListBinding(mainLayout, bodyUI, button, mainLayout, title, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
