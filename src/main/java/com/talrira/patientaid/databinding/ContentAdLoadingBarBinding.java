/*
 * Binds the content_ad_loading_bar layout: a LinearLayout root holding a ProgressBar. Both inflate
 * overloads end in bind, which exposes the root twice, as rootView through getRoot and as
 * adsLoadingLayout. bind requires the progress_bar child to exist, or it throws a
 * NullPointerException naming it.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ContentAdLoadingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adsLoadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  private ContentAdLoadingBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adsLoadingLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.adsLoadingLayout = adsLoadingLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdLoadingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdLoadingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_ad_loading_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdLoadingBarBinding bind(@NonNull View rootView) {
    int id;
    // The root cast comes first and sets no id, so only the progress_bar lookup can reach the
    // error path below. A root that is not a LinearLayout throws ClassCastException instead.
    missingId: {
      LinearLayout adsLoadingLayout = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ContentAdLoadingBarBinding((LinearLayout) rootView, adsLoadingLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
