/*
 * Declares the binding contract for a travel arranger list row layout: a bindable model field, an
 * abstract setter for concrete subclasses to implement, and static factories that inflate or bind
 * that single layout. The short factory forms pass the library's default binding component to the
 * component-taking forms. Those forms hand the layout id to the data binding library and cast the
 * binding it builds to this type.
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
import com.pelratra.android.profile.account.TravelArrangerItem;

public abstract class AccountBindingBase extends ViewDataBinding {
  /**
   * Holds the current row model; it is null until a subclass setter stores a value, and getModel
   * returns it as is.
   */
  @Bindable
  protected TravelArrangerItem mModel;

  protected AccountBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable TravelArrangerItem model);

  @Nullable
  public TravelArrangerItem getModel() {
    return mModel;
  }

  @NonNull
  public static AccountBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so every inflate route ends
    // in the same library call for the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout produces a binding that is not a subclass
    // of this type.
    return (AccountBindingBase)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.account_account_pwc_travel_arranger_item_borderless, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and gets no layout params from a container.
    return (AccountBindingBase)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.account_account_pwc_travel_arranger_item_borderless, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AccountBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (AccountBindingBase)bind(component, view, AppResources.LayoutIds.account_account_pwc_travel_arranger_item_borderless);
  }
}
