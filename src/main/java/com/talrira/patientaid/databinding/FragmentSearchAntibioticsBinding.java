/*
 * Binds the layout R.layout.fragment_search_antibiotics to typed view references. inflate builds
 * the view tree and passes it to bind, which looks up fifteen required children by ID and stores
 * them in public final fields alongside the root. Callers reach the search field, the fast-scroll
 * list, the progress and empty-state views and the ad views through these fields instead of
 * calling findViewById themselves. A binding exists only when every lookup succeeded, so each
 * field is non-null once the object is built; otherwise bind throws and no partial binding is
 * returned.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class FragmentSearchAntibioticsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, typed as ConstraintLayout because bind casts the passed view to
     * that type; getRoot returns it.
     */
    private final ConstraintLayout rootView;
    public final MaterialCardView aaa;
    public final AdView adView;
    public final TextView adsLoadingTextView;
    public final LinearLayout adsProgressBar;
    public final ImageView clearSearchIcon;
    public final ImageView drugOtherBrandAdsView;
    public final EditText etCompanyName;
    /**
     * Not looked up by ID: bind passes the same cast root object here too, so mainLayout and
     * getRoot() are one and the same view.
     */
    public final ConstraintLayout mainLayout;
    public final TemplateView myTemplate;
    public final ProgressBar progressBar;
    public final IndexFastScrollRecyclerView recyclerViewAntibiotics;
    public final ImageView searchIcon;
    public final Toolbar toolbar;
    public final LinearLayout tvNoData;
    public final TextView tvNoResult;
    /**
     * Typed as plain View because bind stores the lookup for R.id.view without a cast, so only
     * View methods are available on it.
     */
    public final View view;

    /**
     * Private so instances come only from bind, which has already checked every argument for null
     * before calling; the constructor just copies them into fields.
     */
    private FragmentSearchAntibioticsBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, AdView adView2, TextView textView, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, EditText editText, ConstraintLayout constraintLayout2, TemplateView templateView, ProgressBar progressBar2, IndexFastScrollRecyclerView indexFastScrollRecyclerView, ImageView imageView3, Toolbar toolbar2, LinearLayout linearLayout2, TextView textView2, View view2) {
        this.rootView = constraintLayout;
        this.aaa = materialCardView;
        this.adView = adView2;
        this.adsLoadingTextView = textView;
        this.adsProgressBar = linearLayout;
        this.clearSearchIcon = imageView;
        this.drugOtherBrandAdsView = imageView2;
        this.etCompanyName = editText;
        this.mainLayout = constraintLayout2;
        this.myTemplate = templateView;
        this.progressBar = progressBar2;
        this.recyclerViewAntibiotics = indexFastScrollRecyclerView;
        this.searchIcon = imageView3;
        this.toolbar = toolbar2;
        this.tvNoData = linearLayout2;
        this.tvNoResult = textView2;
        this.view = view2;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
     * methods without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no parent layout params and the
     * caller must add getRoot() to a container itself.
     */
    public static FragmentSearchAntibioticsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the parent must be non-null, because addView is called on it; with z false a
     * null parent is accepted.
     */
    public static FragmentSearchAntibioticsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attachment is always false here even when a parent is given, so the parent only supplies
        // layout params and the returned view is the layout root rather than the parent;
        // attaching, if asked for, happens in the addView step below.
        View inflate = layoutInflater.inflate(R.layout.fragment_search_antibiotics, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks the children up in a fixed order and stops at the first one that comes back null; the
     * view passed in must itself be a ConstraintLayout, or the cast further down throws
     * ClassCastException.
     */
    public static FragmentSearchAntibioticsBinding bind(View view) {
        // i always holds the ID currently being looked up, so after a failed lookup the exception
        // at the end names exactly that ID.
        int i = R.id.aaa;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.aaa);
        if (materialCardView != null) {
            i = R.id.adView;
            AdView adView2 = (AdView) ViewBindings.findChildViewById(view, R.id.adView);
            if (adView2 != null) {
                i = R.id.adsLoadingTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.adsLoadingTextView);
                if (textView != null) {
                    i = R.id.adsProgressBar;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adsProgressBar);
                    if (linearLayout != null) {
                        i = R.id.clearSearchIcon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.clearSearchIcon);
                        if (imageView != null) {
                            i = R.id.drugOtherBrandAdsView;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.drugOtherBrandAdsView);
                            if (imageView2 != null) {
                                i = R.id.etCompanyName;
                                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.etCompanyName);
                                if (editText != null) {
                                    // The root cast runs only after the first seven lookups
                                    // succeed, so a wrong-typed root that also lacks one of those
                                    // earlier children reports the missing child rather than a
                                    // cast failure.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    i = R.id.myTemplate;
                                    TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(view, R.id.myTemplate);
                                    if (templateView != null) {
                                        i = R.id.progressBar;
                                        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                        if (progressBar2 != null) {
                                            i = R.id.recyclerViewAntibiotics;
                                            IndexFastScrollRecyclerView indexFastScrollRecyclerView = (IndexFastScrollRecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewAntibiotics);
                                            if (indexFastScrollRecyclerView != null) {
                                                i = R.id.searchIcon;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.searchIcon);
                                                if (imageView3 != null) {
                                                    i = R.id.toolbar;
                                                    Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (toolbar2 != null) {
                                                        i = R.id.tvNoData;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tvNoData);
                                                        if (linearLayout2 != null) {
                                                            i = R.id.tvNoResult;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoResult);
                                                            if (textView2 != null) {
                                                                i = R.id.view;
                                                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.view);
                                                                if (findChildViewById != null) {
                                                                    // constraintLayout is passed twice, filling both
                                                                    // rootView and mainLayout with the same object.
                                                                    return new FragmentSearchAntibioticsBinding(constraintLayout, materialCardView, adView2, textView, linearLayout, imageView, imageView2, editText, constraintLayout, templateView, progressBar2, indexFastScrollRecyclerView, imageView3, toolbar2, linearLayout2, textView2, findChildViewById);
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
        // Reached only when some lookup returned null; getResourceName turns the int ID into its
        // "package:id/name" form, so a layout lacking tvNoResult yields "Missing required view
        // with ID: <package>:id/tvNoResult".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
