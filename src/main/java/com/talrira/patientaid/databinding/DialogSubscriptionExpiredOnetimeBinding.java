/*
 * Gives typed access to the views of the R.layout.dialog_subscription_expired_onetime layout,
 * whose root must be a CardView. The inflate overloads build the tree and pass its root to bind,
 * which can also be called on a tree inflated elsewhere. bind finds eight required children by id,
 * takes one more reference, expiredView, straight from the root, and hands them all to the private
 * constructor. No instance is built unless each lookup succeeds, so every public field is
 * non-null.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class DialogSubscriptionExpiredOnetimeBinding implements ViewBinding {
    private final CardView rootView;

    public final MaterialCardView cvContinue;

    /**
     * Refers to the same object as rootView.
     */
    public final CardView expiredView;

    public final ImageView ivClosePremiumPrompt;

    public final ImageView ivWarn;

    public final LinearLayout llTid;

    public final TextView tvBody;

    public final TextView tvOkSubscriptionConfirmed;

    public final TextView tvTitle;

    public final TextView tvTransactionID;

    /**
     * Private, so bind is the only route to an instance and every argument has passed its null
     * check first.
     */
    private DialogSubscriptionExpiredOnetimeBinding(CardView rootView,
            MaterialCardView cvContinue, CardView expiredView, ImageView ivClosePremiumPrompt,
            ImageView ivWarn, LinearLayout llTid, TextView tvBody, TextView tvOkSubscriptionConfirmed,
            TextView tvTitle, TextView tvTransactionID) {
        this.rootView = rootView;
        this.cvContinue = cvContinue;
        this.expiredView = expiredView;
        this.ivClosePremiumPrompt = ivClosePremiumPrompt;
        this.ivWarn = ivWarn;
        this.llTid = llTid;
        this.tvBody = tvBody;
        this.tvOkSubscriptionConfirmed = tvOkSubscriptionConfirmed;
        this.tvTitle = tvTitle;
        this.tvTransactionID = tvTransactionID;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container supplies layout params and nothing is attached.
     */
    public static DialogSubscriptionExpiredOnetimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSubscriptionExpiredOnetimeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout's root card instead of parent. The
        // parent, if any, still provides layout params, and addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_subscription_expired_onetime, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first missing child; id is then left set to that child. Example: if tv_body and
     * tv_title are both absent, the message names tv_body, because tv_body is checked first.
     */
    public static DialogSubscriptionExpiredOnetimeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cv_continue;
            MaterialCardView cvContinue = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvContinue == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, because findChildViewById searches only
            // beneath rootView. The root cannot be null here, so this step has no check and does
            // not update id.
            CardView expiredView = (CardView) rootView;

            id = R.id.iv_close_premium_prompt;
            ImageView ivClosePremiumPrompt = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClosePremiumPrompt == null) {
                break missingId;
            }

            id = R.id.iv_warn;
            ImageView ivWarn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWarn == null) {
                break missingId;
            }

            id = R.id.ll_tid;
            // If a view with this id is not a LinearLayout, the cast throws ClassCastException
            // rather than the missing-view error.
            LinearLayout llTid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTid == null) {
                break missingId;
            }

            id = R.id.tv_body;
            TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tv_ok_subscription_confirmed;
            TextView tvOkSubscriptionConfirmed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOkSubscriptionConfirmed == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_transactionID;
            TextView tvTransactionID = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionID == null) {
                break missingId;
            }

            // rootView goes in twice, once as the root and once as expiredView.
            return new DialogSubscriptionExpiredOnetimeBinding((CardView) rootView, cvContinue,
                    expiredView, ivClosePremiumPrompt, ivWarn, llTid, tvBody, tvOkSubscriptionConfirmed,
                    tvTitle, tvTransactionID);
        }
        // The message names the resource, e.g. com.talrira.patientaid:id/tv_body, instead of the
        // raw int.
        String missingId = rootView.getResources().getResourceName(id);
        // Not caught in this class, so it reaches whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
