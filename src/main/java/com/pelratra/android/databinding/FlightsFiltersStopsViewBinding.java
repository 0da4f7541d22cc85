/*
 * Exposes the any-stops, non-stop and one-stop LinearLayouts of the flights_filters_stops_view
 * layout, plus a bindable ExploreHorizontalFlightStopsView.FlightStopsViewModel. Inflate overloads
 * all end in ViewDataBinding.inflateInternal with that layout id, and bind overloads end in
 * ViewDataBinding.bind with it, using DataBindingUtil.getDefaultComponent() when no component is
 * given. setViewModel is left abstract, while getViewModel returns mViewModel as stored.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.explore.filters.views.ExploreHorizontalFlightStopsView;

public abstract class FlightsFiltersStopsViewBinding extends  ViewDataBinding {
  @NonNull
  public final LinearLayout anyStopsLayout;

  @NonNull
  public final LinearLayout nonStopStopLayout;

  @NonNull
  public final LinearLayout oneStopLayout;

  @Bindable
  protected ExploreHorizontalFlightStopsView.FlightStopsViewModel mViewModel;

  /**
   * Keeps the three stop-option layouts as final fields; the component, root and observed-field
   * count go straight to ViewDataBinding.
   */
  protected FlightsFiltersStopsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout anyStopsLayout, LinearLayout nonStopStopLayout,
      LinearLayout oneStopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anyStopsLayout = anyStopsLayout;
    this.nonStopStopLayout = nonStopStopLayout;
    this.oneStopLayout = oneStopLayout;
  }

  public abstract void setViewModel(@Nullable ExploreHorizontalFlightStopsView.FlightStopsViewModel viewModel);

  @Nullable
  public ExploreHorizontalFlightStopsView.FlightStopsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FlightsFiltersStopsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightsFiltersStopsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FlightsFiltersStopsViewBinding>inflateInternal(inflater, R.layout.flights_filters_stops_view, parent, attachToParent, component);
  }

  @NonNull
  public static FlightsFiltersStopsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightsFiltersStopsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightsFiltersStopsViewBinding>inflateInternal(inflater, R.layout.flights_filters_stops_view, null, false, component);
  }

  /**
   * The view must be the root of flights_filters_stops_view, since that layout id is what the
   * lookup uses.
   */
  public static FlightsFiltersStopsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightsFiltersStopsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FlightsFiltersStopsViewBinding)bind(component, view, R.layout.flights_filters_stops_view);
  }
}
