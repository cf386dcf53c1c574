/*
 * Holds typed, final references to the views of the profile screen layout, so callers can reach
 * them without repeated findViewById calls. The inflate overloads build the view tree from
 * R.layout.activity_profile, attach it to a parent if asked, and pass the new root to bind. bind
 * looks up each required child by id in a fixed order. It either returns a fully populated
 * instance or throws NullPointerException naming the first id it could not find. getRoot returns
 * the outer ConstraintLayout, which is also exposed as mainLayout.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

/**
 * Every public field is set once in the private constructor and is non-null, because bind builds
 * an instance only after every lookup has returned a view.
 */
public final class ActivityProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clProfile;
    @NonNull
    public final MaterialCardView cvUpgradeToPremium;
    /**
     * Typed as TextView, like the other et-prefixed fields here except etProfilePassword, so
     * getText through it returns a CharSequence rather than an Editable.
     */
    @NonNull
    public final TextView etProfileEmail;
    @NonNull
    public final TextView etProfileName;
    @NonNull
    public final TextView etProfileOccupation;
    /**
     * The only EditText among the profile fields; bind casts the view under et_profile_password to
     * EditText, so a plain TextView under that id throws ClassCastException.
     */
    @NonNull
    public final EditText etProfilePassword;
    @NonNull
    public final TextView etProfilePhone;

    /**
     * Typed as plain View, so bind does no cast and accepts any widget under the headerLine id.
     */
    @NonNull
    public final View headerLine;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView ivPassShow;
    @NonNull
    public final ImageView ivProfilePic;
    /**
     * Refers to the same ConstraintLayout as rootView, because bind casts the root view itself and
     * passes it for both slots; changes made through either field affect one object.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbarProfile;
    @NonNull
    public final TextView tvProfileEdit;
    @NonNull
    public final TextView tvProfileGender;
    @NonNull
    public final TextView tvProfileName;
    @NonNull
    public final TextView tvProfilePhone;

    @NonNull
    public final TextView tvSubscriptionType;
    /**
     * A MaterialCardView rather than a TextView; bind casts the view under tvUpdate to this type,
     * so any other widget there throws ClassCastException.
     */
    @NonNull
    public final MaterialCardView tvUpdate;
    @NonNull
    public final TextView tvUpgradePremiumPrompt;
    /**
     * Private and reached through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Arguments are positional and many share a type (eleven TextViews, three ConstraintLayouts,
     * three ImageViews, two MaterialCardViews), so a reordered argument still compiles but wires a
     * field to the wrong view; keep this order in step with the call in bind.
     */
    private ActivityProfileBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull MaterialCardView materialCardView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull EditText editText, @NonNull TextView textView4, @NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ConstraintLayout constraintLayout3, @NonNull ScrollView scrollView, @NonNull TextView textView5, @NonNull Toolbar toolbar, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull MaterialCardView materialCardView2, @NonNull TextView textView11) {
        this.rootView = constraintLayout;
        this.clProfile = constraintLayout2;
        this.cvUpgradeToPremium = materialCardView;
        this.etProfileEmail = textView;
        this.etProfileName = textView2;
        this.etProfileOccupation = textView3;
        this.etProfilePassword = editText;
        this.etProfilePhone = textView4;
        this.headerLine = view;
        // Parameter and field names diverge here: parameter imageView fills imageView3, and
        // parameter imageView3 fills ivProfilePic, which bind supplies from iv_profile_pic.
        this.imageView3 = imageView;
        this.ivPassShow = imageView2;
        this.ivProfilePic = imageView3;
        this.mainLayout = constraintLayout3;
        this.scrollView = scrollView;
        this.title = textView5;
        this.toolbarProfile = toolbar;
        this.tvProfileEdit = textView6;
        this.tvProfileGender = textView7;
        this.tvProfileName = textView8;
        this.tvProfilePhone = textView9;
        this.tvSubscriptionType = textView10;
        this.tvUpdate = materialCardView2;
        this.tvUpgradePremiumPrompt = textView11;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attach flag, so the inflater has no parent to build LayoutParams
        // from and the root's layout_ attributes are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false even when z is true, because attaching here would make
        // inflate return the parent instead of the new root, and bind would then search the wrong
        // view; the parent is still used to create matching LayoutParams.
        View inflate = layoutInflater.inflate(R.layout.activity_profile, viewGroup, false);
        // Attaching is done by hand after inflation; z true with a null viewGroup throws
        // NullPointerException on the next line.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view) {
        // i holds the id of the lookup in progress, so when any lookup yields null, control drops
        // through every enclosing if to the throw below with that id; for example, a layout
        // lacking tv_profile_gender leaves i at R.id.tv_profile_gender.
        int i = R.id.cl_profile;
        // findChildViewById searches the descendants of view, so the root's own id is not matched;
        // each result is cast to its field type, and a type mismatch throws ClassCastException
        // rather than reaching the NullPointerException below.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_profile);
        if (constraintLayout != null) {
            i = R.id.cvUpgradeToPremium;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvUpgradeToPremium);
            if (materialCardView != null) {
                i = R.id.et_profile_email;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.et_profile_email);
                if (textView != null) {
                    i = R.id.et_profile_name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.et_profile_name);
                    if (textView2 != null) {
                        i = R.id.et_profile_occupation;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.et_profile_occupation);
                        if (textView3 != null) {
                            i = R.id.et_profile_password;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_profile_password);
                            if (editText != null) {
                                i = R.id.et_profile_phone;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.et_profile_phone);
                                if (textView4 != null) {
                                    i = R.id.headerLine;
                                    View findView = ViewBindings.findChildViewById(view, R.id.headerLine);
                                    if (findView != null) {
                                        i = R.id.imageView3;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
                                        if (imageView != null) {
                                            i = R.id.ivPassShow;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPassShow);
                                            if (imageView2 != null) {
                                                i = R.id.iv_profile_pic;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_profile_pic);
                                                if (imageView3 != null) {
                                                    // The root is cast directly instead of looked up, so
                                                    // it needs no id, but the layout's top-level element
                                                    // must be a ConstraintLayout or this line throws
                                                    // ClassCastException; i is left unchanged.
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                    i = R.id.scroll_view;
                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                                                    if (scrollView != null) {
                                                        i = R.id.title;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                        if (textView5 != null) {
                                                            i = R.id.toolbar_profile;
                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar_profile);
                                                            if (toolbar != null) {
                                                                i = R.id.tvProfileEdit;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvProfileEdit);
                                                                if (textView6 != null) {
                                                                    i = R.id.tv_profile_gender;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_profile_gender);
                                                                    if (textView7 != null) {
                                                                        i = R.id.tv_profile_name;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_profile_name);
                                                                        if (textView8 != null) {
                                                                            i = R.id.tv_profile_phone;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_profile_phone);
                                                                            if (textView9 != null) {
                                                                                i = R.id.tvSubscriptionType;
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubscriptionType);
                                                                                if (textView10 != null) {
                                                                                    i = R.id.tvUpdate;
                                                                                    MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.tvUpdate);
                                                                                    if (materialCardView2 != null) {
                                                                                        i = R.id.tvUpgradePremiumPrompt;
                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tvUpgradePremiumPrompt);
                                                                                        if (textView11 != null) {
                                                                                            // constraintLayout2, the root, is passed twice, as
                                                                                            // rootView and as mainLayout, while constraintLayout
                                                                                            // from cl_profile becomes clProfile; reaching this
                                                                                            // line means all twenty-one lookups succeeded.
                                                                                            return new ActivityProfileBinding(constraintLayout2, constraintLayout, materialCardView, textView, textView2, textView3, editText, textView4, findView, imageView, imageView2, imageView3, constraintLayout2, scrollView, textView5, toolbar, textView6, textView7, textView8, textView9, textView10, materialCardView2, textView11);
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
        // Builds a message from the full resource name of the first missing id, such as
        // com.talrira.patientaid:id/title; getResourceName throws Resources.NotFoundException
        // instead if view's Resources has no entry for i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top-level view given to bind, the same object as mainLayout.
        return this.rootView;
    }
}
