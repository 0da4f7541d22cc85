/*
 * Declares the typed binding for the explore-option item layout. It holds the textTitle view and
 * the current ExploreOptionViewItem, and it offers static inflate and bind entry points. Each
 * shorter overload fills in DataBindingUtil's default component and forwards to a deprecated
 * overload, which hands the layout id to ViewDataBinding's inflateInternal or bind. setModel is
 * left to the Impl subclass, which stores mModel and schedules a rebind.
 */
package com.pelratra.android.frontdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemSmartyExploreOptionBinding extends ViewDataBinding {
  public final MaterialTextView textTitle;

  /**
   * Written by the subclass's setModel. getModel returns it as is, which is null before any model
   * is set.
   */
  protected com.pelratra.android.frontdoor.ui.smarty.ExploreOptionViewItem mModel;

  protected ItemSmartyExploreOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  public abstract void setModel(com.pelratra.android.frontdoor.ui.smarty.ExploreOptionViewItem model);

  public com.pelratra.android.frontdoor.ui.smarty.ExploreOptionViewItem getModel() {
    return mModel;
  }

  public static ItemSmartyExploreOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartyExploreOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSmartyExploreOptionBinding>inflateInternal(inflater, com.pelratra.android.frontdoor.FrontdoorLayoutConstants.Layout.item_smarty_explore_option, root, attachToRoot, component);
  }

  public static ItemSmartyExploreOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartyExploreOptionBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and no attach, the returned binding's root view is detached.
    return ViewDataBinding.<ItemSmartyExploreOptionBinding>inflateInternal(inflater, com.pelratra.android.frontdoor.FrontdoorLayoutConstants.Layout.item_smarty_explore_option, null, false, component);
  }

  public static ItemSmartyExploreOptionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartyExploreOptionBinding bind(View view, Object component) {
    // The cast relies on the view coming from item_smarty_explore_option. DataBinderMapperImpl
    // throws if the view's tag names another variant.
    return (ItemSmartyExploreOptionBinding)bind(component, view, com.pelratra.android.frontdoor.FrontdoorLayoutConstants.Layout.item_smarty_explore_option);
  }
}
