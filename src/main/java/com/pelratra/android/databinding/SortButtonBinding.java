/*
 * Data binding for a sort button layout that exposes no view fields, only a
 * HorizontalFilterSortViewModel slot. setViewModel is abstract, so a subclass decides how the
 * model reaches the views and whether it is stored in mViewModel, which getViewModel returns.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's ID, and both
 * bind overloads end in ViewDataBinding.bind. The overloads that take no component use
 * DataBindingUtil's default one.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.HorizontalFilterSortViewModel;

public abstract class SortButtonBinding extends ViewDataBinding {
  /**
   * Null until assigned, so getViewModel can return null and callers must check for it.
   */
  protected HorizontalFilterSortViewModel mViewModel;

  protected SortButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed, so the super constructor receives only the component, the root and the
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HorizontalFilterSortViewModel viewModel);

  @Nullable
  public HorizontalFilterSortViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SortButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SortButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SortButtonBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_flights_horizontal_filters_sort_button, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SortButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false leave the inflated button detached from any container.
    return ViewDataBinding.<SortButtonBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_flights_horizontal_filters_sort_button, null, false, component);
  }

  public static SortButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result of ViewDataBinding.bind to this class.
    return (SortButtonBinding)bind(component, view, AppResources.LayoutIds.elvavo_flights_horizontal_filters_sort_button);
  }
}
