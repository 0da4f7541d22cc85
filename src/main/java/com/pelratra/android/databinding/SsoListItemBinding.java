/*
 * Declares the abstract base for the SSO list item binding. It keeps the view model in mViewModel
 * for subclasses to fill and offers static inflate and bind helpers for the sso_list_item layout.
 * The overloads without a component fall back to DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one explicitly.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.login.sso.SsoListItem;

public abstract class SsoListItemBinding extends ViewDataBinding {

  public SsoListItem getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(SsoListItem value);
  /**
   * Subclasses assign this in setViewModel, and getViewModel returns it unchanged.
   */
  protected SsoListItem mViewModel;

  @Deprecated
  public static SsoListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // inflateInternal inflates sso_list_item under the given parent and returns its binding, which
    // is cast to this type.
    return (SsoListItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.sso_list_item, parent, attachToParent, component);
  }

  public static SsoListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SsoListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the root comes back detached.
    return (SsoListItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.sso_list_item, null, false, component);
  }

  public static SsoListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SsoListItemBinding bind(View view, Object component) {
    // Passes the layout id along with the view and casts the returned binding to this type.
    return (SsoListItemBinding)bind(component, view, AppResources.LayoutIds.sso_list_item);
  }

  public static SsoListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected SsoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
