/*
 * Binds the content_main2 layout, a RelativeLayout root containing a ListView, three LinearLayouts
 * and two TextViews. bind checks the children in a fixed order, list_view first and
 * tv_no_medicine_text last, and stops at the first absent one. The error then names only that
 * view, so later missing views show up only after it is restored. On success the private
 * constructor stores every reference, with the root stored both as rootView and as
 * mainLayoutMyDrug.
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

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ContentMain2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * The root RelativeLayout itself, not a child; identical to getRoot().
   */
  @NonNull
  public final RelativeLayout mainLayoutMyDrug;

  @NonNull
  public final LinearLayout sss;

  @NonNull
  public final LinearLayout ssss;

  @NonNull
  public final LinearLayout sssss;

  @NonNull
  public final TextView tvInfoAddMedicine;

  @NonNull
  public final TextView tvNoMedicineText;

  private ContentMain2Binding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull RelativeLayout mainLayoutMyDrug, @NonNull LinearLayout sss,
      @NonNull LinearLayout ssss, @NonNull LinearLayout sssss, @NonNull TextView tvInfoAddMedicine,
      @NonNull TextView tvNoMedicineText) {
    this.rootView = rootView;
    this.listView = listView;
    this.mainLayoutMyDrug = mainLayoutMyDrug;
    this.sss = sss;
    this.ssss = ssss;
    this.sssss = sssss;
    this.tvInfoAddMedicine = tvInfoAddMedicine;
    this.tvNoMedicineText = tvNoMedicineText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent's LayoutParams type
    // apply to the root. The add itself is left to the explicit addView call.
    View root = inflater.inflate(R.layout.content_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMain2Binding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched. Breaking out of this labeled block
    // therefore leaves id naming the missing view for getResourceName below.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Sets no id: the root is obtained by cast, so this step can only raise ClassCastException,
      // never the missing-view message.
      RelativeLayout mainLayoutMyDrug = (RelativeLayout) rootView;

      id = R.id.sss;
      LinearLayout sss = ViewBindings.findChildViewById(rootView, id);
      if (sss == null) {
        break missingId;
      }

      id = R.id.ssss;
      LinearLayout ssss = ViewBindings.findChildViewById(rootView, id);
      if (ssss == null) {
        break missingId;
      }

      id = R.id.sssss;
      LinearLayout sssss = ViewBindings.findChildViewById(rootView, id);
      if (sssss == null) {
        break missingId;
      }

      id = R.id.tv_info_add_medicine;
      TextView tvInfoAddMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAddMedicine == null) {
        break missingId;
      }

      id = R.id.tv_no_medicine_text;
      TextView tvNoMedicineText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMedicineText == null) {
        break missingId;
      }

      return new ContentMain2Binding((RelativeLayout) rootView, listView, mainLayoutMyDrug, sss,
          ssss, sssss, tvInfoAddMedicine, tvNoMedicineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
