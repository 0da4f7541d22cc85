/*
 * Holds the four views of a compound subscription row (a child RecyclerView, description and title
 * texts, and a SwitchCompat toggle) together with a bindable SubscriptionViewModel. A concrete
 * subclass passes the views in through the constructor and implements setViewModel. The static
 * inflate and bind methods resolve the layout id from AppResources and hand creation to
 * ViewDataBinding; the overloads without a component use DataBindingUtil's default one and
 * delegate to the deprecated overloads.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.subscriptions.viewmodel.SubscriptionViewModel;

public abstract class CompoundSubscriptionViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childSubscriptions;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchCompat toggle;

  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * Views arrive in a fixed order, and description and title share the TextView type, so a
   * subclass must pass them in exactly this order or the fields end up swapped without any error.
   */
  protected CompoundSubscriptionViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView childSubscriptions, TextView description, TextView title,
      SwitchCompat toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childSubscriptions = childSubscriptions;
    this.description = description;
    this.title = title;
    this.toggle = toggle;
  }

  /**
   * Abstract so that the concrete subclass can store the model and schedule the rebind that
   * refreshes the views.
   */
  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompoundSubscriptionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and delegates, so every inflate call ends in inflateInternal with
    // the same layout id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompoundSubscriptionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoundSubscriptionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout is inflated into parent for its layout params and attached only when
    // attachToParent is true; the returned binding is cast to this type.
    return ViewDataBinding.<CompoundSubscriptionViewLayoutBinding>inflateInternal(inflater, AppResources.LayoutIds.compound_subscription_view_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CompoundSubscriptionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is inflated standalone and never attached.
    return ViewDataBinding.<CompoundSubscriptionViewLayoutBinding>inflateInternal(inflater, AppResources.LayoutIds.compound_subscription_view_layout, null, false, component);
  }

  public static CompoundSubscriptionViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompoundSubscriptionViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from
    // compound_subscription_view_layout.
    return (CompoundSubscriptionViewLayoutBinding)bind(component, view, AppResources.LayoutIds.compound_subscription_view_layout);
  }
}
