/*
 * Exposes the views of the activity_welcome_slide layout as typed final fields. The inflate
 * overloads produce the view tree and pass its root to bind. bind searches for eight required
 * children by ID in declaration order and throws a NullPointerException naming the first one
 * missing. The RelativeLayout root itself is held privately and returned by getRoot.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.talrira.patientaid.R;

public final class ActivityWelcomeSlideBinding implements ViewBinding {
   public final TextView btnNext;
   public final TextView btnSkip;
   public final LinearLayout layoutDots;
   public final LinearLayout selectLanguage;
   private final RelativeLayout rootView;
   public final TextView txtBangla;
   public final TextView txtEnglish;
   public final ViewPager2 viewPager;
   /**
    * A RelativeLayout found as a child by ID, distinct from the RelativeLayout root held in
    * rootView.
    */
   public final RelativeLayout welcomeScreen;

   private ActivityWelcomeSlideBinding(RelativeLayout rootView, TextView btnNext, TextView btnSkip, LinearLayout layoutDots, LinearLayout selectLanguage, TextView txtBangla, TextView txtEnglish, ViewPager2 viewPager, RelativeLayout welcomeScreen) {
      this.rootView = rootView;
      this.btnNext = btnNext;
      this.btnSkip = btnSkip;
      this.layoutDots = layoutDots;
      this.selectLanguage = selectLanguage;
      this.txtBangla = txtBangla;
      this.txtEnglish = txtEnglish;
      this.viewPager = viewPager;
      this.welcomeScreen = welcomeScreen;
   }

   public static ActivityWelcomeSlideBinding bind(View view) {
      // Lookup order runs btnNext, btnSkip, layoutDots, selectLanguage, txtBangla, txtEnglish,
      // viewPager, welcomeScreen. missingId is updated before each one, so if txtBangla is absent,
      // the message names txtBangla and the last three are never searched.
      int missingId = R.id.btnNext;
      TextView btnNext = (TextView)ViewBindings.findChildViewById(view, R.id.btnNext);
      if (btnNext != null) {
         missingId = R.id.btnSkip;
         TextView btnSkip = (TextView)ViewBindings.findChildViewById(view, R.id.btnSkip);
         if (btnSkip != null) {
            missingId = R.id.layoutDots;
            LinearLayout layoutDots = (LinearLayout)ViewBindings.findChildViewById(view, R.id.layoutDots);
            if (layoutDots != null) {
               missingId = R.id.selectLanguage;
               LinearLayout selectLanguage = (LinearLayout)ViewBindings.findChildViewById(view, R.id.selectLanguage);
               if (selectLanguage != null) {
                  missingId = R.id.txtBangla;
                  TextView txtBangla = (TextView)ViewBindings.findChildViewById(view, R.id.txtBangla);
                  if (txtBangla != null) {
                     missingId = R.id.txtEnglish;
                     TextView txtEnglish = (TextView)ViewBindings.findChildViewById(view, R.id.txtEnglish);
                     if (txtEnglish != null) {
                        missingId = R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(view, R.id.viewPager);
                        if (viewPager != null) {
                           missingId = R.id.welcomeScreen;
                           RelativeLayout welcomeScreen = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.welcomeScreen);
                           if (welcomeScreen != null) {
                              // The root is cast only after all eight children are found; a root
                              // that is not a RelativeLayout raises ClassCastException here.
                              return new ActivityWelcomeSlideBinding((RelativeLayout)view, btnNext, btnSkip, layoutDots, selectLanguage, txtBangla, txtEnglish, viewPager, welcomeScreen);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one lookup returned null; getResourceName resolves missingId to its
      // package:type/entry name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityWelcomeSlideBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityWelcomeSlideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so that inflate returns the layout root for bind, not parent.
      View view = inflater.inflate(R.layout.activity_welcome_slide, parent, false);
      // A null parent combined with a true flag throws NullPointerException from addView; the
      // one-argument overload passes false.
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
