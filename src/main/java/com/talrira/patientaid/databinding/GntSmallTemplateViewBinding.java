/*
 * Binds the native ad layout R.layout.gnt_small_template_view to typed fields for the ad
 * container, text rows, icon, media view, rating bar and call-to-action button. It works like the
 * average template binding but has no body text or middle section, so bind checks twelve IDs.
 * inflate requires a parent, attaches the template into it and binds against that parent, which
 * becomes the root; a binding is built only when every lookup succeeds.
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

public final class GntSmallTemplateViewBinding implements ViewBinding {
    public final TextView adNotificationView;
    public final ConstraintLayout background;
    public final ConstraintLayout content;
    public final AppCompatButton cta;
    public final LinearLayout headline;
    public final ImageView icon;
    /**
     * Filled from R.id.media_view; likewise nativeAdView, ratingBar and rowTwo come from
     * native_ad_view, rating_bar and row_two.
     */
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final TextView primary;
    public final RatingBar ratingBar;
    public final LinearLayout rowTwo;
    /**
     * Plain View holding whatever bind received; after inflate this is the parent ViewGroup, so
     * getRoot returns the container, not the template's own top view.
     */
    private final View rootView;
    public final TextView secondary;

    private GntSmallTemplateViewBinding(View view, TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatButton appCompatButton, LinearLayout linearLayout, ImageView imageView, MediaView mediaView2, NativeAdView nativeAdView2, TextView textView2, RatingBar ratingBar2, LinearLayout linearLayout2, TextView textView3) {
        this.rootView = view;
        this.adNotificationView = textView;
        this.background = constraintLayout;
        this.content = constraintLayout2;
        this.cta = appCompatButton;
        this.headline = linearLayout;
        this.icon = imageView;
        this.mediaView = mediaView2;
        this.nativeAdView = nativeAdView2;
        this.primary = textView2;
        this.ratingBar = ratingBar2;
        this.rowTwo = linearLayout2;
        this.secondary = textView3;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * A null parent throws NullPointerException with the message "parent" before inflating, so
     * there is no way to inflate this template detached.
     */
    public static GntSmallTemplateViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the template's views to viewGroup, which is why
            // bind can then search the parent for them.
            layoutInflater.inflate(R.layout.gnt_small_template_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Looks the twelve children up in a fixed order and stops at the first null result.
     */
    public static GntSmallTemplateViewBinding bind(View view) {
        // i always holds the ID being looked up, so the exception below reports exactly the child
        // that was missing.
        int i = R.id.adNotificationView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.adNotificationView);
        if (textView != null) {
            i = R.id.background;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.background);
            if (constraintLayout != null) {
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
                                    i = R.id.native_ad_view;
                                    NativeAdView nativeAdView2 = (NativeAdView) ViewBindings.findChildViewById(view, R.id.native_ad_view);
                                    if (nativeAdView2 != null) {
                                        i = R.id.primary;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.primary);
                                        if (textView2 != null) {
                                            i = R.id.rating_bar;
                                            RatingBar ratingBar2 = (RatingBar) ViewBindings.findChildViewById(view, R.id.rating_bar);
                                            if (ratingBar2 != null) {
                                                i = R.id.row_two;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_two);
                                                if (linearLayout2 != null) {
                                                    i = R.id.secondary;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.secondary);
                                                    if (textView3 != null) {
                                                        // Reached only after all twelve lookups returned
                                                        // non-null views, so no field of the result is null.
                                                        return new GntSmallTemplateViewBinding(view, textView, constraintLayout, constraintLayout2, appCompatButton, linearLayout, imageView, mediaView2, nativeAdView2, textView2, ratingBar2, linearLayout2, textView3);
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
        // For example, a layout lacking rating_bar leaves i at R.id.rating_bar and produces
        // "Missing required view with ID: <package>:id/rating_bar".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
