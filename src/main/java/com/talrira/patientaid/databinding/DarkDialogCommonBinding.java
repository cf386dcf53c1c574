/*
 * Binds a common dialog card: a CardView root containing a Lottie animation view, an inner
 * CardView, two image views and five text views. inflate builds the tree and delegates to bind.
 * bind resolves the nine children by id in a fixed order, then builds the instance or throws
 * NullPointerException naming the first absent id. The public field names do not match the ids
 * they are bound from, so the mapping in bind is the reference for which view each field holds.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrira.patientaid.R;

public final class DarkDialogCommonBinding
implements ViewBinding {
    /**
     * This is the outer card passed to bind. cvUpgradeDialogueSubscriptionRequired is a separate
     * CardView that is looked up by id beneath it.
     */
    private final CardView rootView;
    public final LottieAnimationView animationView;
    public final CardView cvUpgradeDialogueSubscriptionRequired;
    public final ImageView imageView3;
    public final ImageView ivClose;
    public final TextView tvBody;
    public final TextView tvBody2;
    public final TextView tvButton;
    public final TextView tvTitle;
    public final TextView tvUpgradePremiumPrompt;

    /**
     * With no parent, the dialog view gets no parent-derived layout params and is left unattached
     * for the caller to place.
     */
    public static DarkDialogCommonBinding inflate(LayoutInflater layoutInflater) {
        return DarkDialogCommonBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attach set to false and then adding the view explicitly means bind receives
     * the CardView root itself. A true flag with a null viewGroup fails at addView.
     */
    public static DarkDialogCommonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(0x7F0D007A, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return DarkDialogCommonBinding.bind(view);
    }

    /**
     * The parameters are positional: the root, the animation view, the inner card, two image views
     * and five text views, in the order bind passes them. Swapping two TextView arguments would
     * still compile and would silently swap the fields.
     */
    private DarkDialogCommonBinding(CardView cardView, LottieAnimationView lottieAnimationView, CardView cardView2, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = cardView;
        this.animationView = lottieAnimationView;
        this.cvUpgradeDialogueSubscriptionRequired = cardView2;
        this.imageView3 = imageView;
        this.ivClose = imageView2;
        this.tvBody = textView;
        this.tvBody2 = textView2;
        this.tvButton = textView3;
        this.tvTitle = textView4;
        this.tvUpgradePremiumPrompt = textView5;
    }

    /**
     * The field-to-id mapping follows the constructor order. animationView comes from
     * lottieAnimationView, cvUpgradeDialogueSubscriptionRequired from card_view, imageView3 from
     * imageView and ivClose from imageView2. tvBody comes from textView_3, tvBody2 from
     * text_view2, tvButton from text_view3, tvTitle from textView4 and tvUpgradePremiumPrompt from
     * textView5.
     */
    public static DarkDialogCommonBinding bind(View view) {
        // Id of the first required view that could not be found, for the error message.
        int missingId = R.id.lottieAnimationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewBindings.findChildViewById(view, R.id.lottieAnimationView);
        if (lottieAnimationView != null) {
            missingId = R.id.card_view;
            // Both the root and this child are CardViews; this one is the descendant with id
            // card_view, and it is stored separately from rootView.
            CardView cardView = (CardView)ViewBindings.findChildViewById(view, R.id.card_view);
            if (cardView != null) {
                missingId = R.id.imageView;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.imageView);
                if (imageView != null) {
                    missingId = R.id.imageView2;
                    ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, R.id.imageView2);
                    if (imageView2 != null) {
                        // The text ids mix naming styles (textView_3, text_view2, text_view3,
                        // textView4). Writing one with the wrong separator or case names a
                        // different id, or one that does not exist.
                        missingId = R.id.textView_3;
                        TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.textView_3);
                        if (textView != null) {
                            missingId = R.id.text_view2;
                            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.text_view2);
                            if (textView2 != null) {
                                missingId = R.id.text_view3;
                                TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.text_view3);
                                if (textView3 != null) {
                                    missingId = R.id.textView4;
                                    TextView textView4 = (TextView)ViewBindings.findChildViewById(view, R.id.textView4);
                                    if (textView4 != null) {
                                        missingId = R.id.textView5;
                                        TextView textView5 = (TextView)ViewBindings.findChildViewById(view, R.id.textView5);
                                        if (textView5 != null) {
                                            // This line is reached only when all nine lookups
                                            // returned non-null, and the root cast to CardView
                                            // happens here.
                                            return new DarkDialogCommonBinding((CardView)view, lottieAnimationView, cardView, imageView, imageView2, textView, textView2, textView3, textView4, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first absent view. For example, with imageView2 absent, none of the
        // five text views are searched and the message names imageView2.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
