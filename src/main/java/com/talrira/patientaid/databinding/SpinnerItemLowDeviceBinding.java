/*
 * Binds the spinner_item_low_device layout, whose root is a LinearLayout that bind also exposes as
 * mainLayoutSpinner. The only lookup is txSymptom, and if it is absent bind throws a
 * NullPointerException naming that id. Both inflate overloads end in bind, so every construction
 * path goes through this check.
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

import com.talrira.patientaid.R;

public final class SpinnerItemLowDeviceBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root LinearLayout itself, so it and getRoot return one object.
   */
  @NonNull
  public final LinearLayout mainLayoutSpinner;

  @NonNull
  public final TextView txSymptom;

  private SpinnerItemLowDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayoutSpinner, @NonNull TextView txSymptom) {
    this.rootView = rootView;
    this.mainLayoutSpinner = mainLayoutSpinner;
    this.txSymptom = txSymptom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemLowDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemLowDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of the inflater, so attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.spinner_item_low_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemLowDeviceBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of the wrong type fails with ClassCastException
    // before txSymptom is searched for.
    LinearLayout mainLayoutSpinner = (LinearLayout) rootView;

    int id = R.id.txSymptom;
    TextView txSymptom = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txSymptom == null) {
      id = R.id.txSymptom;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SpinnerItemLowDeviceBinding((LinearLayout) rootView, mainLayoutSpinner, txSymptom);
  }
}
