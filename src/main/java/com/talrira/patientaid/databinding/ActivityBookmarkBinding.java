/*
 * Gives typed access to the views of R.layout.activity_bookmark. inflate builds the tree, and bind
 * looks up nine required child IDs in field order. Only when all are found does bind pass them,
 * with the root, to the private constructor. The root is cast rather than looked up and stored as
 * both rootView and mainLayout, and the first missing ID ends binding with a NullPointerException
 * naming it.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talrira.patientaid.R;

public final class ActivityBookmarkBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final LinearLayout bottomPanel;
    /**
     * Same instance as rootView; bind never looks it up by ID.
     */
    public final RelativeLayout mainLayout;
    public final TextView message;
    public final TextView no;
    public final ViewPager pageContainer;
    public final TabLayout tabLayout;
    public final TextView title;
    public final TextView title2;
    public final Toolbar toolbar;
    public final TextView yes;

    public static ActivityBookmarkBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot=false and adds the view by hand when z is true, so bind
     * receives the inflated RelativeLayout rather than the parent. viewGroup must be non-null when
     * z is true.
     */
    public static ActivityBookmarkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_bookmark, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ActivityBookmarkBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, ViewPager viewPager, TabLayout tabLayout, TextView textView3, TextView textView4, Toolbar toolbar, TextView textView5) {
        this.rootView = relativeLayout;
        this.bottomPanel = linearLayout;
        this.mainLayout = relativeLayout2;
        this.message = textView;
        this.no = textView2;
        this.pageContainer = viewPager;
        this.tabLayout = tabLayout;
        this.title = textView3;
        this.title2 = textView4;
        this.toolbar = toolbar;
        this.yes = textView5;
    }

    public static ActivityBookmarkBinding bind(View view) {
        int i = R.id.bottomPanel;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            // The layout's top element must be a RelativeLayout or this cast throws
            // ClassCastException. The cast runs only after bottomPanel is found, so a missing
            // bottomPanel is reported before a wrong root type.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.message;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.no;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.pageContainer;
                    // pageContainer must be an androidx ViewPager and tabLayout a Material
                    // TabLayout, per the imports; other classes fail the casts.
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, i);
                    if (viewPager != null) {
                        i = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
                        if (tabLayout != null) {
                            i = R.id.title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.title2;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    i = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                                    if (toolbar != null) {
                                        i = R.id.yes;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView5 != null) {
                                            // relativeLayout is passed twice, filling both
                                            // rootView and mainLayout.
                                            return new ActivityBookmarkBinding(relativeLayout, linearLayout, relativeLayout, textView, textView2, viewPager, tabLayout, textView3, textView4, toolbar, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the first ID whose lookup returned null; for example, R.id.title2 when only that
        // view is missing. Its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
