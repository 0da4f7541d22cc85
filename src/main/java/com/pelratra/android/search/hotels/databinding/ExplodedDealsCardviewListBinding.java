/*
 * Gives callers a typed handle on the stay_details_exploded_deals_cardview_list layout from
 * HotelResources.HotelsLayoutIds, carrying one DealItemList model. Each inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts
 * the result to this type. Whatever binding the runtime builds for the layout must therefore
 * extend this class. The model reaches the views only through setModel, which the concrete
 * subclass implements to mark state dirty and schedule a rebind.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.search.hotels.HotelResources;
import com.pelratra.android.search.hotels.model.deals.DealItemList;

public abstract class ExplodedDealsCardviewListBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel before it schedules a rebind; getModel hands it back
   * unchanged.
   */
  @Bindable
  protected DealItemList mModel;

  protected ExplodedDealsCardviewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(DealItemList model);

  public DealItemList getModel() {
    return mModel;
  }

  public static ExplodedDealsCardviewListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil.setDefaultComponent,
    // or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExplodedDealsCardviewListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ExplodedDealsCardviewListBinding)ViewDataBinding.inflateInternal(inflater, HotelResources.HotelsLayoutIds.stay_details_exploded_deals_cardview_list, root, attachToRoot, bindingComponent);
  }

  public static ExplodedDealsCardviewListBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExplodedDealsCardviewListBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ExplodedDealsCardviewListBinding)ViewDataBinding.inflateInternal(inflater, HotelResources.HotelsLayoutIds.stay_details_exploded_deals_cardview_list, null, false, bindingComponent);
  }

  public static ExplodedDealsCardviewListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExplodedDealsCardviewListBinding bind(View view, Object bindingComponent) {
    return (ExplodedDealsCardviewListBinding)ViewDataBinding.bind(bindingComponent, view, HotelResources.HotelsLayoutIds.stay_details_exploded_deals_cardview_list);
  }
}
