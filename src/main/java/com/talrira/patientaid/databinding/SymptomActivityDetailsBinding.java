/*
 * Gives typed access to the views of the symptom_activity_details resource, a LinearLayout root
 * holding layouts, text views, a ListView and an appcompat Toolbar. bind performs sixteen id
 * lookups in a fixed sequence and throws on the first missing one; the remaining field,
 * myActivity, is the root itself. Both inflate overloads go through bind, so a returned binding
 * always has all seventeen public fields set and tied to one inflated tree.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class SymptomActivityDetailsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ad;

  @NonNull
  public final LinearLayout bot;

  @NonNull
  public final LinearLayout children;

  @NonNull
  public final LinearLayout different;

  @NonNull
  public final LinearLayout emergency;

  @NonNull
  public final LinearLayout mainLayout2;

  /**
   * The same object as rootView, taken by cast in bind rather than looked up by id.
   */
  @NonNull
  public final LinearLayout myActivity;

  /**
   * Found by id like the others; it must be a ListView or one of its subclasses, otherwise the
   * cast in bind fails.
   */
  @NonNull
  public final ListView myListView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  /**
   * Typed as the androidx appcompat Toolbar, so a layout using android.widget.Toolbar for this id
   * would fail the cast in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txBangla;

  @NonNull
  public final TextView txEnglish;

  @NonNull
  public final TextView txtChildren;

  @NonNull
  public final TextView txtDifferent;

  @NonNull
  public final TextView txtEmergency;

  /**
   * Many parameters share the same type, such as the five LinearLayouts and eight TextViews, so
   * arguments swapped in the call at the end of bind would still compile and silently assign views
   * to the wrong fields; the argument order there must match this list.
   */
  private SymptomActivityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ad, @NonNull LinearLayout bot, @NonNull LinearLayout children,
      @NonNull LinearLayout different, @NonNull LinearLayout emergency,
      @NonNull LinearLayout mainLayout2, @NonNull LinearLayout myActivity,
      @NonNull ListView myListView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView txBangla,
      @NonNull TextView txEnglish, @NonNull TextView txtChildren, @NonNull TextView txtDifferent,
      @NonNull TextView txtEmergency) {
    this.rootView = rootView;
    this.ad = ad;
    this.bot = bot;
    this.children = children;
    this.different = different;
    this.emergency = emergency;
    this.mainLayout2 = mainLayout2;
    this.myActivity = myActivity;
    this.myListView = myListView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.title = title;
    this.toolbar = toolbar;
    this.txBangla = txBangla;
    this.txEnglish = txEnglish;
    this.txtChildren = txtChildren;
    this.txtDifferent = txtDifferent;
    this.txtEmergency = txtEmergency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymptomActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymptomActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.symptom_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomActivityDetailsBinding bind(@NonNull View rootView) {
    // Lookups follow the order of the code below, and the first absent id ends bind. For example,
    // a layout lacking both bot and title reports only bot, because bot is checked fifth in place
    // order before title at tenth, so fixing one error can uncover the next.
    int id = R.id.ad;
    RelativeLayout ad = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
    if (ad == null) {
      id = R.id.ad;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.bot;
    LinearLayout bot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (bot == null) {
      id = R.id.bot;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.children;
    LinearLayout children = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (children == null) {
      id = R.id.children;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.different;
    LinearLayout different = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (different == null) {
      id = R.id.different;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.emergency;
    LinearLayout emergency = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (emergency == null) {
      id = R.id.emergency;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.mainLayout2;
    LinearLayout mainLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (mainLayout2 == null) {
      id = R.id.mainLayout2;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Sits between the mainLayout2 and myListView lookups; a root that is not a LinearLayout
    // throws ClassCastException here only after the first six children were found.
    LinearLayout myActivity = (LinearLayout) rootView;

    id = R.id.myListView;
    ListView myListView = (ListView) ViewBindings.findChildViewById(rootView, id);
    if (myListView == null) {
      id = R.id.myListView;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.textView1;
    // findChildViewById returns the first descendant with this id, so if the layout reuses
    // textView1 in nested views, the field gets the earliest match in tree order.
    TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (textView1 == null) {
      id = R.id.textView1;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.textView2;
    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (textView2 == null) {
      id = R.id.textView2;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.title;
    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      id = R.id.title;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.toolbar;
    // The lookup checks only the id; the Toolbar type is enforced by this cast, which throws
    // ClassCastException instead of returning null when the type differs.
    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      id = R.id.toolbar;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.txBangla;
    TextView txBangla = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txBangla == null) {
      id = R.id.txBangla;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.txEnglish;
    TextView txEnglish = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txEnglish == null) {
      id = R.id.txEnglish;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.txtChildren;
    TextView txtChildren = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txtChildren == null) {
      id = R.id.txtChildren;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.txtDifferent;
    TextView txtDifferent = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txtDifferent == null) {
      id = R.id.txtDifferent;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.txtEmergency;
    // The last lookup; once it passes, every child field has been resolved.
    TextView txtEmergency = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txtEmergency == null) {
      id = R.id.txtEmergency;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast again here for rootView, and the same object is also passed as myActivity.
    return new SymptomActivityDetailsBinding((LinearLayout) rootView, ad, bot, children, different,
        emergency, mainLayout2, myActivity, myListView, textView1, textView2, title, toolbar,
        txBangla, txEnglish, txtChildren, txtDifferent, txtEmergency);
  }
}
