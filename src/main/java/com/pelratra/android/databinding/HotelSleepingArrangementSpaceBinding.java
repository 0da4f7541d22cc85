/*
 * Abstract binding for one space in a hotel's sleeping arrangements, holding a title TextView and
 * a RecyclerView of bed arrangements, with a SleepingArrangement as view model. The constructor
 * keeps both views; inflate and bind overloads build the binding from the
 * hotel_details_sleeping_arrangement_space layout. setViewModel is implemented by a subclass.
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
import com.pelratra.android.elvavo.results.details.hotel.SleepingArrangement;

/**
 * Sleeping arrangement space item.
 */
public abstract class HotelSleepingArrangementSpaceBinding extends ViewDataBinding {

  /**
   * Nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView bedArrangements;

  @NonNull
  public final TextView bedroomTitle;

  @Bindable
  protected SleepingArrangement mViewModel;

  protected HotelSleepingArrangementSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bedArrangements, TextView bedroomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView comes first in the parameters, then the title; the two have distinct types,
    // so a swap does not compile.
    this.bedArrangements = bedArrangements;
    this.bedroomTitle = bedroomTitle;
  }

  public abstract void setViewModel(@Nullable SleepingArrangement viewModel);

  @Nullable
  public SleepingArrangement getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HotelSleepingArrangementSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotelSleepingArrangementSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HotelSleepingArrangementSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelSleepingArrangementSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is hotel_details_sleeping_arrangement_space, not a name derived from this
    // class.
    return ViewDataBinding.<HotelSleepingArrangementSpaceBinding>inflateInternal(inflater, AppResources.LayoutIds.hotel_details_sleeping_arrangement_space, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static HotelSleepingArrangementSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HotelSleepingArrangementSpaceBinding>inflateInternal(inflater, AppResources.LayoutIds.hotel_details_sleeping_arrangement_space, null, false, bindingComponent);
  }

  @Deprecated
  public static HotelSleepingArrangementSpaceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view comes from that layout.
    return (HotelSleepingArrangementSpaceBinding)bind(bindingComponent, view, AppResources.LayoutIds.hotel_details_sleeping_arrangement_space);
  }
}
