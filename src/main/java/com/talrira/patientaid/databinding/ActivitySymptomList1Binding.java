/*
 * Binds R.layout.activity_symptom_list_1, whose root is a LinearLayout, to one final field per
 * named view. inflate creates the tree and passes its root to bind. bind looks up each child view
 * in order and throws with the resource name of the first one that is missing. The root itself is
 * stored both as rootView and as myActivity.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ActivitySymptomList1Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout ad;

  public final ConstraintLayout body;

  public final ListView listView;

  public final LinearLayout mainLayout2;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up an id.
   */
  public final LinearLayout myActivity;

  public final TextView textView1;

  public final TextView title;

  public final Toolbar toolbar;

  /**
   * Only bind calls this, after all lookups succeed; several parameters share LinearLayout or
   * TextView types, so the order must match the call in bind.
   */
  private ActivitySymptomList1Binding(LinearLayout rootView, LinearLayout ad,
      ConstraintLayout body, ListView listView,
      LinearLayout mainLayout2, LinearLayout myActivity,
      TextView textView1, TextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.ad = ad;
    this.body = body;
    this.listView = listView;
    this.mainLayout2 = mainLayout2;
    this.myActivity = myActivity;
    this.textView1 = textView1;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySymptomList1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, or addView throws NullPointerException. A
   * missing view still throws after the root has been attached.
   */
  public static ActivitySymptomList1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_symptom_list_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; any other root type fails with ClassCastException at the
   * myActivity cast if the earlier lookups succeed.
   */
  public static ActivitySymptomList1Binding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad;
      LinearLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mainLayout2;
      LinearLayout mainLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout2 == null) {
        break missingId;
      }

      // The child search does not return the root, so the root is cast directly and id is left
      // unchanged.
      LinearLayout myActivity = (LinearLayout) rootView;

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySymptomList1Binding((LinearLayout) rootView, ad, body, listView,
          mainLayout2, myActivity, textView1, title, toolbar);
    }
    // id holds the first missing view in lookup order. For example, if both listView and title are
    // absent, the message names only listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
