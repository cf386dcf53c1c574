/*
 * Binds the views of R.layout.activity_my_drug_cost to typed fields so screen code can reach them
 * directly. The inflate methods inflate that layout without attaching it, attach it by hand when
 * asked, and pass the root to bind. bind searches for 36 child ids in a fixed order, each search
 * nested inside the previous check, and builds the object only when all are present. The root
 * itself, cast to ConstraintLayout, is used for both rootView and mainLayout. If any id is
 * missing, bind throws NullPointerException naming the first one not found, and later ids are
 * never searched.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;
import com.talrira.patientaid.textview.MyriadProRegular;

/**
 * Instances come only from bind, because the constructor is private, so every field of a built
 * instance is non-null.
 */
public final class ActivityMyDrugCostBinding implements ViewBinding {
    /**
     * First id bind checks, so a layout lacking R.id.addDelete fails before any other view is
     * searched.
     */
    @NonNull
    public final LinearLayout addDelete;

    /**
     * A LinearLayout found by R.id.addImport; it is the second lookup.
     */
    @NonNull
    public final LinearLayout addImport;

    /**
     * A child ConstraintLayout found by R.id.bodyLayout, distinct from the root held in
     * mainLayout.
     */
    @NonNull
    public final ConstraintLayout bodyLayout;

    /**
     * One of five adjacent ImageView fields (btnAdd, btnAdd1, btnDelete, btnImport, btnShare).
     * Their constructor slots can be swapped without a compile error, so the order must match in
     * both lists.
     */
    @NonNull
    public final ImageView btnAdd;

    /**
     * Found by its own id, R.id.btnAdd1, separate from btnAdd; both must be present for bind to
     * succeed.
     */
    @NonNull
    public final ImageView btnAdd1;

    /**
     * An ImageView found by R.id.btnDelete; the cast in bind fails if another widget type sits
     * under that id.
     */
    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final ImageView btnImport;

    @NonNull
    public final ImageView btnShare;

    /**
     * One of three plain CardView fields (cardAdd, cardImport, cardView1); cardShare uses a
     * different type.
     */
    @NonNull
    public final CardView cardAdd;

    @NonNull
    public final CardView cardImport;

    /**
     * Typed as MaterialCardView rather than CardView like the other cards, so the view under
     * R.id.cardShare must be a MaterialCardView for the cast in bind to pass.
     */
    @NonNull
    public final MaterialCardView cardShare;

    @NonNull
    public final CardView cardView1;

    /**
     * A ConstraintLayout found by R.id.clBot, the thirteenth lookup.
     */
    @NonNull
    public final ConstraintLayout clBot;

    /**
     * An ImageView found by R.id.close. It is the fourteenth lookup, so a failure here means the
     * thirteen before it succeeded.
     */
    @NonNull
    public final ImageView close;

    /**
     * Typed as MyriadProRegular while the other text fields are plain TextView, so
     * R.id.costMessage must hold that class or a subclass of it.
     */
    @NonNull
    public final MyriadProRegular costMessage;

    /**
     * A ConstraintLayout found by R.id.layoutCost, separate from bodyLayout, clBot and the root.
     */
    @NonNull
    public final ConstraintLayout layoutCost;

    /**
     * The only ListView in the binding; a different widget type under R.id.listView fails the
     * cast.
     */
    @NonNull
    public final ListView listView;

    @NonNull
    public final LinearLayout llImport;

    /**
     * A LinearLayout found by R.id.llShareMedicine. It is the last lookup before bind casts the
     * root for mainLayout.
     */
    @NonNull
    public final LinearLayout llShareMedicine;

    /**
     * Not looked up by id: bind assigns the root here, so mainLayout, rootView and getRoot() are
     * the same object.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    /**
     * Unlike mainLayout, this is a child found by R.id.mainLayout2 and typed as LinearLayout.
     */
    @NonNull
    public final LinearLayout mainLayout2;

    @NonNull
    public final LinearLayout ss;

    /**
     * A LinearLayout found by R.id.sss, checked right after R.id.ss.
     */
    @NonNull
    public final LinearLayout sss;

    /**
     * Found by R.id.ssss. It is the only RelativeLayout field, so a different container type under
     * that id fails the cast.
     */
    @NonNull
    public final RelativeLayout ssss;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    @NonNull
    public final TextView t3;

