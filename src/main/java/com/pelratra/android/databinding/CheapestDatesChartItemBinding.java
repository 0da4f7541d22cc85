/*
 * Declares view references for a layout driven by a CheapestDatesChartItem: an ImageView inside a
 * ConstraintLayout container, a TextView, a FitTextView and two Guidelines. Subclasses implement
 * setViewModel. This class keeps the references and the view model and routes every inflate and
 * bind overload to explore_map_bottom_sheet_cheapest_dates_chart_item, using DataBindingUtil's
 * default component when none is given.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.explore.details.CheapestDatesChartItem;

public abstract class CheapestDatesChartItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bar;

  @NonNull
  public final ConstraintLayout barContainer;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final FitTextView pricePopup;

  @NonNull
  public final Guideline textGuideline;

  @NonNull
  public final Guideline topBarLimit;

  /**
   * Holds the current item; getViewModel returns this same reference.
   */
  protected CheapestDatesChartItem mViewModel;

  protected CheapestDatesChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bar, ConstraintLayout barContainer, TextView monthText, FitTextView pricePopup,
      Guideline textGuideline, Guideline topBarLimit) {
    // Each parameter is stored straight into its matching field, so passing views in the wrong
    // position would mislabel them.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.barContainer = barContainer;
    this.monthText = monthText;
    this.pricePopup = pricePopup;
    this.textGuideline = textGuideline;
    this.topBarLimit = topBarLimit;
  }

  /**
   * Abstract, so the concrete binding decides how the item reaches the views.
   */
  public abstract void setViewModel(@Nullable CheapestDatesChartItem viewModel);

  @Nullable
  public CheapestDatesChartItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CheapestDatesChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component filled in, this call is the same as the deprecated four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheapestDatesChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheapestDatesChartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheapestDatesChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater, which uses root for layout params and
    // attaches only when asked.
    return ViewDataBinding.<CheapestDatesChartItemBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_chart_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CheapestDatesChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheapestDatesChartItemBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_chart_item, null, false, component);
  }

  @Nullable
  @Deprecated
  public static CheapestDatesChartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout; the result is
    // declared Nullable.
    return (CheapestDatesChartItemBinding)bind(component, view, AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_chart_item);
  }
}
