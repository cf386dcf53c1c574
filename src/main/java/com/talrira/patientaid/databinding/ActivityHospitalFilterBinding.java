/*
 * Wraps one inflated activity_hospital_filter layout and exposes twenty-six of its views as typed
 * public final fields. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by id, casts it, and hands everything to the private constructor. Binding is
 * all-or-nothing: the first id that cannot be found aborts with a NullPointerException naming that
 * id, so no half-filled instance is ever built. The root must be a ConstraintLayout; getRoot
 * returns it, and the main field holds it too.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

/**
 * Each instance is tied to the single root it was bound from, and its fields never change after
 * construction, so a new root needs a new call to bind or inflate.
 */
public final class ActivityHospitalFilterBinding implements ViewBinding {
    public final ImageView advanceSearch;

    public final TextView advanceSearchButton;

    public final RadioButton all;

    public final TextView areaTag;

    public final TextView disTag;

    public final EditText etArea;

    public final EditText etChamber;

    public final EditText etDistrict;

    public final EditText etSpecialty;

    public final RadioButton female;

    public final TextView hospitalTag;

    public final RelativeLayout inputLayout;

    public final ImageView ivBanner;

    public final LinearLayout linearLayout3;

    public final ListView listView;

    /**
     * Same object as rootView: bind casts the root itself to ConstraintLayout rather than looking
     * it up, so this field and getRoot return one view.
     */
    public final ConstraintLayout main;

    public final RadioButton male;

    public final LinearLayout nameLayout;

    public final LinearLayout popupWindow;

    public final RelativeLayout rlBanner;

    public final EditText search;

    public final TextView specialtyTag;

    public final LinearLayout tagBar;

    public final TextView title;

    public final Toolbar toolbar;

    /**
     * Returned by getRoot; bind passes the same root both here and as main.
     */
    private final ConstraintLayout rootView;

    public final TextView tvNoResult;

    /**
     * Private, so instances come only from bind, which calls it only after every lookup has
     * returned non-null. The constructor checks nothing itself and stores each argument in the
     * field of the same name.
     */
    private ActivityHospitalFilterBinding(ConstraintLayout rootView, ImageView advanceSearch,
            TextView advanceSearchButton, RadioButton all, TextView areaTag,
            TextView disTag, EditText etArea, EditText etChamber,
            EditText etDistrict, EditText etSpecialty, RadioButton female,
            TextView hospitalTag, RelativeLayout inputLayout, ImageView ivBanner,
            LinearLayout linearLayout3, ListView listView, ConstraintLayout main,
            RadioButton male, LinearLayout nameLayout, LinearLayout popupWindow,
            RelativeLayout rlBanner, EditText search, TextView specialtyTag,
            LinearLayout tagBar, TextView title, Toolbar toolbar,
            TextView tvNoResult) {
        this.rootView = rootView;
        this.advanceSearch = advanceSearch;
        this.advanceSearchButton = advanceSearchButton;
        this.all = all;
        this.areaTag = areaTag;
        this.disTag = disTag;
        this.etArea = etArea;
        this.etChamber = etChamber;
        this.etDistrict = etDistrict;
        this.etSpecialty = etSpecialty;
        this.female = female;
        this.hospitalTag = hospitalTag;
        this.inputLayout = inputLayout;
        this.ivBanner = ivBanner;
        this.linearLayout3 = linearLayout3;
        this.listView = listView;
        this.main = main;
        this.male = male;
        this.nameLayout = nameLayout;
        this.popupWindow = popupWindow;
        this.rlBanner = rlBanner;
        this.search = search;
        this.specialtyTag = specialtyTag;
        this.tagBar = tagBar;
        this.title = title;
        this.toolbar = toolbar;
        this.tvNoResult = tvNoResult;
    }

