/*
 * Holds a direct reference to each view of the activity_directory_fragment layout, so callers read
 * fields instead of calling findViewById. An instance comes either from inflate, which inflates
 * the layout and then hands the result to bind, or from bind on a view tree that already exists.
 * bind looks up each required child in a fixed order and records the ID of the lookup in progress.
 * It then either passes every view to the private constructor or throws, naming the first view
 * that is absent. Every field is final, and the root ScrollView is stored twice, as rootView and
 * as svDirectory.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDirectoryFragmentBinding implements ViewBinding {

    @NonNull
    public final TextView ambulanceText;

    @NonNull
    public final TextView bloodBankText;

    @NonNull
    public final LinearLayout btnAmbulance;

    @NonNull
    public final LinearLayout btnAsk;

    @NonNull
    public final LinearLayout btnBloodBank;

    @NonNull
    public final LinearLayout btnDoctor;

    @NonNull
    public final LinearLayout btnHospital;

    @NonNull
    public final LinearLayout btnPharmacy;

    @NonNull
    public final LinearLayout btnTika;

    @NonNull
    public final TextView doctorText;

    @NonNull
    public final TextView hospitalText;

    @NonNull
    public final ImageView ivAmbulance;

    @NonNull
    public final ImageView ivBloodBank;

    @NonNull
    public final ImageView ivDoctors;

    @NonNull
    public final ImageView ivHospital;

    @NonNull
    public final ImageView ivPharmacy;

    @NonNull
    public final ImageView ivTika;

    @NonNull
    public final LinearLayout mainLayoutDirectoryFragment;

    @NonNull
    public final TextView pharmacyText;

    /**
     * The view passed to bind; getRoot returns it, and it is the same object as svDirectory.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Not found by ID lookup: bind casts the root view itself to ScrollView and stores it here, so
     * it always equals getRoot().
     */
    @NonNull
    public final ScrollView svDirectory;

    @NonNull
    public final TextView tvAsk;

    @NonNull
    public final TextView tvTika;

    /**
     * Passes a null parent, so the layout's root layout_* attributes are not resolved against any
     * container and the view is not attached; the caller has to place getRoot() itself.
     */
    @NonNull
    public static ActivityDirectoryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false, because the true branch calls
     * viewGroup.addView on it.
     */
    @NonNull
    public static ActivityDirectoryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attaching. With true, the inflater would return
        // viewGroup instead of the layout's own root, and bind would search the wrong tree;
        // viewGroup is still supplied so the inflater can build layout params for it.
        View viewInflate = layoutInflater.inflate(R.layout.activity_directory_fragment, viewGroup, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws for a missing child, the
            // inflated view stays inside viewGroup.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Wraps an existing tree whose root must be a ScrollView holding all 21 child IDs below.
     * ViewBindings.findChildViewById searches only the root's descendants, not the root itself.
     * The lookups run in the order written and stop at the first null. A view that is found but
     * has the wrong class throws ClassCastException from its cast instead of the missing-view
     * exception.
     */
    @NonNull
    public static ActivityDirectoryFragmentBinding bind(@NonNull View view) {
        // ID reported if the next required view is missing
        int missingId = R.id.ambulanceText;
        TextView ambulanceText = (TextView) ViewBindings.findChildViewById(view, R.id.ambulanceText);
        if (ambulanceText != null) {
            // Each step assigns missingId before searching, so a null result falls through every
            // enclosing if to the throw with that step's ID. For example, if ambulanceText is
            // found but bloodBankText is not, the message names bloodBankText.
            missingId = R.id.bloodBankText;
            TextView bloodBankText = (TextView) ViewBindings.findChildViewById(view, R.id.bloodBankText);
            if (bloodBankText != null) {
                missingId = R.id.btn_ambulance;
                LinearLayout btnAmbulance = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_ambulance);
                if (btnAmbulance != null) {
                    missingId = R.id.btn_ask;
                    LinearLayout btnAsk = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_ask);
                    if (btnAsk != null) {
                        missingId = R.id.btn_blood_bank;
                        LinearLayout btnBloodBank = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_blood_bank);
                        if (btnBloodBank != null) {
                            missingId = R.id.btn_doctor;
                            LinearLayout btnDoctor = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_doctor);
                            if (btnDoctor != null) {
                                missingId = R.id.btn_hospital;
                                LinearLayout btnHospital = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_hospital);
                                if (btnHospital != null) {
                                    missingId = R.id.btn_pharmacy;
                                    LinearLayout btnPharmacy = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_pharmacy);
                                    if (btnPharmacy != null) {
                                        missingId = R.id.btn_tika;
                                        LinearLayout btnTika = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_tika);
                                        if (btnTika != null) {
                                            missingId = R.id.doctorText;
                                            TextView doctorText = (TextView) ViewBindings.findChildViewById(view, R.id.doctorText);
                                            if (doctorText != null) {
                                                missingId = R.id.hospitalText;
                                                TextView hospitalText = (TextView) ViewBindings.findChildViewById(view, R.id.hospitalText);
                                                if (hospitalText != null) {
                                                    missingId = R.id.iv_ambulance;
                                                    ImageView ivAmbulance = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_ambulance);
                                                    if (ivAmbulance != null) {
                                                        missingId = R.id.iv_blood_bank;
                                                        ImageView ivBloodBank = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_blood_bank);
                                                        if (ivBloodBank != null) {
                                                            missingId = R.id.iv_doctors;
                                                            ImageView ivDoctors = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_doctors);
                                                            if (ivDoctors != null) {
                                                                missingId = R.id.iv_hospital;
                                                                ImageView ivHospital = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_hospital);
                                                                if (ivHospital != null) {
                                                                    missingId = R.id.iv_pharmacy;
                                                                    ImageView ivPharmacy = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_pharmacy);
                                                                    if (ivPharmacy != null) {
                                                                        missingId = R.id.iv_tika;
                                                                        ImageView ivTika = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_tika);
                                                                        if (ivTika != null) {
                                                                            missingId = R.id.main_layout_directory_fragment;
                                                                            LinearLayout mainLayoutDirectoryFragment = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout_directory_fragment);
                                                                            if (mainLayoutDirectoryFragment != null) {
                                                                                missingId = R.id.pharmacyText;
                                                                                TextView pharmacyText = (TextView) ViewBindings.findChildViewById(view, R.id.pharmacyText);
                                                                                if (pharmacyText != null) {
                                                                                    // The root is cast rather than looked up, because
                                                                                    // findChildViewById would not match it. If the view
                                                                                    // passed in is not a ScrollView, this throws
                                                                                    // ClassCastException, but only after all earlier
                                                                                    // children have been found.
                                                                                    ScrollView svDirectory = (ScrollView) view;
                                                                                    missingId = R.id.tv_ask;
                                                                                    TextView tvAsk = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ask);
                                                                                    if (tvAsk != null) {
                                                                                        missingId = R.id.tv_tika;
                                                                                        TextView tvTika = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tika);
                                                                                        if (tvTika != null) {
                                                                                            // Reached only when all 21 lookups succeed. The root
                                                                                            // is passed twice, as rootView and as svDirectory,
                                                                                            // and both are the same object.
                                                                                            return new ActivityDirectoryFragmentBinding((ScrollView) view, ambulanceText, bloodBankText, btnAmbulance, btnAsk, btnBloodBank, btnDoctor, btnHospital, btnPharmacy, btnTika, doctorText, hospitalText, ivAmbulance, ivBloodBank, ivDoctors, ivHospital, ivPharmacy, ivTika, mainLayoutDirectoryFragment, pharmacyText, svDirectory, tvAsk, tvTika);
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
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message points at the layout entry, such as the tv_tika ID when the last lookup fails,
        // rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    private ActivityDirectoryFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView ambulanceText, @NonNull TextView bloodBankText, @NonNull LinearLayout btnAmbulance, @NonNull LinearLayout btnAsk, @NonNull LinearLayout btnBloodBank, @NonNull LinearLayout btnDoctor, @NonNull LinearLayout btnHospital, @NonNull LinearLayout btnPharmacy, @NonNull LinearLayout btnTika, @NonNull TextView doctorText, @NonNull TextView hospitalText, @NonNull ImageView ivAmbulance, @NonNull ImageView ivBloodBank, @NonNull ImageView ivDoctors, @NonNull ImageView ivHospital, @NonNull ImageView ivPharmacy, @NonNull ImageView ivTika, @NonNull LinearLayout mainLayoutDirectoryFragment, @NonNull TextView pharmacyText, @NonNull ScrollView svDirectory, @NonNull TextView tvAsk, @NonNull TextView tvTika) {
        this.rootView = rootView;
        this.ambulanceText = ambulanceText;
        this.bloodBankText = bloodBankText;
        this.btnAmbulance = btnAmbulance;
        this.btnAsk = btnAsk;
        this.btnBloodBank = btnBloodBank;
        this.btnDoctor = btnDoctor;
        this.btnHospital = btnHospital;
        this.btnPharmacy = btnPharmacy;
        this.btnTika = btnTika;
        this.doctorText = doctorText;
        this.hospitalText = hospitalText;
        this.ivAmbulance = ivAmbulance;
        this.ivBloodBank = ivBloodBank;
        this.ivDoctors = ivDoctors;
        this.ivHospital = ivHospital;
        this.ivPharmacy = ivPharmacy;
        this.ivTika = ivTika;
        this.mainLayoutDirectoryFragment = mainLayoutDirectoryFragment;
        this.pharmacyText = pharmacyText;
        this.svDirectory = svDirectory;
        this.tvAsk = tvAsk;
        this.tvTika = tvTika;
    }
}
