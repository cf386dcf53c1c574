/*
 * Binds the native ad layout R.layout.gnt_average_template_view to typed fields for the ad
 * container, its text rows, icon, media view, rating bar and call-to-action button. Unlike a
 * standalone layout, inflate attaches the template straight into a required parent and then binds
 * against that parent, so the parent itself becomes the binding's root. bind looks up fourteen
 * children by ID in a fixed order and builds the object only when all are found; otherwise it
 * throws, naming the first missing ID.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.talrira.patientaid.R;

public final class GntAverageTemplateViewBinding implements ViewBinding {
    public final TextView adNotificationView;
    public final ConstraintLayout background;
    public final TextView body;
    public final ConstraintLayout content;
    public final AppCompatButton cta;
    public final LinearLayout headline;
    public final ImageView icon;
    /**
     * Field names are camel-cased from the snake_case IDs, so mediaView, nativeAdView, ratingBar
     * and rowTwo are filled from media_view, native_ad_view, rating_bar and row_two.
     */
    public final MediaView mediaView;
    public final ConstraintLayout middle;
    public final NativeAdView nativeAdView;
    public final TextView primary;
    public final RatingBar ratingBar;
    public final LinearLayout rowTwo;
    /**
     * Kept as a plain View with no cast, because inflate hands the parent ViewGroup itself to
     * bind; getRoot therefore returns that parent, not a separately inflated root.
     */
    private final View rootView;
    public final TextView secondary;

    /**
     * Private so instances come only from bind, which has null-checked all fifteen arguments
     * first.
     */
    private GntAverageTemplateViewBinding(View view, TextView textView, ConstraintLayout constraintLayout, TextView textView2, ConstraintLayout constraintLayout2, AppCompatButton appCompatButton, LinearLayout linearLayout, ImageView imageView, MediaView mediaView2, ConstraintLayout constraintLayout3, NativeAdView nativeAdView2, TextView textView3, RatingBar ratingBar2, LinearLayout linearLayout2, TextView textView4) {
        this.rootView = view;
        this.adNotificationView = textView;
        this.background = constraintLayout;
        this.body = textView2;
        this.content = constraintLayout2;
        this.cta = appCompatButton;
        this.headline = linearLayout;
        this.icon = imageView;
        this.mediaView = mediaView2;
        this.middle = constraintLayout3;
        this.nativeAdView = nativeAdView2;
        this.primary = textView3;
        this.ratingBar = ratingBar2;
        this.rowTwo = linearLayout2;
        this.secondary = textView4;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * There is no detached variant: the parent is required, and a null parent throws
     * NullPointerException with the message "parent" before anything is inflated.
     */
    public static GntAverageTemplateViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the inflated views to viewGroup, so by the time
            // bind runs they are already descendants of the parent and the lookups search there.
            layoutInflater.inflate(R.layout.gnt_average_template_view, viewGroup);
            // Because the lookups search the whole parent, a view already in it that carries one
            // of these IDs can be found ahead of the newly added one.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Accepts any View and searches below it, so the argument should be the container the template
     * was inflated into.
     */
    public static GntAverageTemplateViewBinding bind(View view) {
        // i tracks the ID being looked up at each step, so the final exception names the first ID
        // that was not found.
        int i = R.id.adNotificationView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.adNotificationView);
        if (textView != null) {
            i = R.id.background;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.background);
            if (constraintLayout != null) {
                i = R.id.body;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.body);
                if (textView2 != null) {
                    i = R.id.content;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content);
                    if (constraintLayout2 != null) {
                        i = R.id.cta;
                        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cta);
                        if (appCompatButton != null) {
                            i = R.id.headline;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.headline);
                            if (linearLayout != null) {
                                i = R.id.icon;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                                if (imageView != null) {
                                    i = R.id.media_view;
                                    MediaView mediaView2 = (MediaView) ViewBindings.findChildViewById(view, R.id.media_view);
                                    if (mediaView2 != null) {
                                        i = R.id.middle;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.middle);
                                        if (constraintLayout3 != null) {
                                            i = R.id.native_ad_view;
                                            NativeAdView nativeAdView2 = (NativeAdView) ViewBindings.findChildViewById(view, R.id.native_ad_view);
                                            if (nativeAdView2 != null) {
                                                i = R.id.primary;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.primary);
                                                if (textView3 != null) {
                                                    i = R.id.rating_bar;
                                                    RatingBar ratingBar2 = (RatingBar) ViewBindings.findChildViewById(view, R.id.rating_bar);
                                                    if (ratingBar2 != null) {
                                                        i = R.id.row_two;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_two);
                                                        if (linearLayout2 != null) {
                                                            i = R.id.secondary;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.secondary);
                                                            if (textView4 != null) {
                                                                // Reached only when all fourteen lookups are
                                                                // non-null, so every public field of the result is
                                                                // set.
                                                                return new GntAverageTemplateViewBinding(view, textView, constraintLayout, textView2, constraintLayout2, appCompatButton, linearLayout, imageView, mediaView2, constraintLayout3, nativeAdView2, textView3, ratingBar2, linearLayout2, textView4);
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
        // If media_view is absent, i equals R.id.media_view when the chain breaks, so the message
        // ends with ":id/media_view".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