    /**
     * Satisfies ViewBinding by returning the ConstraintLayout given to bind, not a fresh lookup,
     * so repeated calls return the same view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: view is the root of a layout carrying all the ids below with matching widget
     * types, and the root is a ConstraintLayout. Lookups run in a fixed order, each nested in the
     * success branch of the one before. Any null skips every remaining block and falls through to
     * the throw at the end.
     */
    public static ActivityHospitalFilterBinding bind(View view) {
        // Holds the id currently being looked up, so the final throw can name exactly the first
        // missing view. It is reassigned before each lookup and left unchanged by the root cast
        // for main.
        int id;
        {
            id = R.id.advance_search;
            // findChildViewById searches the views under the given root. The result is cast to the
            // declared widget type, so a view that exists under this id but has another type
            // raises ClassCastException instead of the missing-view error.
            ImageView advanceSearch = (ImageView) ViewBindings.findChildViewById(view, R.id.advance_search);
            if (advanceSearch != null) {
                id = R.id.advance_search_button;
                TextView advanceSearchButton = (TextView) ViewBindings.findChildViewById(view, R.id.advance_search_button);
                if (advanceSearchButton != null) {
                    id = R.id.all;
                    RadioButton all = (RadioButton) ViewBindings.findChildViewById(view, R.id.all);
                    if (all != null) {
                        id = R.id.area_tag;
                        TextView areaTag = (TextView) ViewBindings.findChildViewById(view, R.id.area_tag);
                        if (areaTag != null) {
                            id = R.id.dis_tag;
                            TextView disTag = (TextView) ViewBindings.findChildViewById(view, R.id.dis_tag);
                            if (disTag != null) {
                                id = R.id.et_area;
                                EditText etArea = (EditText) ViewBindings.findChildViewById(view, R.id.et_area);
                                if (etArea != null) {
                                    id = R.id.et_chamber;
                                    EditText etChamber = (EditText) ViewBindings.findChildViewById(view, R.id.et_chamber);
                                    if (etChamber != null) {
                                        id = R.id.et_district;
                                        EditText etDistrict = (EditText) ViewBindings.findChildViewById(view, R.id.et_district);
                                        if (etDistrict != null) {
                                            id = R.id.et_specialty;
                                            EditText etSpecialty = (EditText) ViewBindings.findChildViewById(view, R.id.et_specialty);
                                            if (etSpecialty != null) {
                                                id = R.id.female;
                                                RadioButton female = (RadioButton) ViewBindings.findChildViewById(view, R.id.female);
                                                if (female != null) {
                                                    id = R.id.hospital_tag;
                                                    TextView hospitalTag = (TextView) ViewBindings.findChildViewById(view, R.id.hospital_tag);
                                                    if (hospitalTag != null) {
                                                        id = R.id.inputLayout;
                                                        RelativeLayout inputLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.inputLayout);
                                                        if (inputLayout != null) {
                                                            id = R.id.iv_banner;
                                                            ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_banner);
                                                            if (ivBanner != null) {
                                                                id = R.id.linearLayout3;
                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout3);
                                                                if (linearLayout3 != null) {
                                                                    id = R.id.list_view;
                                                                    ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.list_view);
                                                                    if (listView != null) {
                                                                        // There is no lookup and no null check here: the
                                                                        // root itself is cast. A root that is not a
                                                                        // ConstraintLayout therefore fails with
                                                                        // ClassCastException, but only after the fifteen
                                                                        // earlier lookups have succeeded.
                                                                        ConstraintLayout main = (ConstraintLayout) view;
                                                                        id = R.id.male;
                                                                        RadioButton male = (RadioButton) ViewBindings.findChildViewById(view, R.id.male);
                                                                        if (male != null) {
                                                                            id = R.id.nameLayout;
                                                                            LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.nameLayout);
                                                                            if (nameLayout != null) {
                                                                                id = R.id.popupWindow;
                                                                                LinearLayout popupWindow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.popupWindow);
                                                                                if (popupWindow != null) {
                                                                                    id = R.id.rl_banner;
                                                                                    RelativeLayout rlBanner = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_banner);
                                                                                    if (rlBanner != null) {
                                                                                        id = R.id.search;
                                                                                        EditText search = (EditText) ViewBindings.findChildViewById(view, R.id.search);
                                                                                        if (search != null) {
                                                                                            id = R.id.specialty_tag;
                                                                                            TextView specialtyTag = (TextView) ViewBindings.findChildViewById(view, R.id.specialty_tag);
                                                                                            if (specialtyTag != null) {
                                                                                                id = R.id.tag_bar;
                                                                                                LinearLayout tagBar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tag_bar);
                                                                                                if (tagBar != null) {
                                                                                                    id = R.id.title;
                                                                                                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                                                                    if (title != null) {
                                                                                                        id = R.id.toolbar;
                                                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                        if (toolbar != null) {
                                                                                                            id = R.id.tv_no_result;
                                                                                                            TextView tvNoResult = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_result);
                                                                                                            if (tvNoResult != null) {
                                                                                                                // Reached only when all twenty-five lookups returned
                                                                                                                // non-null. The root is cast a second time for the
                                                                                                                // rootView argument and is also passed in as main.
                                                                                                                return new ActivityHospitalFilterBinding((ConstraintLayout) view, advanceSearch, advanceSearchButton, all, areaTag, disTag, etArea, etChamber, etDistrict, etSpecialty, female, hospitalTag, inputLayout, ivBanner, linearLayout3, listView, main, male, nameLayout, popupWindow, rlBanner, search, specialtyTag, tagBar, title, toolbar, tvNoResult);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure exit for every null lookup. Example: if advance_search is found but
        // advance_search_button is not, id still holds R.id.advance_search_button, so the message
        // is the prefix followed by that id's full resource name as getResourceName formats it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent with attachToParent false. The layout is inflated without a parent to
     * supply layout params, and the caller must attach the returned root itself.
     */
    public static ActivityHospitalFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHospitalFilterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The parent only
        // supplies layout params, and attaching is done separately so that inflate returns the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_hospital_filter, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        // The view is added before bind runs, so if bind then throws, the view stays attached to
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
