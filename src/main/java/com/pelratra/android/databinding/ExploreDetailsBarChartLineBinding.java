/*
 * Binding base for a single chart-line layout that exposes no child views, only the root, plus a
 * bindable CityTitleInfo model. A concrete subclass implements setViewModel, and getViewModel
 * reads the same protected field back. The static inflate and bind methods take the layout id from
 * AppResources and let ViewDataBinding create the subclass, with the shorter overloads using
 * DataBindingUtil's default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.explore.details.CityTitleInfo;

public abstract class ExploreDetailsBarChartLineBinding extends ViewDataBinding {
  @Bindable
  protected CityTitleInfo mViewModel;

  /**
   * Takes no view arguments because the layout contributes no named child views to this class.
   */
  protected ExploreDetailsBarChartLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CityTitleInfo viewModel);

  @Nullable
  public CityTitleInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExploreDetailsBarChartLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so every public inflate ends in the same inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreDetailsBarChartLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreDetailsBarChartLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates into parent for layout params and attaches only when attachToParent is true; the
    // result is cast to this binding type.
    return ViewDataBinding.<ExploreDetailsBarChartLineBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_details_bar_chart_line, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ExploreDetailsBarChartLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is built on its own.
    return ViewDataBinding.<ExploreDetailsBarChartLineBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_details_bar_chart_line, null, false, component);
  }

  public static ExploreDetailsBarChartLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreDetailsBarChartLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from
    // explore_details_bar_chart_line.
    return (ExploreDetailsBarChartLineBinding)bind(component, view, AppResources.LayoutIds.explore_details_bar_chart_line);
  }
}
