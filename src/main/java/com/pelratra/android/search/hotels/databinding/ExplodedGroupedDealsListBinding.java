/*
 * Typed handle for the stay_details_exploded_grouped_deals_list layout, holding a DealItemList
 * model like the card list binding but tied to a different layout id. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that id and
 * casts the result. The runtime's binding for the layout must therefore be a subclass of this
 * type. setModel is left to the subclass, which marks the model dirty and schedules a rebind.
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

public abstract class ExplodedGroupedDealsListBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setModel; getModel returns it without triggering a rebind.
   */
  @Bindable
  protected DealItemList mModel;

  protected ExplodedGroupedDealsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(DealItemList model);

  public DealItemList getModel() {
    return mModel;
  }

  public static ExplodedGroupedDealsListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExplodedGroupedDealsListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ExplodedGroupedDealsListBinding)ViewDataBinding.inflateInternal(inflater, HotelResources.HotelsLayoutIds.stay_details_exploded_grouped_deals_list, root, attachToRoot, bindingComponent);
  }

  public static ExplodedGroupedDealsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExplodedGroupedDealsListBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The null parent and false flag mean the caller must add the returned root to a container
    // itself.
    return (ExplodedGroupedDealsListBinding)ViewDataBinding.inflateInternal(inflater, HotelResources.HotelsLayoutIds.stay_details_exploded_grouped_deals_list, null, false, bindingComponent);
  }

  public static ExplodedGroupedDealsListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExplodedGroupedDealsListBinding bind(View view, Object bindingComponent) {
    // Looks up the bindings of an already inflated view using this layout id.
    return (ExplodedGroupedDealsListBinding)ViewDataBinding.bind(bindingComponent, view, HotelResources.HotelsLayoutIds.stay_details_exploded_grouped_deals_list);
  }
}
