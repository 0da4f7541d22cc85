/*
 * Abstract binding for the front_door_property_type_option layout that holds a
 * SelectableOptionItem model and exposes no view fields. A subclass implements setModel to store
 * and apply the model that getModel returns. The inflate and bind overloads without a component
 * use DataBindingUtil's default component and reach ViewDataBinding with this layout id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.hotel.parameters.SelectableOptionItem;

public abstract class HotelParameterItemBinding extends ViewDataBinding {

  /**
   * getModel returns this unchanged; only this class and its subclasses can assign it.
   */
  protected SelectableOptionItem mModel;

  /**
   * Only the component, root and local field count are passed on, because the layout has no view
   * fields to store.
   */
  protected HotelParameterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(SelectableOptionItem model);

  public SelectableOptionItem getModel() {
    return mModel;
  }

  public static HotelParameterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HotelParameterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelParameterItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<HotelParameterItemBinding>inflateInternal(inflater, AppResources.LayoutIds.front_door_property_type_option, null, false, component);
  }

  @Deprecated
  public static HotelParameterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both deprecated inflate overloads pass the same layout id, so every inflate path yields this
    // layout.
    return ViewDataBinding.<HotelParameterItemBinding>inflateInternal(inflater, AppResources.LayoutIds.front_door_property_type_option, root, attachToRoot, component);
  }

  public static HotelParameterItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelParameterItemBinding bind(View view, Object component) {
    return (HotelParameterItemBinding)bind(component, view, AppResources.LayoutIds.front_door_property_type_option);
  }
}
