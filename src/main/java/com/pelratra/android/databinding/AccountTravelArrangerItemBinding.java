/*
 * Declares the binding for the travel-arranger row layout, which holds the row's
 * TravelArrangerItem. Its static factories either inflate that layout or bind a view already
 * inflated from it, and all of them end in ViewDataBinding's inflateInternal or bind with the
 * layout id from AppResources.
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

/**
 * Binding for the account_account_pwc_travel_arranger_item_with_border layout: the views it binds by id and the variables that AccountPwcTravelArrangerBinding binds.
 */
public abstract class AccountTravelArrangerItemBinding extends ViewDataBinding {
  /**
   * The model last given to setModel, and null until then; getModel returns it as it stands.
   */
  @Bindable
  protected TravelArrangerItem mModel;

  protected AccountTravelArrangerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which stores the model and rebinds the row's views from
   * it.
   */
  public abstract void setModel(@Nullable TravelArrangerItem model);

  @Nullable
  public TravelArrangerItem getModel() {
    return mModel;
  }

  @NonNull
  public static AccountTravelArrangerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain overloads pass DataBindingUtil's default component; the deprecated ones take the
    // component explicitly and do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountTravelArrangerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountTravelArrangerItemBinding bind(@NonNull View view) {
    // The view is bound against this layout's id, so it has to be the root of a view inflated from
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountTravelArrangerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountTravelArrangerItemBinding>inflateInternal(inflater, AppResources.LayoutIds.account_account_pwc_travel_arranger_item_with_border, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountTravelArrangerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the view is inflated without being attached to anything.
    return ViewDataBinding.<AccountTravelArrangerItemBinding>inflateInternal(inflater, AppResources.LayoutIds.account_account_pwc_travel_arranger_item_with_border, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AccountTravelArrangerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the untyped bind is cast to this binding type.
    return (AccountTravelArrangerItemBinding) bind(component, view, AppResources.LayoutIds.account_account_pwc_travel_arranger_item_with_border);
  }
}
