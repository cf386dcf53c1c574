/*
 * Binds a chamber list row whose LinearLayout root holds three image views, two inner LinearLayout
 * containers and 22 text views. The text views cover address, chamber, fees, note and times, plus
 * a ...Txt and ...Time pair for each of the seven weekday prefixes. inflate builds the tree and
 * delegates to bind. bind resolves all 27 children by id inside a labeled block and constructs the
 * binding only when every one was found; otherwise it throws NullPointerException naming the first
 * absent id. The fields are final and set once by the private constructor.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.talrira.patientaid.R;

public final class DarkChamberListBinding
implements ViewBinding {
    /**
     * This holds the view that was passed to bind and returned by getRoot. It stays private, so
     * callers reach the root only through the ViewBinding interface.
     */
    private final LinearLayout rootView;
    public final ImageView btnAdd;
    public final ImageView btnMap;
    /**
     * The day and time fields stand apart from the seven weekday pairs and from txTime, and each
     * is bound to the id of the same name.
     */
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

    /**
     * With no parent, the row gets no parent-derived layout params and must be added to a
     * container by the caller.
     */
    public static DarkChamberListBinding inflate(LayoutInflater layoutInflater) {
        return DarkChamberListBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only to build layout params, and addView attaches the row on request. As
     * a result, bind receives the row root, and a true flag with a null viewGroup fails at
     * addView.
     */
    public static DarkChamberListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(0x7F0D0078, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return DarkChamberListBinding.bind(view);
    }

    /**
     * The parameters are positional: 3 image views, 2 linear layouts and 22 text views,
     * interleaved in the alphabetical id order that bind passes them in. Reordering either side
     * alone would still compile wherever the types match, and it would silently put views in the
     * wrong fields.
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
     * A labeled block replaces nested ifs here. Each lookup first records its id in missingId, and
     * a null result breaks out to the throw below, so reaching the return means all 27 lookups
     * succeeded.
     */
    public static DarkChamberListBinding bind(View view) {
        // Id of the first required view that could not be found, for the error message.
        int missingId;
        // Any break lookup skips the return and lands on the throw, so the return must stay the
        // last statement inside this block.
        lookup: {
            missingId = R.id.btnAdd;
            ImageView btnAdd = (ImageView)ViewBindings.findChildViewById(view, R.id.btnAdd);
            if (btnAdd == null) break lookup;
            missingId = R.id.btnMap;
            ImageView btnMap = (ImageView)ViewBindings.findChildViewById(view, R.id.btnMap);
            if (btnMap == null) break lookup;
            missingId = R.id.day;
            TextView day = (TextView)ViewBindings.findChildViewById(view, R.id.day);
            if (day == null) break lookup;
            missingId = R.id.detailsShow;
            LinearLayout detailsShow = (LinearLayout)ViewBindings.findChildViewById(view, R.id.detailsShow);
            if (detailsShow == null) break lookup;
            // Weekday views are looked up in id order rather than calendar order: fri, mon, sat,
            // sun, thu, tue, wed. For example, if both monTime and wedTime are absent, the message
            // names monTime and the wed lookups never run.
            missingId = R.id.friTime;
            TextView friTime = (TextView)ViewBindings.findChildViewById(view, R.id.friTime);
            if (friTime == null) break lookup;
            missingId = R.id.friTxt;
            TextView friTxt = (TextView)ViewBindings.findChildViewById(view, R.id.friTxt);
            if (friTxt == null) break lookup;
            // llDocInfo and detailsShow are both LinearLayouts nested in the root, and each is
            // found by its own id, separate from the root.
            missingId = R.id.llDocInfo;
            LinearLayout llDocInfo = (LinearLayout)ViewBindings.findChildViewById(view, R.id.llDocInfo);
            if (llDocInfo == null) break lookup;
            missingId = R.id.monTime;
            TextView monTime = (TextView)ViewBindings.findChildViewById(view, R.id.monTime);
            if (monTime == null) break lookup;
            missingId = R.id.monTxt;
            TextView monTxt = (TextView)ViewBindings.findChildViewById(view, R.id.monTxt);
            if (monTxt == null) break lookup;
            missingId = R.id.more;
            ImageView more = (ImageView)ViewBindings.findChildViewById(view, R.id.more);
            if (more == null) break lookup;
            missingId = R.id.satTime;
            TextView satTime = (TextView)ViewBindings.findChildViewById(view, R.id.satTime);
            if (satTime == null) break lookup;
            missingId = R.id.satTxt;
            TextView satTxt = (TextView)ViewBindings.findChildViewById(view, R.id.satTxt);
            if (satTxt == null) break lookup;
            missingId = R.id.sunTime;
            TextView sunTime = (TextView)ViewBindings.findChildViewById(view, R.id.sunTime);
            if (sunTime == null) break lookup;
            missingId = R.id.sunTxt;
            TextView sunTxt = (TextView)ViewBindings.findChildViewById(view, R.id.sunTxt);
            if (sunTxt == null) break lookup;
            missingId = R.id.thuTime;
            TextView thuTime = (TextView)ViewBindings.findChildViewById(view, R.id.thuTime);
            if (thuTime == null) break lookup;
            missingId = R.id.thuTxt;
            TextView thuTxt = (TextView)ViewBindings.findChildViewById(view, R.id.thuTxt);
            if (thuTxt == null) break lookup;
            missingId = R.id.time;
            TextView time = (TextView)ViewBindings.findChildViewById(view, R.id.time);
            if (time == null) break lookup;
            missingId = R.id.tueTime;
            TextView tueTime = (TextView)ViewBindings.findChildViewById(view, R.id.tueTime);
            if (tueTime == null) break lookup;
            missingId = R.id.tueTxt;
            TextView tueTxt = (TextView)ViewBindings.findChildViewById(view, R.id.tueTxt);
            if (tueTxt == null) break lookup;
            missingId = R.id.txAddress1;
            TextView txAddress1 = (TextView)ViewBindings.findChildViewById(view, R.id.txAddress1);
            if (txAddress1 == null) break lookup;
            missingId = R.id.txChamber1;
            TextView txChamber1 = (TextView)ViewBindings.findChildViewById(view, R.id.txChamber1);
            if (txChamber1 == null) break lookup;
            missingId = R.id.txFee;
            TextView txFee = (TextView)ViewBindings.findChildViewById(view, R.id.txFee);
            if (txFee == null) break lookup;
            missingId = R.id.txFee1;
            TextView txFee1 = (TextView)ViewBindings.findChildViewById(view, R.id.txFee1);
            if (txFee1 == null) break lookup;
            missingId = R.id.txNote;
            TextView txNote = (TextView)ViewBindings.findChildViewById(view, R.id.txNote);
            if (txNote == null) break lookup;
            missingId = R.id.txTime;
            TextView txTime = (TextView)ViewBindings.findChildViewById(view, R.id.txTime);
            if (txTime == null) break lookup;
            missingId = R.id.wedTime;
            TextView wedTime = (TextView)ViewBindings.findChildViewById(view, R.id.wedTime);
            if (wedTime == null) break lookup;
            missingId = R.id.wedTxt;
            TextView wedTxt = (TextView)ViewBindings.findChildViewById(view, R.id.wedTxt);
            if (wedTxt == null) break lookup;
            // The root is cast to LinearLayout only here, so a root of another type fails with
            // ClassCastException after every child was found.
            return new DarkChamberListBinding((LinearLayout)view, btnAdd, btnMap, day, detailsShow, friTime, friTxt, llDocInfo, monTime, monTxt, more, satTime, satTxt, sunTime, sunTxt, thuTime, thuTxt, time, tueTime, tueTxt, txAddress1, txChamber1, txFee, txFee1, txNote, txTime, wedTime, wedTxt);
        }
        // This line is reached only through a break, and missingId names the first absent view in
        // lookup order.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
