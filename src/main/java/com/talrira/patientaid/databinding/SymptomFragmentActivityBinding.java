/*
 * Binds the symptom_fragment_activity layout, a RelativeLayout root with two LinearLayouts, an
 * ImageView and six TextViews. bind looks up all nine children by id in declaration order and
 * throws a NullPointerException naming the first missing one. Unlike some sibling bindings, no
 * field aliases the root, so every public field is a distinct descendant. Each inflate overload
 * ends in bind, so every construction path goes through the same checks.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class SymptomFragmentActivityBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aa;

  /**
   * The field and id keep the spelling imgSympyom, so the layout must use exactly that id for bind
   * to find it.
   */
  @NonNull
  public final ImageView imgSympyom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView toggleBangla;

  @NonNull
  public final TextView toggleEnglish;

  @NonNull
  public final TextView tvDescBangla;

  @NonNull
  public final TextView tvDescEng;

  @NonNull
  public final TextView tvHeadingBng;

  @NonNull
  public final TextView tvHeadingEng;

  /**
   * Six TextView parameters sit next to each other, so a reordered argument in bind's final call
   * would compile and silently swap those views; the order there must follow this list.
   */
  private SymptomFragmentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aa, @NonNull ImageView imgSympyom, @NonNull LinearLayout llTop,
      @NonNull TextView toggleBangla, @NonNull TextView toggleEnglish,
      @NonNull TextView tvDescBangla, @NonNull TextView tvDescEng,
      @NonNull TextView tvHeadingBng, @NonNull TextView tvHeadingEng) {
    this.rootView = rootView;
    this.aa = aa;
    this.imgSympyom = imgSympyom;
    this.llTop = llTop;
    this.toggleBangla = toggleBangla;
    this.toggleEnglish = toggleEnglish;
    this.tvDescBangla = tvDescBangla;
    this.tvDescEng = tvDescEng;
    this.tvHeadingBng = tvHeadingBng;
    this.tvHeadingEng = tvHeadingEng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymptomFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymptomFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params; attaching is left to addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.symptom_fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomFragmentActivityBinding bind(@NonNull View rootView) {
    // The first of nine checks. A layout missing both llTop and tvDescEng reports llTop, since it
    // comes third and tvDescEng seventh.
    int id = R.id.aa;
    LinearLayout aa = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (aa == null) {
      id = R.id.aa;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.imgSympyom;
    // Any ImageView subclass passes this cast; a view of another type with this id throws
    // ClassCastException rather than a NullPointerException.
    ImageView imgSympyom = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (imgSympyom == null) {
      id = R.id.imgSympyom;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.llTop;
    LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llTop == null) {
      id = R.id.llTop;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // toggleBangla and toggleEnglish are separate ids and both are required, so a layout that
    // includes only one of them fails here or at the next check.
    id = R.id.toggleBangla;
    TextView toggleBangla = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (toggleBangla == null) {
      id = R.id.toggleBangla;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.toggleEnglish;
    TextView toggleEnglish = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (toggleEnglish == null) {
      id = R.id.toggleEnglish;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvDescBangla;
    TextView tvDescBangla = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvDescBangla == null) {
      id = R.id.tvDescBangla;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvDescEng;
    TextView tvDescEng = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvDescEng == null) {
      id = R.id.tvDescEng;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Heading and description views are each looked up independently, so removing any one of these
    // four ids from the layout breaks bind for the whole screen.
    id = R.id.tvHeadingBng;
    TextView tvHeadingBng = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvHeadingBng == null) {
      id = R.id.tvHeadingBng;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvHeadingEng;
    TextView tvHeadingEng = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvHeadingEng == null) {
      id = R.id.tvHeadingEng;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only here, after all nine lookups, so a non-RelativeLayout root is reported
    // only once every child has been found.
    return new SymptomFragmentActivityBinding((RelativeLayout) rootView, aa, imgSympyom, llTop,
        toggleBangla, toggleEnglish, tvDescBangla, tvDescEng, tvHeadingBng, tvHeadingEng);
  }
}
