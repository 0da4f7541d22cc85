/*
 * Holds the views of the horizontal filter sort bottom sheet (a done button text, a RecyclerView
 * of stops and a title) and a bindable HorizontalFilterSortViewModel. A concrete subclass passes
 * the views to the constructor and implements setViewModel. The static inflate and bind methods
 * resolve the layout id from AppResources and let ViewDataBinding create that subclass; the
 * overloads without a component add DataBindingUtil's default one and delegate to the deprecated
 * overloads.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.HorizontalFilterSortViewModel;

public abstract class FlightsHorizontalFilterSortBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView doneButton;

  @NonNull
  public final RecyclerView stops;

  @NonNull
  public final TextView title;

  @Bindable
  protected HorizontalFilterSortViewModel mViewModel;

  /**
   * doneButton and title are both TextViews, so the argument order is all that tells them apart;
   * swapping them compiles and silently wires the wrong views.
   */
  protected FlightsHorizontalFilterSortBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView doneButton, RecyclerView stops, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.stops = stops;
    this.title = title;
  }

  /**
   * Abstract so the concrete subclass can store the model and trigger the rebind that updates the
   * sheet.
   */
  public abstract void setViewModel(@Nullable HorizontalFilterSortViewModel viewModel);

  @Nullable
  public HorizontalFilterSortViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FlightsHorizontalFilterSortBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and delegates, so every inflate call ends in inflateInternal with
    // this layout id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlightsHorizontalFilterSortBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightsHorizontalFilterSortBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates into parent for its layout params and attaches only when attachToParent is true;
    // the result is cast to this binding type.
    return ViewDataBinding.<FlightsHorizontalFilterSortBottomSheetBinding>inflateInternal(inflater, AppResources.LayoutIds.flights_horizontal_filter_sort_bottom_sheet, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FlightsHorizontalFilterSortBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root is built on its own and its XML layout params are
    // not resolved.
    return ViewDataBinding.<FlightsHorizontalFilterSortBottomSheetBinding>inflateInternal(inflater, AppResources.LayoutIds.flights_horizontal_filter_sort_bottom_sheet, null, false, component);
  }

  public static FlightsHorizontalFilterSortBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightsHorizontalFilterSortBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from
    // flights_horizontal_filter_sort_bottom_sheet.
    return (FlightsHorizontalFilterSortBottomSheetBinding)bind(component, view, AppResources.LayoutIds.flights_horizontal_filter_sort_bottom_sheet);
  }
}
