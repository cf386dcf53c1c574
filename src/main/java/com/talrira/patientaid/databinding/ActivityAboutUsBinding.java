/*
 * Binds the views of the activity_about_us layout to typed fields, so callers need no findViewById
 * calls. inflate builds the view tree from the layout and hands it to bind. bind looks up each
 * required child by ID and casts it to its expected type. It then either returns a binding holding
 * them all or throws, naming the first one not found. The root of the tree must be a
 * RelativeLayout; it fills both mainLayout and the private rootView that getRoot returns.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.talrira.patientaid.R;

public final class ActivityAboutUsBinding implements ViewBinding {
   public final TextView TextView01;
   public final TextView TextView011;
   public final TextView TextView02;
   public final TextView TextView03;
   public final CardView cardView;
   public final LinearLayout facebook;
   public final TextView facebookPage;
   public final ImageView imageView1;
   public final RelativeLayout mainLayout;
   public final ScrollView scrollView1;
   public final TextView textView1;
   public final TextView textView2;
   public final Toolbar toolbar;
   /**
    * Returned by getRoot; it is the same RelativeLayout object stored in mainLayout.
    */
   private final RelativeLayout rootView;

   private ActivityAboutUsBinding(RelativeLayout rootView, TextView TextView01, TextView TextView011, TextView TextView02, TextView TextView03, CardView cardView, LinearLayout facebook, TextView facebookPage, ImageView imageView1, RelativeLayout mainLayout, ScrollView scrollView1, TextView textView1, TextView textView2, Toolbar toolbar) {
      this.rootView = rootView;
      this.TextView01 = TextView01;
      this.TextView011 = TextView011;
      this.TextView02 = TextView02;
      this.TextView03 = TextView03;
      this.cardView = cardView;
      this.facebook = facebook;
      this.facebookPage = facebookPage;
      this.imageView1 = imageView1;
      this.mainLayout = mainLayout;
      this.scrollView1 = scrollView1;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.toolbar = toolbar;
   }

   /**
    * Requires every looked-up view to be present. The checks run in a fixed order and stop at the
    * first null. For example, if facebook is absent, id has just been set to R.id.facebook, every
    * later lookup is skipped, and the method throws with that resource's name.
    */
   public static ActivityAboutUsBinding bind(View rootView) {
      // Holds the ID of the view being looked up, reported if it is missing
      int id = R.id.textView01;
      // Field TextView01 is bound from R.id.textView01, while TextView011 and TextView03 use
      // capitalised IDs. The Java constant must match the layout ID's exact case.
      TextView TextView01 = (TextView)ViewBindings.findChildViewById(rootView, R.id.textView01);
      if (TextView01 != null) {
         id = R.id.TextView011;
         TextView TextView011 = (TextView)ViewBindings.findChildViewById(rootView, R.id.TextView011);
         if (TextView011 != null) {
            id = R.id.textView02;
            TextView TextView02 = (TextView)ViewBindings.findChildViewById(rootView, R.id.textView02);
            if (TextView02 != null) {
               id = R.id.TextView03;
               TextView TextView03 = (TextView)ViewBindings.findChildViewById(rootView, R.id.TextView03);
               if (TextView03 != null) {
                  id = R.id.cardView;
                  CardView cardView = (CardView)ViewBindings.findChildViewById(rootView, R.id.cardView);
                  if (cardView != null) {
                     id = R.id.facebook;
                     LinearLayout facebook = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.facebook);
                     if (facebook != null) {
                        id = R.id.facebookPage;
                        TextView facebookPage = (TextView)ViewBindings.findChildViewById(rootView, R.id.facebookPage);
                        if (facebookPage != null) {
                           id = R.id.imageView1;
                           ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.imageView1);
                           if (imageView1 != null) {
                              // mainLayout is the root itself, not a looked-up child, so it can
                              // never be absent and sets no id. The cast throws ClassCastException
                              // if the root is not a RelativeLayout.
                              RelativeLayout mainLayout = (RelativeLayout)rootView;
                              id = R.id.scrollView1;
                              ScrollView scrollView1 = (ScrollView)ViewBindings.findChildViewById(rootView, R.id.scrollView1);
                              if (scrollView1 != null) {
                                 id = R.id.textView1;
                                 TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.textView1);
                                 if (textView1 != null) {
                                    id = R.id.textView2;
                                    TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.textView2);
                                    if (textView2 != null) {
                                       id = R.id.toolbar;
                                       Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                       if (toolbar != null) {
                                          return new ActivityAboutUsBinding(mainLayout, TextView01, TextView011, TextView02, TextView03, cardView, facebook, facebookPage, imageView1, mainLayout, scrollView1, textView1, textView2, toolbar);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Failure is signalled by a NullPointerException with a message, not by a null return, so
      // callers can never receive a half-filled binding.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no parent layout parameters and is not attached
      // anywhere.
      return inflate(inflater, null, false);
   }

   public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so inflation can build matching layout parameters. Attaching is
      // always deferred and done by addView below, only when attachToParent is true, which then
      // requires a non-null parent.
      View root = inflater.inflate(R.layout.activity_about_us, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
