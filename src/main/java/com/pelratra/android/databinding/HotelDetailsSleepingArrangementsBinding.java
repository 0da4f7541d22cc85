/*
 * Typed handle for the hotel sleeping arrangements layout, exposing a single RecyclerView for
 * bedroom arrangements and a HotelSleepingArrangements view model. Callers create it through one
 * of the inflate overloads or through bind on an existing view, and every path ends in
 * ViewDataBinding with the default data binding component unless one is passed. The model is
 * stored by the concrete subclass when setViewModel runs and returned unchanged by getViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.HotelSleepingArrangements;

public abstract class HotelDetailsSleepingArrangementsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView bedroomArrangements;

  /**
   * Written only by the concrete setViewModel, never here, so it reads null until a model has been
   * set.
   */
  protected HotelSleepingArrangements mViewModel;

  protected HotelDetailsSleepingArrangementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bedroomArrangements) {
    // The base constructor keeps the component and root and sizes the observer slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bedroomArrangements = bedroomArrangements;
  }

  public abstract void setViewModel(@Nullable HotelSleepingArrangements viewModel);

  @Nullable
  public HotelSleepingArrangements getViewModel() {
    return mViewModel;
  }

  public static HotelDetailsSleepingArrangementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot false still lets root provide layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HotelDetailsSleepingArrangementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelDetailsSleepingArrangementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only because this layout id maps to a subclass of this type.
    return (HotelDetailsSleepingArrangementsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.hotel_details_sleeping_arrangements, root, attachToRoot, component);
  }

  @Deprecated
  public static HotelDetailsSleepingArrangementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root wherever
    // it belongs.
    return (HotelDetailsSleepingArrangementsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.hotel_details_sleeping_arrangements, null, false, component);
  }

  public static HotelDetailsSleepingArrangementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelDetailsSleepingArrangementsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view from this layout instead of creating one.
    return (HotelDetailsSleepingArrangementsBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.hotel_details_sleeping_arrangements);
  }
}
