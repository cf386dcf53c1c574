/*
 * Declares the data binding for the medicine_fragment layout: nine LinearLayouts, nine ImageViews,
 * nine TextViews and a ScrollView, all held as final references. Three bindable variables, a card
 * background colour, a text colour and a MedicineUiViewModel, sit in protected fields with public
 * getters; their setters are abstract and left to a concrete subclass. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, all with
 * R.layout.medicine_fragment. The non-deprecated ones first read DataBindingUtil's default
 * component and pass it along.
 */
package com.talrira.patientaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrira.patientaid.R;
import com.talrira.patientaid.app.feature_home.viewmodel.MedicineUiViewModel;

/**
 * Abstract, so callers obtain an instance only through inflate or bind, which return whatever the
 * data binding library builds for this layout.
 */
public abstract class MedicineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnChartCalculator;

  @NonNull
  public final LinearLayout btnDiseaseCondition;

  @NonNull
  public final LinearLayout btnFoodChart;

  @NonNull
  public final LinearLayout btnHealthTips;

  @NonNull
  public final LinearLayout btnMedicineCost;

  @NonNull
  public final LinearLayout btnMotherChildCorner;

  @NonNull
  public final LinearLayout btnMyMedicine;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final LinearLayout btnSetAlarm;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivDiseaseCondition;

  @NonNull
  public final ImageView ivFoodChart;

  @NonNull
  public final ImageView ivHealthTips;

  @NonNull
  public final ImageView ivMedicineCost;

  @NonNull
  public final ImageView ivMotherChildCorner;

  @NonNull
  public final ImageView ivMyMedicine;

  @NonNull
  public final ImageView ivSearchMedicine;

  @NonNull
  public final ImageView ivSetAlarm;

  @NonNull
  public final ScrollView mainLayoutDrugFragment;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvDiseaseCondition;

  @NonNull
  public final TextView tvFoodChart;

  @NonNull
  public final TextView tvHealthTips;

  @NonNull
  public final TextView tvMedicineCost;

  @NonNull
  public final TextView tvMotherChildCorner;

  @NonNull
  public final TextView tvMyMedicine;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSetAlarm;

  /**
   * An int, so it reads 0 until a value is stored; getCardBgColor returns it as is.
   */
  @Bindable
  protected int mCardBgColor;

  @Bindable
  protected int mTxtColor;

  /**
   * Null until a view model is stored, so getViewModel may return null.
   */
  @Bindable
  protected MedicineUiViewModel mViewModel;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the view arguments are stored as
   * given, in the same order as the fields.
   */
  public MedicineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnChartCalculator, LinearLayout btnDiseaseCondition, LinearLayout btnFoodChart,
      LinearLayout btnHealthTips, LinearLayout btnMedicineCost, LinearLayout btnMotherChildCorner,
      LinearLayout btnMyMedicine, LinearLayout btnSearch, LinearLayout btnSetAlarm,
      ImageView ivChart, ImageView ivDiseaseCondition, ImageView ivFoodChart, ImageView ivHealthTips,
      ImageView ivMedicineCost, ImageView ivMotherChildCorner, ImageView ivMyMedicine,
      ImageView ivSearchMedicine, ImageView ivSetAlarm, ScrollView mainLayoutDrugFragment,
      TextView tvChart, TextView tvDiseaseCondition, TextView tvFoodChart, TextView tvHealthTips,
      TextView tvMedicineCost, TextView tvMotherChildCorner, TextView tvMyMedicine,
      TextView tvSearch, TextView tvSetAlarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChartCalculator = btnChartCalculator;
    this.btnDiseaseCondition = btnDiseaseCondition;
    this.btnFoodChart = btnFoodChart;
    this.btnHealthTips = btnHealthTips;
    this.btnMedicineCost = btnMedicineCost;
    this.btnMotherChildCorner = btnMotherChildCorner;
    this.btnMyMedicine = btnMyMedicine;
    this.btnSearch = btnSearch;
    this.btnSetAlarm = btnSetAlarm;
    this.ivChart = ivChart;
    this.ivDiseaseCondition = ivDiseaseCondition;
    this.ivFoodChart = ivFoodChart;
    this.ivHealthTips = ivHealthTips;
    this.ivMedicineCost = ivMedicineCost;
    this.ivMotherChildCorner = ivMotherChildCorner;
    this.ivMyMedicine = ivMyMedicine;
    this.ivSearchMedicine = ivSearchMedicine;
    this.ivSetAlarm = ivSetAlarm;
    this.mainLayoutDrugFragment = mainLayoutDrugFragment;
    this.tvChart = tvChart;
    this.tvDiseaseCondition = tvDiseaseCondition;
    this.tvFoodChart = tvFoodChart;
    this.tvHealthTips = tvHealthTips;
    this.tvMedicineCost = tvMedicineCost;
    this.tvMotherChildCorner = tvMotherChildCorner;
    this.tvMyMedicine = tvMyMedicine;
    this.tvSearch = tvSearch;
    this.tvSetAlarm = tvSetAlarm;
  }

  /**
   * Abstract: how the value reaches mCardBgColor and the views is up to the subclass, and the
   * getter only reads the field.
   */
  public abstract void setCardBgColor(int cardBgColor);

  public int getCardBgColor() {
    return mCardBgColor;
  }

  /**
   * Abstract like setCardBgColor; getTxtColor reads mTxtColor, which is 0 until a value is stored.
   */
  public abstract void setTxtColor(int txtColor);

  public int getTxtColor() {
    return mTxtColor;
  }

  /**
   * Accepts null, matching the nullable getter.
   */
  public abstract void setViewModel(@Nullable MedicineUiViewModel viewModel);

  @Nullable
  public MedicineUiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MedicineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the field makes sure the data binding utility class is initialised.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated (LayoutInflater, Object) overload with the default component, which
    // inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedicineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the field makes sure the data binding utility class is initialised.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards to the deprecated four-argument overload with the default component. root and
    // attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the non-deprecated overloads, the deprecated ones do not read
   * DataBindingUtil before inflating.
   */
  @NonNull
  @Deprecated
  public static MedicineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is built without parent layout params; the
    // component argument may itself be null.
    return ViewDataBinding.<MedicineFragmentBinding>inflateInternal(inflater, R.layout.medicine_fragment, null, false, component);
  }

  /**
   * The three-argument inflate ends here, carrying its root and attachToRoot through to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static MedicineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedicineFragmentBinding>inflateInternal(inflater, R.layout.medicine_fragment, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from medicine_fragment, supplying the default component in the
   * same way as the non-deprecated inflate overloads.
   */
  public static MedicineFragmentBinding bind(@NonNull View view) {
    // Reading the field makes sure the data binding utility class is initialised.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this abstract type.
    return (MedicineFragmentBinding) ViewDataBinding.bind(component, view, R.layout.medicine_fragment);
  }
}
