/*
 * Declares the typed binding for the explore-overview layout. It holds a RecyclerView named
 * smarty, a title view and the current SmartyExploreOptionOverviewItem. Static inflate and bind
 * overloads add DataBindingUtil's default component when none is given and hand the layout id to
 * ViewDataBinding's inflateInternal or bind. The Impl subclass supplies setModel, stores mModel
 * and fills the list.
 */
package com.pelratra.android.frontdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemSmartyExploreOverviewBinding extends ViewDataBinding {
  public final RecyclerView smarty;

  public final MaterialTextView textTitle;

  /**
   * Null until setModel runs. getModel returns it unchanged.
   */
  protected com.pelratra.android.frontdoor.ui.smarty.SmartyExploreOptionOverviewItem mModel;

  protected ItemSmartyExploreOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView smarty, MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smarty = smarty;
    // The Impl binds no model data to textTitle. It is exposed for callers to use directly.
    this.textTitle = textTitle;
  }

  public abstract void setModel(
      com.pelratra.android.frontdoor.ui.smarty.SmartyExploreOptionOverviewItem model);

  public com.pelratra.android.frontdoor.ui.smarty.SmartyExploreOptionOverviewItem getModel() {
    return mModel;
  }

  public static ItemSmartyExploreOverviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartyExploreOverviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSmartyExploreOverviewBinding>inflateInternal(inflater, com.pelratra.android.frontdoor.FrontdoorLayoutConstants.Layout.item_smarty_explore_overview, root, attachToRoot, component);
  }

  public static ItemSmartyExploreOverviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartyExploreOverviewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflated without a parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemSmartyExploreOverviewBinding>inflateInternal(inflater, com.pelratra.android.frontdoor.FrontdoorLayoutConstants.Layout.item_smarty_explore_overview, null, false, component);
  }

  public static ItemSmartyExploreOverviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartyExploreOverviewBinding bind(View view, Object component) {
    // The cast relies on the view coming from item_smarty_explore_overview. DataBinderMapperImpl
    // throws if the view's tag names another variant.
    return (ItemSmartyExploreOverviewBinding)bind(component, view, com.pelratra.android.frontdoor.FrontdoorLayoutConstants.Layout.item_smarty_explore_overview);
  }
}
