/*
 * Binds the chart1 layout: a WebView, a toolbar with a title TextView, the views
 * adsLoadingTextView, adsProgressBar and chatAdsView, and a plain View. inflate creates the tree
 * and always hands it to bind. bind resolves each child by id in a fixed order and either builds
 * the immutable binding or throws, naming the first id it could not find.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ActivityChart1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsLoadingTextView;

  @NonNull
  public final LinearLayout adsProgressBar;

  @NonNull
  public final ImageView chatAdsView;

  /**
   * The same object as the root, taken by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout myActivity;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  /**
   * Called only from bind once all seven children are found, so no field is ever null.
   */
  private ActivityChart1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsLoadingTextView, @NonNull LinearLayout adsProgressBar,
      @NonNull ImageView chatAdsView, @NonNull ConstraintLayout myActivity,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull View view,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.adsLoadingTextView = adsLoadingTextView;
    this.adsProgressBar = adsProgressBar;
    this.chatAdsView = chatAdsView;
    this.myActivity = myActivity;
    this.title = title;
    this.toolbar = toolbar;
    this.view = view;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChart1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root itself. attachToParent
    // then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chart1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChart1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A break leaves id on the first missing view. For example, it is R.id.title when the three
    // views looked up before it exist but title does not.
    missingId: {
      id = R.id.adsLoadingTextView;
      TextView adsLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (adsLoadingTextView == null) {
        break missingId;
      }

      id = R.id.adsProgressBar;
      LinearLayout adsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adsProgressBar == null) {
        break missingId;
      }

      id = R.id.chatAdsView;
      ImageView chatAdsView = ViewBindings.findChildViewById(rootView, id);
      if (chatAdsView == null) {
        break missingId;
      }

      // The child search does not test the root itself, so the root is cast here. A root of
      // another type throws ClassCastException at this point.
      ConstraintLayout myActivity = (ConstraintLayout) rootView;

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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webView;
      // The last lookup. Reaching the return below means all seven children were found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityChart1Binding((ConstraintLayout) rootView, adsLoadingTextView,
          adsProgressBar, chatAdsView, myActivity, title, toolbar, view, webView);
    }
    // Resource names take the package:type/entry form, so a missing webView reports
    // com.talrira.patientaid:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
