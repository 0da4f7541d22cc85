/*
 * Binds the message banner layout to a FlightDisplayMessageBanner model through data binding. The
 * class declares no view fields of its own, so it adds only the model field and its accessors to
 * ViewDataBinding. Each inflate and bind overload resolves to ViewDataBinding with the banner
 * layout id. Overloads without a component argument use the default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.flight.FlightDisplayMessageBanner;

public abstract class FlightMessageBannerBinding extends ViewDataBinding {
  /**
   * Null until a subclass assigns it; getViewModel returns it as stored.
   */
  protected FlightDisplayMessageBanner mViewModel;

  protected FlightMessageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * No body here; the subclass decides how the model is applied to the banner views.
   */
  public abstract void setViewModel(@Nullable FlightDisplayMessageBanner viewModel);

  @Nullable
  public FlightDisplayMessageBanner getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FlightMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the banner is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightMessageBannerBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_flights_display_message_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FlightMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the banner root is returned detached, with no parent layout
    // params.
    return ViewDataBinding.<FlightMessageBannerBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_flights_display_message_banner, null, false, component);
  }

  public static FlightMessageBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightMessageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of the banner layout, since the binding is chosen by
    // that layout id.
    return (FlightMessageBannerBinding)bind(component, view, AppResources.LayoutIds.elvavo_flights_display_message_banner);
  }
}
