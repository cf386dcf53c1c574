/*
 * Gives typed references to the thirty views of the activity_ambulance_details layout, including
 * many TextViews and ImageViews, two CardViews, a ScrollView, a toolbar and a TemplateView from
 * the nativetemplates package. Both inflate overloads create the tree and hand the root to bind.
 * bind walks twenty-nine child ids in a fixed order, nesting each lookup inside the previous null
 * check, and throws on the first absent one, naming that id. Only bind reaches the private
 * constructor, so a returned instance has every field set. The root RelativeLayout is stored both
 * as rootView and as the public mainLayoutAmbulanceDetailsActivity.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.talrira.patientaid.R;

/**
 * The ViewBinding contract here is getRoot; everything else is public view fields and the static
 * factories that fill them.
 */
public final class ActivityAmbulanceDetailsBinding implements ViewBinding {
    /**
     * TextView06, TextView08, TextView12 and TextView22 keep the capitalised spelling of their
     * layout ids, unlike the camel-case fields derived from snake_case ids such as tv_address.
     */
    @NonNull
    public final TextView TextView06;

    @NonNull
    public final TextView TextView08;

    @NonNull
    public final TextView TextView12;

    @NonNull
    public final TextView TextView22;

    @NonNull
    public final ImageView bookmark;

    @NonNull
    public final ImageView btnAdd;

    @NonNull
    public final ImageView btnMap;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final CardView cvPopup;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivClosePopup;

    @NonNull
    public final ImageView ivPopupBanner;

    /**
     * A LinearLayout found by id inside the tree. It is a different view from
     * mainLayoutAmbulanceDetailsActivity, which is the root.
     */
    @NonNull
    public final LinearLayout mainLayout2;
    @NonNull
    public final RelativeLayout mainLayoutAmbulanceDetailsActivity;

    /**
     * Declared as a RelativeLayout. bind casts the view with id mapView to that type, so a layout
     * element of another type fails the cast.
     */
    @NonNull
    public final RelativeLayout mapView;

    /**
     * Typed with the nativetemplates TemplateView class, so that class has to be on the classpath
     * for this binding to load, and the my_template element must be of that type.
     */
    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final RelativeLayout rlBanner;

    /**
     * Same RelativeLayout as mainLayoutAmbulanceDetailsActivity; getRoot returns it with that
     * narrow type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * tvAddress through tvPhone come from the snake_case ids tv_address, tv_area, tv_district,
     * tv_name, tv_name1 and tv_phone. Renaming any of those ids in the layout means changing its
     * lookup in bind too.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvDistrict;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final ImageView txReport;

    /**
     * The child whose id is view, typed only as View, and not the root despite the name. bind
     * calls its local plainView to avoid clashing with its own parameter named view.
     */
    @NonNull
    public final View view;

