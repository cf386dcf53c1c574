package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for a LinearLayout root with 27 required children, including a Time and a Txt TextView
 * for each weekday. Every field is non-null after bind succeeds.
 */
public final class DarkChamberListBinding
implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView btnAdd;
    public final ImageView btnMap;
    public final TextView day;
    public final LinearLayout detailsShow;
    public final TextView friTime;
    public final TextView friTxt;
    public final LinearLayout llDocInfo;
    public final TextView monTime;
    public final TextView monTxt;
    public final ImageView more;
    public final TextView satTime;
    public final TextView satTxt;
    public final TextView sunTime;
    public final TextView sunTxt;
    public final TextView thuTime;
    public final TextView thuTxt;
    public final TextView time;
    public final TextView tueTime;
    public final TextView tueTxt;
    public final TextView txAddress1;
    public final TextView txChamber1;
    public final TextView txFee;
    public final TextView txFee1;
    public final TextView txNote;
    public final TextView txTime;
    public final TextView wedTime;
    public final TextView wedTxt;

    public static DarkChamberListBinding inflate(LayoutInflater layoutInflater) {
        return DarkChamberListBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflated unattached so bind sees the layout root. Attaching only on request means a true
     * attachToParent needs a non-null parent.
     */
    public static DarkChamberListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(0x7F0D0078, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return DarkChamberListBinding.bind(view);
    }

    /**
     * Arguments are matched by position, and most share the TextView type. Swapping two of them
     * still compiles and silently binds the wrong view. The call in bind must list them in exactly
     * this order, which is also the order of the assignments below.
     */
    private DarkChamberListBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, TextView textView, LinearLayout linearLayout2, TextView textView2, TextView textView3, LinearLayout linearLayout3, TextView textView4, TextView textView5, ImageView imageView3, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22) {
        this.rootView = linearLayout;
        this.btnAdd = imageView;
        this.btnMap = imageView2;
        this.day = textView;
        this.detailsShow = linearLayout2;
        this.friTime = textView2;
        this.friTxt = textView3;
        this.llDocInfo = linearLayout3;
        this.monTime = textView4;
        this.monTxt = textView5;
        this.more = imageView3;
        this.satTime = textView6;
        this.satTxt = textView7;
        this.sunTime = textView8;
        this.sunTxt = textView9;
        this.thuTime = textView10;
        this.thuTxt = textView11;
        this.time = textView12;
        this.tueTime = textView13;
        this.tueTxt = textView14;
        this.txAddress1 = textView15;
        this.txChamber1 = textView16;
        this.txFee = textView17;
        this.txFee1 = textView18;
        this.txNote = textView19;
        this.txTime = textView20;
        this.wedTime = textView21;
        this.wedTxt = textView22;
    }

    /**
     * The labeled block replaces 27 levels of nesting. Each failed lookup breaks out with
     * missingId still holding that child's id. Adding a view takes four steps: set missingId, look
     * it up, break on null, and pass it to the constructor in its slot.
     */
    public static DarkChamberListBinding bind(View view) {
        // Id of the first required view that could not be found, for the error message.
        int missingId;
        lookup: {
            // Children are checked in this order, and the first absent one is reported. Later
            // children are never looked up.
            missingId = 2131362140;
            ImageView btnAdd = (ImageView)ViewBindings.findChildViewById(view, 2131362140);
            if (btnAdd == null) break lookup;
            missingId = 2131362151;
            ImageView btnMap = (ImageView)ViewBindings.findChildViewById(view, 2131362151);
            if (btnMap == null) break lookup;
            missingId = 2131362330;
            TextView day = (TextView)ViewBindings.findChildViewById(view, 2131362330);
            if (day == null) break lookup;
            missingId = 2131362346;
            LinearLayout detailsShow = (LinearLayout)ViewBindings.findChildViewById(view, 2131362346);
            if (detailsShow == null) break lookup;
            missingId = 2131362492;
            TextView friTime = (TextView)ViewBindings.findChildViewById(view, 2131362492);
            if (friTime == null) break lookup;
            missingId = 2131362493;
            TextView friTxt = (TextView)ViewBindings.findChildViewById(view, 2131362493);
            if (friTxt == null) break lookup;
            missingId = 2131362764;
            LinearLayout llDocInfo = (LinearLayout)ViewBindings.findChildViewById(view, 2131362764);
            if (llDocInfo == null) break lookup;
            missingId = 2131362883;
            TextView monTime = (TextView)ViewBindings.findChildViewById(view, 2131362883);
            if (monTime == null) break lookup;
            missingId = 2131362884;
            TextView monTxt = (TextView)ViewBindings.findChildViewById(view, 2131362884);
            if (monTxt == null) break lookup;
            missingId = 2131362891;
            ImageView more = (ImageView)ViewBindings.findChildViewById(view, 2131362891);
            if (more == null) break lookup;
            missingId = 2131363124;
            TextView satTime = (TextView)ViewBindings.findChildViewById(view, 2131363124);
            if (satTime == null) break lookup;
            missingId = 2131363125;
            TextView satTxt = (TextView)ViewBindings.findChildViewById(view, 2131363125);
            if (satTxt == null) break lookup;
            missingId = 2131363250;
            TextView sunTime = (TextView)ViewBindings.findChildViewById(view, 2131363250);
            if (sunTime == null) break lookup;
            missingId = 2131363251;
            TextView sunTxt = (TextView)ViewBindings.findChildViewById(view, 2131363251);
            if (sunTxt == null) break lookup;
            missingId = 2131363337;
            TextView thuTime = (TextView)ViewBindings.findChildViewById(view, 2131363337);
            if (thuTime == null) break lookup;
            missingId = 2131363338;
            TextView thuTxt = (TextView)ViewBindings.findChildViewById(view, 2131363338);
            if (thuTxt == null) break lookup;
            missingId = 2131363345;
            TextView time = (TextView)ViewBindings.findChildViewById(view, 2131363345);
            if (time == null) break lookup;
            missingId = 2131363386;
            TextView tueTime = (TextView)ViewBindings.findChildViewById(view, 2131363386);
            if (tueTime == null) break lookup;
            missingId = 2131363387;
            TextView tueTxt = (TextView)ViewBindings.findChildViewById(view, 2131363387);
            if (tueTxt == null) break lookup;
            missingId = 2131363567;
            TextView txAddress1 = (TextView)ViewBindings.findChildViewById(view, 2131363567);
            if (txAddress1 == null) break lookup;
            missingId = 2131363570;
            TextView txChamber1 = (TextView)ViewBindings.findChildViewById(view, 2131363570);
            if (txChamber1 == null) break lookup;
            missingId = 2131363576;
            TextView txFee = (TextView)ViewBindings.findChildViewById(view, 2131363576);
            if (txFee == null) break lookup;
            missingId = 2131363577;
            TextView txFee1 = (TextView)ViewBindings.findChildViewById(view, 2131363577);
            if (txFee1 == null) break lookup;
            missingId = 2131363580;
            TextView txNote = (TextView)ViewBindings.findChildViewById(view, 2131363580);
            if (txNote == null) break lookup;
            missingId = 2131363590;
            TextView txTime = (TextView)ViewBindings.findChildViewById(view, 2131363590);
            if (txTime == null) break lookup;
            missingId = 2131363668;
            TextView wedTime = (TextView)ViewBindings.findChildViewById(view, 2131363668);
            if (wedTime == null) break lookup;
            missingId = 2131363669;
            TextView wedTxt = (TextView)ViewBindings.findChildViewById(view, 2131363669);
            if (wedTxt == null) break lookup;
            // Reaching this line means all 27 lookups returned non-null. The cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new DarkChamberListBinding((LinearLayout)view, btnAdd, btnMap, day, detailsShow, friTime, friTxt, llDocInfo, monTime, monTxt, more, satTime, satTxt, sunTime, sunTxt, thuTime, thuTxt, time, tueTime, tueTxt, txAddress1, txChamber1, txFee, txFee1, txNote, txTime, wedTime, wedTxt);
        }
        // Only reached through a break, so missingId names the child whose lookup failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
