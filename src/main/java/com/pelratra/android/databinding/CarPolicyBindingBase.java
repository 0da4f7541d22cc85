/*
 * Gives typed access to the check logo image and policy name text of the
 * elvavo_car_details_provider_policy_item layout, bound to a CarPolicyItem. Every bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with that layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel,
 * which stores into mViewModel; getViewModel reads it back.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.car.CarPolicyItem;

public abstract class CarPolicyBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView checkLogo;

  @NonNull
  public final TextView policyName;

  @Bindable
  protected CarPolicyItem mViewModel;

  @NonNull
  public static CarPolicyBindingBase bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarPolicyBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarPolicyBindingBase bind(@NonNull View root, @Nullable Object component) {
    // The view must have been inflated from elvavo_car_details_provider_policy_item.
    return (CarPolicyBindingBase) ViewDataBinding.<CarPolicyBindingBase>bind(component, root, AppResources.LayoutIds.elvavo_car_details_provider_policy_item);
  }

  @NonNull
  @Deprecated
  public static CarPolicyBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarPolicyBindingBase>inflateInternal(inflater, AppResources.LayoutIds.elvavo_car_details_provider_policy_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarPolicyBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarPolicyBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<CarPolicyBindingBase>inflateInternal(inflater, AppResources.LayoutIds.elvavo_car_details_provider_policy_item, null, false, component);
  }

  /**
   * Called by the concrete subclass with the views it has already located in the layout;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected CarPolicyBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView checkLogo, @NonNull TextView policyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLogo = checkLogo;
    this.policyName = policyName;
  }

  /**
   * Abstract here; how the model is stored and applied is left to the subclass.
   */
  public abstract void setViewModel(@Nullable CarPolicyItem viewModel);

  @Nullable
  public CarPolicyItem getViewModel() {
    return mViewModel;
  }
}
