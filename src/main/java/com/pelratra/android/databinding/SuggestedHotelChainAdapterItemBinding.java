/*
 * A binding for a suggested hotel chain list item that exposes no view references, only a
 * SuggestedHotelChainAdapterItem variable, so every view update goes through the bound item in the
 * concrete subclass. Static inflate and bind methods create it from the item layout via
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed in.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.profile.hotelchains.SuggestedHotelChainAdapterItem;

public abstract class SuggestedHotelChainAdapterItemBinding extends ViewDataBinding {
  /**
   * getViewModel reads this field. Nothing here assigns it, so it stays null until subclass code
   * stores an item.
   */
  protected SuggestedHotelChainAdapterItem mViewModel;

  /**
   * There are no views to store, so the constructor only forwards the component, the root and the
   * observable field count.
   */
  protected SuggestedHotelChainAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(SuggestedHotelChainAdapterItem viewModel);

  public SuggestedHotelChainAdapterItem getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, which is null unless one was set, and forwards to the
   * four-argument form.
   */
  public static SuggestedHotelChainAdapterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, nothing is attached and the root gets no layout parameters from its layout_
   * attributes.
   */
  public static SuggestedHotelChainAdapterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestedHotelChainAdapterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (SuggestedHotelChainAdapterItemBinding)inflateInternal(inflater, R.layout.suggested_hotel_chain_adapter_item, root, attachToRoot, component);
  }

  @Deprecated
  public static SuggestedHotelChainAdapterItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (SuggestedHotelChainAdapterItemBinding)inflateInternal(inflater, R.layout.suggested_hotel_chain_adapter_item, null, false, component);
  }

  public static SuggestedHotelChainAdapterItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestedHotelChainAdapterItemBinding bind(View view,
      Object component) {
    // The layout id passed here lets the data binding library pick the binding class for that
    // layout.
    return (SuggestedHotelChainAdapterItemBinding)bind(component, view, R.layout.suggested_hotel_chain_adapter_item);
  }
}
