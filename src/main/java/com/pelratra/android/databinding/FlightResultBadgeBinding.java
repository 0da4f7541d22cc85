/*
 * Data-binding base for the flight result badge list item layout, holding a ResultBadge view model
 * in a bindable field. The static inflate and bind overloads supply the default binding component
 * when the caller gives none. Each of them ends in ViewDataBinding's inflateInternal or bind with
 * this layout's id. The object returned is a concrete subclass, which implements setViewModel.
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
import com.pelratra.android.elvavo.results.list.flight.ResultBadge;

public abstract class FlightResultBadgeBinding extends ViewDataBinding {
  /**
   * Stays null until something assigns it, since getViewModel only reads it.
   */
  @Bindable
  protected ResultBadge mViewModel;

  protected FlightResultBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ResultBadge viewModel);

  @Nullable
  public ResultBadge getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FlightResultBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlightResultBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightResultBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the badge layout with the given parent and attach flag and returns
    // the binding created for it.
    return ViewDataBinding.<FlightResultBadgeBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_result_listitem_flightresult_badge, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FlightResultBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightResultBadgeBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_result_listitem_flightresult_badge, null, false, component);
  }

  public static FlightResultBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightResultBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (FlightResultBadgeBinding)bind(component, view, AppResources.LayoutIds.elvavo_result_listitem_flightresult_badge);
  }
}
