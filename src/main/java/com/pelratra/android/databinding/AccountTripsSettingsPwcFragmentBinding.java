/*
 * Declares the abstract data-binding type for the account_trips_settings_pwc_fragment layout. It
 * holds the layout's loading layout, swipe refresh layout and toolbar, plus the bound view model.
 * Each bind and inflate overload without a component argument fetches DataBindingUtil's default
 * component and passes it to an overload that takes one. That overload resolves the layout by its
 * resource id and casts the result to this type. The model field is written only through the
 * abstract setModel, so a subclass decides how a new model leads to a rebind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCViewModel;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.appbase.views.LoadingLayout;

public abstract class AccountTripsSettingsPwcFragmentBinding
  extends ViewDataBinding
{
  public final LoadingLayout loading;
  /**
   * Stays null until setModel runs; getModel returns this field as it is, so callers see null
   * before the first model is set.
   */
  protected AccountTripsSettingsPwCViewModel mModel;
  public final SwipeRefreshLayout refreshLayout;
  public final R9Toolbar toolbar;
  
  protected AccountTripsSettingsPwcFragmentBinding(Object component, View root, int localFieldCount, LoadingLayout loading, SwipeRefreshLayout refreshLayout, R9Toolbar toolbar)
  {
    super(component, root, localFieldCount);
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
  
  public static AccountTripsSettingsPwcFragmentBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AccountTripsSettingsPwcFragmentBinding bind(View view, Object component)
  {
    // Casts whatever binding the library maps for this view and layout id, so the view must come
    // from account_trips_settings_pwc_fragment for the cast to succeed.
    return (AccountTripsSettingsPwcFragmentBinding)bind(component, view, AppResources.LayoutIds.account_trips_settings_pwc_fragment);
  }
  
  public static AccountTripsSettingsPwcFragmentBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static AccountTripsSettingsPwcFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AccountTripsSettingsPwcFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (AccountTripsSettingsPwcFragmentBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.account_trips_settings_pwc_fragment, parent, attachToParent, component);
  }
  
  @Deprecated
  public static AccountTripsSettingsPwcFragmentBinding inflate(LayoutInflater inflater, Object component)
  {
    // Passes a null parent and false, so the inflated root comes back detached and gets no layout
    // params from a parent.
    return (AccountTripsSettingsPwcFragmentBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.account_trips_settings_pwc_fragment, null, false, component);
  }
  
  public AccountTripsSettingsPwCViewModel getModel()
  {
    return mModel;
  }
  
  public abstract void setModel(AccountTripsSettingsPwCViewModel model);
}
