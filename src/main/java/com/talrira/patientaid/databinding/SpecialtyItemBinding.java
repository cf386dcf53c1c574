/*
 * Wraps the specialty_item layout, whose root must be a CardView, and exposes its two TextViews.
 * inflate creates the tree and delegates to bind, which finds each child by id in a fixed order
 * and throws on the first one that is missing. A binding is only ever built with every field set.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class SpecialtyItemBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView mask;

  @NonNull
  public final TextView name;

  private SpecialtyItemBinding(@NonNull CardView rootView, @NonNull TextView mask,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.mask = mask;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialtyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialtyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but leaves the view detached, so attaching
    // happens only through addView; attachToParent with a null parent therefore cannot work.
    View root = inflater.inflate(R.layout.specialty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialtyItemBinding bind(@NonNull View rootView) {
    // mask is looked up before name, so a layout lacking both reports mask in the exception
    // message.
    int id = R.id.mask;
    TextView mask = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (mask == null) {
      id = R.id.mask;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.name;
    TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      id = R.id.name;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after both lookups succeed, so a root that is not a CardView fails with
    // ClassCastException even when both children exist.
    return new SpecialtyItemBinding((CardView) rootView, mask, name);
  }
}
