/*
 * Gives typed access to the airline_policy_item_view layout through the Data Binding library, with
 * one AirlinePolicyItemModel as its bound variable. The three public factories that take no
 * component read DataBindingUtil's default component and hand off to the deprecated overloads.
 * Those overloads inflate or bind against R.layout.airline_policy_item_view and cast the result to
 * this type. Callers set the model with the abstract setViewModel, which a concrete subclass
 * implements, and read it back with getViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import airline.policy.AirlinePolicyItemModel;

import com.pelratra.android.R;

public abstract class AirlinePolicyItemViewBinding extends ViewDataBinding {
  /**
   * Holds the last model stored by setViewModel; it is null until one is set, which is why
   * getViewModel is marked nullable.
   */
  protected AirlinePolicyItemModel mViewModel;

  protected AirlinePolicyItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This method is abstract, so storing the model and scheduling a rebind happen in the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable AirlinePolicyItemModel viewModel);

  @Nullable
  public AirlinePolicyItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AirlinePolicyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so a component installed later with
    // DataBindingUtil.setDefaultComponent affects only later calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AirlinePolicyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AirlinePolicyItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AirlinePolicyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast works only because the library maps this layout id to this binding type.
    return (AirlinePolicyItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.airline_policy_item_view, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AirlinePolicyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container.
    return (AirlinePolicyItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.airline_policy_item_view, null, false, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AirlinePolicyItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from this layout rather than inflating a new one.
    return (AirlinePolicyItemViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.airline_policy_item_view);
  }
}
