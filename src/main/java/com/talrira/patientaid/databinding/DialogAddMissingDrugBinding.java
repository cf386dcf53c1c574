/*
 * Binds the dialog_add_missing_drug layout, a LinearLayout root holding a submit button, five
 * TextInputEditText fields, five TextInputLayouts and a title TextView. Both inflate overloads
 * inflate the layout and delegate to bind. bind looks up the children in a fixed order, takes the
 * root itself as the layout field, and calls the private constructor only when every lookup
 * succeeds. A caller therefore gets either a binding whose thirteen public fields are all non-null
 * or a NullPointerException naming the first missing view.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrira.patientaid.R;

public final class DialogAddMissingDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etBrandName;

  @NonNull
  public final TextInputEditText etCompany;

  @NonNull
  public final TextInputEditText etForm;

  @NonNull
  public final TextInputEditText etGenericName;

  @NonNull
  public final TextInputEditText etStrength;

  /**
   * Holds the same object as rootView; it is the root LinearLayout, not a child found by ID.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextInputLayout tilBrandName;

  @NonNull
  public final TextInputLayout tilCompany;

  @NonNull
  public final TextInputLayout tilForm;

  @NonNull
  public final TextInputLayout tilGenericName;

  @NonNull
  public final TextInputLayout tilStrength;

  @NonNull
  public final TextView tvTitle;

  private DialogAddMissingDrugBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etBrandName,
      @NonNull TextInputEditText etCompany, @NonNull TextInputEditText etForm,
      @NonNull TextInputEditText etGenericName, @NonNull TextInputEditText etStrength,
      @NonNull LinearLayout layout, @NonNull TextInputLayout tilBrandName,
      @NonNull TextInputLayout tilCompany, @NonNull TextInputLayout tilForm,
      @NonNull TextInputLayout tilGenericName, @NonNull TextInputLayout tilStrength,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBrandName = etBrandName;
    this.etCompany = etCompany;
    this.etForm = etForm;
    this.etGenericName = etGenericName;
    this.etStrength = etStrength;
    this.layout = layout;
    this.tilBrandName = tilBrandName;
    this.tilCompany = tilCompany;
    this.tilForm = tilForm;
    this.tilGenericName = tilGenericName;
    this.tilStrength = tilStrength;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMissingDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog's root gets no container layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMissingDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only shapes layout parameters; the addView below attaches
    // when asked and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_add_missing_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMissingDrugBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Order is btn_submit, the five edit texts, the five text input layouts, then tv_title. The
    // first gap ends the search, so if both etForm and tilForm are absent, only etForm is named,
    // since id holds R.id.etForm at that break.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etBrandName;
      TextInputEditText etBrandName = ViewBindings.findChildViewById(rootView, id);
      if (etBrandName == null) {
        break missingId;
      }

      id = R.id.etCompany;
      TextInputEditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etForm;
      TextInputEditText etForm = ViewBindings.findChildViewById(rootView, id);
      if (etForm == null) {
        break missingId;
      }

      id = R.id.etGenericName;
      TextInputEditText etGenericName = ViewBindings.findChildViewById(rootView, id);
      if (etGenericName == null) {
        break missingId;
      }

      id = R.id.etStrength;
      TextInputEditText etStrength = ViewBindings.findChildViewById(rootView, id);
      if (etStrength == null) {
        break missingId;
      }

      // The cast leaves id untouched, so a later missing view is still reported correctly. A root
      // that is not a LinearLayout fails here with ClassCastException rather than the missing-ID
      // exception, before any text input layout is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tilBrandName;
      TextInputLayout tilBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tilBrandName == null) {
        break missingId;
      }

      id = R.id.tilCompany;
      TextInputLayout tilCompany = ViewBindings.findChildViewById(rootView, id);
      if (tilCompany == null) {
        break missingId;
      }

      id = R.id.tilForm;
      TextInputLayout tilForm = ViewBindings.findChildViewById(rootView, id);
      if (tilForm == null) {
        break missingId;
      }

      id = R.id.tilGenericName;
      TextInputLayout tilGenericName = ViewBindings.findChildViewById(rootView, id);
      if (tilGenericName == null) {
        break missingId;
      }

      id = R.id.tilStrength;
      TextInputLayout tilStrength = ViewBindings.findChildViewById(rootView, id);
      if (tilStrength == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the type
      // TextInputEditText or TextInputLayout, so swapping two of them would still compile but
      // would wire the wrong view to a field.
      return new DialogAddMissingDrugBinding((LinearLayout) rootView, btnSubmit, etBrandName,
          etCompany, etForm, etGenericName, etStrength, layout, tilBrandName, tilCompany, tilForm,
          tilGenericName, tilStrength, tvTitle);
    }
    // id holds the last ID assigned before the break, which is the view that was not found.
    // getResourceName turns it into the package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