    @NonNull
    public final TextView t5;

    /**
     * One of three TextView fields with numbered names (textView11, textView20, textView21); each
     * has its own id and all three must be present.
     */
    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    /**
     * A plain TextView here, so the cast in bind accepts any TextView subclass under R.id.title.
     */
    @NonNull
    public final TextView title;

    /**
     * The androidx.appcompat Toolbar; a framework android.widget.Toolbar under R.id.toolbar would
     * fail the cast.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * tvCost and txCost are adjacent TextView fields with near-identical names and ids. Swapping
     * them in the constructor or in bind still compiles, so their order must stay aligned.
     */
    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView txCost;

    /**
     * A TextView found by R.id.txNoMedicine, the second-to-last lookup.
     */
    @NonNull
    public final TextView txNoMedicine;

    /**
     * Last id bind checks; if it is found, every earlier lookup has already passed.
     */
    @NonNull
    public final TextView txShare;

    /**
     * Parameters follow field order, and bind passes its arguments in that same order. The 12
     * TextView, 7 LinearLayout, 6 ImageView, 5 ConstraintLayout and 3 CardView parameters share
     * types within each group, so a reordering compiles yet stores views in the wrong fields.
     */
    private ActivityMyDrugCostBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final LinearLayout addDelete,
            @NonNull final LinearLayout addImport,
            @NonNull final ConstraintLayout bodyLayout,
            @NonNull final ImageView btnAdd,
            @NonNull final ImageView btnAdd1,
            @NonNull final ImageView btnDelete,
            @NonNull final ImageView btnImport,
            @NonNull final ImageView btnShare,
            @NonNull final CardView cardAdd,
            @NonNull final CardView cardImport,
            @NonNull final MaterialCardView cardShare,
            @NonNull final CardView cardView1,
            @NonNull final ConstraintLayout clBot,
            @NonNull final ImageView close,
            @NonNull final MyriadProRegular costMessage,
            @NonNull final ConstraintLayout layoutCost,
            @NonNull final ListView listView,
            @NonNull final LinearLayout llImport,
            @NonNull final LinearLayout llShareMedicine,
            @NonNull final ConstraintLayout mainLayout,
            @NonNull final LinearLayout mainLayout2,
            @NonNull final LinearLayout ss,
            @NonNull final LinearLayout sss,
            @NonNull final RelativeLayout ssss,
            @NonNull final TextView t1,
            @NonNull final TextView t2,
            @NonNull final TextView t3,
            @NonNull final TextView t5,
            @NonNull final TextView textView11,
            @NonNull final TextView textView20,
            @NonNull final TextView textView21,
            @NonNull final TextView title,
            @NonNull final Toolbar toolbar,
            @NonNull final TextView tvCost,
            @NonNull final TextView txCost,
            @NonNull final TextView txNoMedicine,
            @NonNull final TextView txShare
    ) {
        // rootView is declared after getRoot; a final field can be assigned here regardless of
        // where it is declared.
        this.rootView = rootView;
        this.addDelete = addDelete;
        this.addImport = addImport;
        this.bodyLayout = bodyLayout;
        this.btnAdd = btnAdd;
        this.btnAdd1 = btnAdd1;
        this.btnDelete = btnDelete;
        this.btnImport = btnImport;
        this.btnShare = btnShare;
        this.cardAdd = cardAdd;
        this.cardImport = cardImport;
        this.cardShare = cardShare;
        this.cardView1 = cardView1;
        this.clBot = clBot;
        this.close = close;
        this.costMessage = costMessage;
        this.layoutCost = layoutCost;
        this.listView = listView;
        this.llImport = llImport;
        this.llShareMedicine = llShareMedicine;
        // Receives the same object as rootView, because bind passes the root in both slots.
        this.mainLayout = mainLayout;
        this.mainLayout2 = mainLayout2;
        this.ss = ss;
        this.sss = sss;
        this.ssss = ssss;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t5 = t5;
        this.textView11 = textView11;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.title = title;
        this.toolbar = toolbar;
        this.tvCost = tvCost;
        this.txCost = txCost;
        this.txNoMedicine = txNoMedicine;
        // Last assignment. With it, all 37 public fields and rootView are set, and none is
        // reassigned afterwards.
        this.txShare = txShare;
    }

    /**
     * Returns the view bind received, cast to ConstraintLayout; it is the same object as
     * mainLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Filled from the first constructor argument, which bind supplies as mainLayout, the already
     * cast root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Inflates with no parent and no attachment, so the root's layout params are not generated
     * from any container.
     */
    @NonNull
    public static ActivityMyDrugCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is nullable only while attachToRoot is false; with true, parent.addView is called
     * directly and needs a real parent.
     */
    @NonNull
    public static ActivityMyDrugCostBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot
    ) {
        // Passing parent with false lets the inflater build layout params from the parent while
        // still returning the inflated root. With true, LayoutInflater would return the parent,
        // which bind could not bind.
        final var root = inflater.inflate(R.layout.activity_my_drug_cost, parent, false);
        if (attachToRoot) {
            // Attached by hand after inflation so the returned binding still wraps the layout's
            // own root.
            parent.addView(root);
        }

        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry all 36 ids, including one inflated elsewhere. Each
     * call repeats the full search and keeps nothing between calls.
     */
    @NonNull
    public static ActivityMyDrugCostBinding bind(@NonNull View rootView) {
        // id always holds the id being searched. Every step overwrites it before the search, so
        // the throw at the end names exactly the lookup that failed.
        var id = R.id.addDelete;
        // Casting null is legal in Java, so a missing view passes the cast and is caught by the
        // null check on the next line. A present view of the wrong type throws ClassCastException
        // here instead.
        final var addDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (addDelete != null) {
            id = R.id.addImport;
            final var addImport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addImport != null) {
                id = R.id.bodyLayout;
                final var bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (bodyLayout != null) {
                    id = R.id.btnAdd;
                    final var btnAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (btnAdd != null) {
                        id = R.id.btnAdd1;
                        final var btnAdd1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (btnAdd1 != null) {
                            id = R.id.btnDelete;
                            final var btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (btnDelete != null) {
                                id = R.id.btnImport;
                                final var btnImport = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (btnImport != null) {
                                    id = R.id.btnShare;
                                    final var btnShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (btnShare != null) {
                                        id = R.id.cardAdd;
                                        final var cardAdd = (CardView) ViewBindings.findChildViewById(rootView, id);
                                        if (cardAdd != null) {
                                            id = R.id.cardImport;
                                            final var cardImport = (CardView) ViewBindings.findChildViewById(rootView, id);
                                            if (cardImport != null) {
                                                id = R.id.cardShare;
                                                // Cast to MaterialCardView, not CardView, to match
                                                // the cardShare field.
                                                final var cardShare = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                if (cardShare != null) {
                                                    id = R.id.cardView1;
                                                    final var cardView1 = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                    if (cardView1 != null) {
                                                        id = R.id.clBot;
                                                        final var clBot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (clBot != null) {
                                                            id = R.id.close;
                                                            final var close = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (close != null) {
                                                                id = R.id.costMessage;
                                                                // Cast to MyriadProRegular to match the costMessage
                                                                // field; a plain TextView under this id fails here.
                                                                final var costMessage = (MyriadProRegular) ViewBindings.findChildViewById(rootView, id);
                                                                if (costMessage != null) {
                                                                    id = R.id.layoutCost;
                                                                    final var layoutCost = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (layoutCost != null) {
                                                                        id = R.id.listView;
                                                                        // The only ListView cast in bind.
                                                                        final var listView = (ListView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (listView != null) {
                                                                            id = R.id.llImport;
                                                                            final var llImport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (llImport != null) {
                                                                                id = R.id.llShareMedicine;
                                                                                final var llShareMedicine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (llShareMedicine != null) {
                                                                                    // The root is cast here, after 19 successful
                                                                                    // lookups. If it is not a ConstraintLayout,
                                                                                    // ClassCastException is thrown at this line, not the
                                                                                    // missing-view error. id is not updated, but this
                                                                                    // step never reaches the null-based throw, so its
                                                                                    // stale value is never reported.
                                                                                    final var mainLayout = (ConstraintLayout) rootView;
                                                                                    // Lookups by id resume here, starting with the child
                                                                                    // LinearLayout for mainLayout2.
                                                                                    id = R.id.mainLayout2;
                                                                                    final var mainLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (mainLayout2 != null) {
                                                                                        id = R.id.ss;
                                                                                        final var ss = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ss != null) {
                                                                                            id = R.id.sss;
                                                                                            final var sss = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (sss != null) {
                                                                                                id = R.id.ssss;
                                                                                                // The only RelativeLayout cast in bind.
                                                                                                final var ssss = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ssss != null) {
                                                                                                    id = R.id.t1;
                                                                                                    final var t1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (t1 != null) {
                                                                                                        id = R.id.t2;
                                                                                                        final var t2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (t2 != null) {
                                                                                                            id = R.id.t3;
                                                                                                            final var t3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (t3 != null) {
                                                                                                                id = R.id.t5;
                                                                                                                final var t5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (t5 != null) {
                                                                                                                    id = R.id.textView11;
                                                                                                                    final var textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (textView11 != null) {
                                                                                                                        id = R.id.textView20;
                                                                                                                        final var textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (textView20 != null) {
                                                                                                                            id = R.id.textView21;
                                                                                                                            final var textView21 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (textView21 != null) {
                                                                                                                                id = R.id.title;
                                                                                                                                // Cast to plain TextView, matching the title field's
                                                                                                                                // type.
                                                                                                                                final var title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (title != null) {
                                                                                                                                    id = R.id.toolbar;
                                                                                                                                    final var toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (toolbar != null) {
                                                                                                                                        id = R.id.tvCost;
                                                                                                                                        final var tvCost = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvCost != null) {
                                                                                                                                            id = R.id.txCost;
                                                                                                                                            final var txCost = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (txCost != null) {
                                                                                                                                                id = R.id.txNoMedicine;
                                                                                                                                                final var txNoMedicine = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (txNoMedicine != null) {
                                                                                                                                                    id = R.id.txShare;
                                                                                                                                                    // Final lookup. If it succeeds, all 36 ids were
                                                                                                                                                    // found and the constructor runs.
                                                                                                                                                    final var txShare = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (txShare != null) {
                                                                                                                                                        // mainLayout, already the cast root, fills the
                                                                                                                                                        // rootView slot, and a second cast of rootView fills
                                                                                                                                                        // the mainLayout slot, so both fields end up holding
                                                                                                                                                        // the same object.
                                                                                                                                                        return new ActivityMyDrugCostBinding(
                                                                                                                                                                mainLayout,
                                                                                                                                                                addDelete,
                                                                                                                                                                addImport,
                                                                                                                                                                bodyLayout,
                                                                                                                                                                btnAdd,
                                                                                                                                                                btnAdd1,
                                                                                                                                                                btnDelete,
                                                                                                                                                                btnImport,
                                                                                                                                                                btnShare,
                                                                                                                                                                cardAdd,
                                                                                                                                                                cardImport,
                                                                                                                                                                cardShare,
                                                                                                                                                                cardView1,
                                                                                                                                                                clBot,
                                                                                                                                                                close,
                                                                                                                                                                costMessage,
                                                                                                                                                                layoutCost,
                                                                                                                                                                listView,
                                                                                                                                                                llImport,
                                                                                                                                                                llShareMedicine,
                                                                                                                                                                (ConstraintLayout) rootView,
                                                                                                                                                                mainLayout2,
                                                                                                                                                                ss,
                                                                                                                                                                sss,
                                                                                                                                                                ssss,
                                                                                                                                                                t1,
                                                                                                                                                                t2,
                                                                                                                                                                t3,
                                                                                                                                                                t5,
                                                                                                                                                                textView11,
                                                                                                                                                                textView20,
                                                                                                                                                                textView21,
                                                                                                                                                                title,
                                                                                                                                                                toolbar,
                                                                                                                                                                tvCost,
                                                                                                                                                                txCost,
                                                                                                                                                                txNoMedicine,
                                                                                                                                                                txShare
                                                                                                                                                        );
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
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a null check failed, and the nesting keeps all later ids unsearched.
        // Example: with a layout that has everything except R.id.close and R.id.txShare, the first
        // 13 lookups succeed, the check for close fails, id is R.id.close, and getResourceName
        // gives a name ending in id/close. txShare is never searched, so a second missing view is
        // reported only after the first one is added.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
