/*
 * Binds item_search_result, a CardView row with two icons in llIcon, an area text and a name text.
 * bind looks up the children by id and returns them with the root. The root CardView is passed in
 * twice, so getRoot and mainLayoutItemSearchResult return the same object. If any child is
 * missing, bind throws and names that child.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ItemSearchResultBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView ivIcon;

  public final ImageView ivIcon2;

  public final LinearLayout llIcon;

  /**
   * Same object as the value getRoot returns.
   */
  public final CardView mainLayoutItemSearchResult;

  public final TextView tvArea;

  public final TextView tvName;

  private ItemSearchResultBinding(CardView rootView, ImageView ivIcon, ImageView ivIcon2,
      LinearLayout llIcon, CardView mainLayoutItemSearchResult, TextView tvArea, TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.llIcon = llIcon;
    this.mainLayoutItemSearchResult = mainLayoutItemSearchResult;
    this.tvArea = tvArea;
    this.tvName = tvName;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemSearchResultBinding inflate(LayoutInflater inflater) {
    // No container: the row is inflated on its own and not attached.
    return inflate(inflater, null, false);
  }

  public static ItemSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation keeps the parent's layout params. addView runs only if attachToParent
    // is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchResultBinding bind(View rootView) {
    // When a view is missing, id holds the one that could not be found.
    int id;
    // Steps run in this order: ivIcon, ivIcon2, llIcon, then the root cast, then tvArea and
    // tvName. The first null found is the one reported.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout llIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      // The root view itself is the main search result layout.
      CardView mainLayoutItemSearchResult = (CardView) rootView;

      // The cast just above runs before tvArea and tvName are checked. A non-CardView root
      // therefore throws ClassCastException even when those views are also missing.
      id = R.id.tvArea;
      TextView tvArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchResultBinding(mainLayoutItemSearchResult, ivIcon, ivIcon2, llIcon,
          mainLayoutItemSearchResult, tvArea, tvName);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
