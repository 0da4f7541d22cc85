/*
 * Holds the views and view model for the airline policy layout: one RecyclerView named list and a
 * bindable AirlinePolicySection. The static inflate and bind methods look up the layout id in
 * AppResources and let ViewDataBinding build the concrete subclass. The shorter overloads only add
 * DataBindingUtil's default component and then delegate to the deprecated overloads that take a
 * component explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import airline.policy.AirlinePolicySection;
import com.pelratra.android.AppResources;

public abstract class AirlinePolicyViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected AirlinePolicySection mViewModel;

  protected AirlinePolicyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable AirlinePolicySection viewModel);

  @Nullable
  public AirlinePolicySection getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AirlinePolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, so callers without their own binding component reach the
    // same inflateInternal path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AirlinePolicyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirlinePolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id into parent, attaching only when attachToParent is
    // true, and returns the binding for that root; the cast assumes that binding belongs to this
    // layout.
    return ViewDataBinding.<AirlinePolicyViewBinding>inflateInternal(inflater, AppResources.LayoutIds.airline_policy_view, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AirlinePolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment the root is inflated standalone, so its XML layout params
    // are not resolved against any container.
    return ViewDataBinding.<AirlinePolicyViewBinding>inflateInternal(inflater, AppResources.LayoutIds.airline_policy_view, null, false, component);
  }

  public static AirlinePolicyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirlinePolicyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated; the cast assumes the view came
    // from airline_policy_view.
    return (AirlinePolicyViewBinding)bind(component, view, AppResources.LayoutIds.airline_policy_view);
  }
}
