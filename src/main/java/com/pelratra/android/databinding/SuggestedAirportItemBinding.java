/*
 * Data-binding base for the suggested airport list item, holding a SuggestedAirportAdapterItem as
 * its view model. Each static inflate or bind call resolves to ViewDataBinding's inflateInternal
 * or bind with the suggested_airport_adapter_item layout id. The default binding component is
 * supplied when the caller gives none.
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
import com.pelratra.android.profile.airports.SuggestedAirportAdapterItem;

public abstract class SuggestedAirportItemBinding extends ViewDataBinding {
  @Bindable
  protected SuggestedAirportAdapterItem mViewModel;

  /**
   * Declares no view fields, so the only state beyond the superclass is mViewModel.
   */
  protected SuggestedAirportItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SuggestedAirportAdapterItem viewModel);

  @Nullable
  public SuggestedAirportAdapterItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SuggestedAirportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves to the deprecated four-argument overload, because the default component is passed
    // as an Object.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuggestedAirportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestedAirportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SuggestedAirportItemBinding>inflateInternal(inflater, AppResources.LayoutIds.suggested_airport_adapter_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SuggestedAirportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the root is returned unattached.
    return ViewDataBinding.<SuggestedAirportItemBinding>inflateInternal(inflater, AppResources.LayoutIds.suggested_airport_adapter_item, null, false, component);
  }

  public static SuggestedAirportItemBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which is null if none was ever set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestedAirportItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SuggestedAirportItemBinding)bind(component, view, AppResources.LayoutIds.suggested_airport_adapter_item);
  }
}
