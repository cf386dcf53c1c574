/*
 * Binds the symptom_item layout, a LinearLayout root holding a LinearLayout with id card, a
 * CardView with id cardView, an ImageView and a TextView. bind finds the four children in the
 * order card, cardView, im, txSymptom and throws on the first that is missing. The inflate
 * overloads only create the tree and hand it to bind, so every construction path goes through
 * these checks.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class SymptomItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * A child lookup, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout card;

  /**
   * Unlike the field of the same name in the spinner_item2 and spinner_item4 bindings, which holds
   * a LinearLayout, this one must be a CardView in the layout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView txSymptom;

  private SymptomItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull CardView cardView, @NonNull ImageView im, @NonNull TextView txSymptom) {
    this.rootView = rootView;
    this.card = card;
    this.cardView = cardView;
    this.im = im;
    this.txSymptom = txSymptom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymptomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymptomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so a true attachToParent with a null parent
    // cannot be honoured.
    View root = inflater.inflate(R.layout.symptom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomItemBinding bind(@NonNull View rootView) {
    // card is checked first, so a layout missing card and txSymptom reports card in the message.
    int id = R.id.card;
    LinearLayout card = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (card == null) {
      id = R.id.card;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.cardView;
    CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
    if (cardView == null) {
      id = R.id.cardView;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.im;
    ImageView im = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (im == null) {
      id = R.id.im;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.txSymptom;
    TextView txSymptom = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txSymptom == null) {
      id = R.id.txSymptom;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException after all four
    // lookups have succeeded.
    return new SymptomItemBinding((LinearLayout) rootView, card, cardView, im, txSymptom);
  }
}
