/*
 * Abstract data binding for the hotel_details_sleeping_bed_icon layout. It exposes no view fields,
 * only a HotelDetailsBedIconViewModel slot whose setter a concrete subclass implements. The bind
 * and inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which resolve the layout id through ViewDataBinding and cast the result.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsBedIconViewModel;

public abstract class HotelDetailsBedIconBinding extends ViewDataBinding {
  /**
   * Written only by a subclass's setViewModel, so getViewModel returns null before that call.
   */
  protected HotelDetailsBedIconViewModel mViewModel;

  protected HotelDetailsBedIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static HotelDetailsBedIconBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HotelDetailsBedIconBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelDetailsBedIconBinding bind(View view, Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (HotelDetailsBedIconBinding)bind(component, view, AppResources.LayoutIds.hotel_details_sleeping_bed_icon);
  }

  @Deprecated
  public static HotelDetailsBedIconBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (HotelDetailsBedIconBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.hotel_details_sleeping_bed_icon, root, attachToRoot, component);
  }

  public static HotelDetailsBedIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelDetailsBedIconBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false produces an unattached root view that the caller must
    // place in the hierarchy.
    return (HotelDetailsBedIconBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.hotel_details_sleeping_bed_icon, null, false, component);
  }

  public abstract void setViewModel(HotelDetailsBedIconViewModel viewModel);

  public HotelDetailsBedIconViewModel getViewModel() {
    return mViewModel;
  }
}
