/*
 * Gives typed access to the search_type_spinner layout: a TextInputLayout searchType and an
 * AutoCompleteTextView searchTypeText, both found by id beneath a ConstraintLayout root. bind
 * resolves them in that order and throws a NullPointerException naming the first one missing. The
 * inflate methods build the tree and pass its root to bind.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talrira.patientaid.R;

public final class SearchTypeSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout searchType;

  /**
   * Same object as the private root; bind takes it from rootView instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout searchTypeLayout;

  @NonNull
  public final AutoCompleteTextView searchTypeText;

  private SearchTypeSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout searchType, @NonNull ConstraintLayout searchTypeLayout,
      @NonNull AutoCompleteTextView searchTypeText) {
    this.rootView = rootView;
    this.searchType = searchType;
    this.searchTypeLayout = searchTypeLayout;
    this.searchTypeText = searchTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTypeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTypeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind; attaching, if requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_type_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTypeSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.searchType;
      TextInputLayout searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is cast here, and the cast
      // throws ClassCastException for any other root type. Because the cast sits after the
      // searchType check, a missing searchType is reported before a wrong root type.
      ConstraintLayout searchTypeLayout = (ConstraintLayout) rootView;

      id = R.id.searchTypeText;
      AutoCompleteTextView searchTypeText = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root and searchTypeLayout arguments are the
      // same object.
      return new SearchTypeSpinnerBinding((ConstraintLayout) rootView, searchType,
          searchTypeLayout, searchTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