    @NonNull
    public static ActivityAmbulanceDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience form with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Creates and binds in one call. The returned binding's getRoot is the inflated root, whether
     * or not it was attached.
     */
    @NonNull
    public static ActivityAmbulanceDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the returned View is the layout root, not viewGroup, while the
        // parent still informs layout params. Attaching is left to the addView call below, which
        // needs viewGroup non-null whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_ambulance_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Takes thirty-one parameters: the root first, then the fields in alphabetical order of their
     * ids. Many share TextView or ImageView, so a reordered argument in bind still compiles yet
     * binds the wrong view to a field.
     */
    private ActivityAmbulanceDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView06, @NonNull TextView textView08, @NonNull TextView textView12, @NonNull TextView textView22, @NonNull ImageView bookmark, @NonNull ImageView btnAdd, @NonNull ImageView btnMap, @NonNull CardView cardView, @NonNull ImageView closeButton, @NonNull CardView cvPopup, @NonNull ImageView ivBanner, @NonNull ImageView ivClosePopup, @NonNull ImageView ivPopupBanner, @NonNull LinearLayout mainLayout2, @NonNull RelativeLayout mainLayoutAmbulanceDetailsActivity, @NonNull RelativeLayout mapView, @NonNull TemplateView myTemplate, @NonNull RelativeLayout rlBanner, @NonNull ScrollView scrollView, @NonNull ImageView share, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull TextView tvDistrict, @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvPhone, @NonNull ImageView txReport, @NonNull View view) {
        this.rootView = rootView;
        // The lower-case parameter names feed the capitalised fields here, keeping the field names
        // identical to the ids.
        this.TextView06 = textView06;
        this.TextView08 = textView08;
        this.TextView12 = textView12;
        this.TextView22 = textView22;
        this.bookmark = bookmark;
        this.btnAdd = btnAdd;
        this.btnMap = btnMap;
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.cvPopup = cvPopup;
        this.ivBanner = ivBanner;
        this.ivClosePopup = ivClosePopup;
        this.ivPopupBanner = ivPopupBanner;
        this.mainLayout2 = mainLayout2;
        this.mainLayoutAmbulanceDetailsActivity = mainLayoutAmbulanceDetailsActivity;
        this.mapView = mapView;
        this.myTemplate = myTemplate;
        this.rlBanner = rlBanner;
        this.scrollView = scrollView;
        this.share = share;
        this.title = title;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvArea = tvArea;
        this.tvDistrict = tvDistrict;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvPhone = tvPhone;
        this.txReport = txReport;
        this.view = view;
    }

    /**
     * Works on any already inflated tree whose root is a RelativeLayout holding all twenty-nine
     * ids. Nothing is inflated here, so it can bind a view produced elsewhere.
     */
    @NonNull
    public static ActivityAmbulanceDetailsBinding bind(@NonNull View view) {
        // i is set to each id just before its lookup, so when the nested checks fall through it
        // names the first missing view. For example, if every view up to ivBanner is present but
        // ivClosePopup is not, i equals R.id.ivClosePopup at the throw.
        int i = R.id.TextView06;
        TextView textView06 = (TextView) ViewBindings.findChildViewById(view, R.id.TextView06);
        if (textView06 != null) {
            i = R.id.TextView08;
            TextView textView08 = (TextView) ViewBindings.findChildViewById(view, R.id.TextView08);
            if (textView08 != null) {
                i = R.id.TextView12;
                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.TextView12);
                if (textView12 != null) {
                    i = R.id.TextView22;
                    TextView textView22 = (TextView) ViewBindings.findChildViewById(view, R.id.TextView22);
                    if (textView22 != null) {
                        i = R.id.bookmark;
                        ImageView bookmark = (ImageView) ViewBindings.findChildViewById(view, R.id.bookmark);
                        if (bookmark != null) {
                            i = R.id.btnAdd;
                            ImageView btnAdd = (ImageView) ViewBindings.findChildViewById(view, R.id.btnAdd);
                            if (btnAdd != null) {
                                i = R.id.btnMap;
                                ImageView btnMap = (ImageView) ViewBindings.findChildViewById(view, R.id.btnMap);
                                if (btnMap != null) {
                                    i = R.id.cardView;
                                    // CardView comes from the cardview library. A layout element
                                    // of another type fails here with ClassCastException rather
                                    // than the missing-view message.
                                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
                                    if (cardView != null) {
                                        i = R.id.close_button;
                                        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.close_button);
                                        if (closeButton != null) {
                                            i = R.id.cv_popup;
                                            CardView cvPopup = (CardView) ViewBindings.findChildViewById(view, R.id.cv_popup);
                                            if (cvPopup != null) {
                                                i = R.id.ivBanner;
                                                ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBanner);
                                                if (ivBanner != null) {
                                                    i = R.id.ivClosePopup;
                                                    ImageView ivClosePopup = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClosePopup);
                                                    if (ivClosePopup != null) {
                                                        i = R.id.ivPopupBanner;
                                                        ImageView ivPopupBanner = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPopupBanner);
                                                        if (ivPopupBanner != null) {
                                                            i = R.id.mainLayout2;
                                                            LinearLayout mainLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mainLayout2);
                                                            if (mainLayout2 != null) {
                                                                // The root is cast instead of searched, because
                                                                // findChildViewById looks only at descendants of
                                                                // view. i still holds R.id.mainLayout2 here, so a
                                                                // root of the wrong type surfaces as
                                                                // ClassCastException, not through the message at the
                                                                // end.
                                                                RelativeLayout mainLayoutAmbulanceDetailsActivity = (RelativeLayout) view;
                                                                i = R.id.mapView;
                                                                RelativeLayout mapView = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.mapView);
                                                                if (mapView != null) {
                                                                    i = R.id.my_template;
                                                                    TemplateView myTemplate = (TemplateView) ViewBindings.findChildViewById(view, R.id.my_template);
                                                                    if (myTemplate != null) {
                                                                        i = R.id.rlBanner;
                                                                        RelativeLayout rlBanner = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlBanner);
                                                                        if (rlBanner != null) {
                                                                            i = R.id.scrollView;
                                                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                                                                            if (scrollView != null) {
                                                                                i = R.id.share;
                                                                                ImageView share = (ImageView) ViewBindings.findChildViewById(view, R.id.share);
                                                                                if (share != null) {
                                                                                    // Ids are resolved only within this root's subtree,
                                                                                    // child by child. If the subtree held two views with
                                                                                    // the title id, the first one found in child order
                                                                                    // would be bound.
                                                                                    i = R.id.title;
                                                                                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                                                    if (title != null) {
                                                                                        i = R.id.toolbar;
                                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                        if (toolbar != null) {
                                                                                            i = R.id.tv_address;
                                                                                            TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, R.id.tv_address);
                                                                                            if (tvAddress != null) {
                                                                                                i = R.id.tv_area;
                                                                                                TextView tvArea = (TextView) ViewBindings.findChildViewById(view, R.id.tv_area);
                                                                                                if (tvArea != null) {
                                                                                                    i = R.id.tv_district;
                                                                                                    TextView tvDistrict = (TextView) ViewBindings.findChildViewById(view, R.id.tv_district);
                                                                                                    if (tvDistrict != null) {
                                                                                                        i = R.id.tv_name;
                                                                                                        TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                                                                        if (tvName != null) {
                                                                                                            i = R.id.tv_name1;
                                                                                                            TextView tvName1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name1);
                                                                                                            if (tvName1 != null) {
                                                                                                                i = R.id.tv_phone;
                                                                                                                TextView tvPhone = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone);
                                                                                                                if (tvPhone != null) {
                                                                                                                    i = R.id.txReport;
                                                                                                                    ImageView txReport = (ImageView) ViewBindings.findChildViewById(view, R.id.txReport);
                                                                                                                    if (txReport != null) {
                                                                                                                        i = R.id.view;
                                                                                                                        // No cast is needed since the field is typed as
                                                                                                                        // View. The local is named plainView because view is
                                                                                                                        // already the method parameter.
                                                                                                                        View plainView = ViewBindings.findChildViewById(view, R.id.view);
                                                                                                                        if (plainView != null) {
                                                                                                                            // The root goes in twice, as rootView and as
                                                                                                                            // mainLayoutAmbulanceDetailsActivity, and plainView
                                                                                                                            // fills the last slot, the public view field.
                                                                                                                            return new ActivityAmbulanceDetailsBinding(mainLayoutAmbulanceDetailsActivity, textView06, textView08, textView12, textView22, bookmark, btnAdd, btnMap, cardView, closeButton, cvPopup, ivBanner, ivClosePopup, ivPopupBanner, mainLayout2, mainLayoutAmbulanceDetailsActivity, mapView, myTemplate, rlBanner, scrollView, share, title, toolbar, tvAddress, tvArea, tvDistrict, tvName, tvName1, tvPhone, txReport, plainView);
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
                }
            }
        }
        // Reached when any nested check fails. getResourceName turns i into a package:id/entry
        // string, so the message shows the id name; for example it ends in id/tv_phone when
        // tv_phone is the one absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
