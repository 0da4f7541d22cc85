/*
 * Binding for the preferred booking provider list item, holding only the bound
 * PreferredBookingProviderItem, because the constructor keeps no view fields. The overloads
 * without a component supply the default component and delegate to the deprecated forms, which
 * hand the layout id to the base inflate or bind. setViewModel is abstract, and getViewModel just
 * returns the stored value.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.profile.bookingsites.PreferredBookingProviderItem;

public abstract class PreferredBookingProviderAdapterItemBinding extends ViewDataBinding {
  /**
   * Subclasses must assign this. getViewModel returns null until they do.
   */
  protected PreferredBookingProviderItem mViewModel;

  /**
   * Takes only the base arguments, so the binding keeps no direct references to individual views.
   */
  protected PreferredBookingProviderAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PreferredBookingProviderAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreferredBookingProviderAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreferredBookingProviderAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.preferred_booking_provider_adapter_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PreferredBookingProviderAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root and attachToRoot are passed through unchanged, so the caller decides whether the item
    // is added to the parent now.
    return ViewDataBinding.inflateInternal(inflater, R.layout.preferred_booking_provider_adapter_item, root, attachToRoot, bindingComponent);
  }

  public static PreferredBookingProviderAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferredBookingProviderAdapterItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from preferred_booking_provider_adapter_item. The base bind result is
    // cast to this binding type.
    return (PreferredBookingProviderAdapterItemBinding)bind(bindingComponent, view, R.layout.preferred_booking_provider_adapter_item);
  }

  @Nullable
  public PreferredBookingProviderItem getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PreferredBookingProviderItem viewModel);
}
