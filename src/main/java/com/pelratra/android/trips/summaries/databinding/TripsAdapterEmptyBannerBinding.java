/*
 * Declares typed view fields for the trips_adapter_empty_banner layout on top of the data binding
 * library's ViewDataBinding and leaves rebinding to a subclass. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with this layout's id. When the caller names no
 * binding component, the default component is used, and the result is cast to this type.
 */
package com.pelratra.android.trips.summaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TripsAdapterEmptyBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView link;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView text;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * three views are stored exactly as the subclass passes them.
   */
  protected TripsAdapterEmptyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView link, ImageView messageIcon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.link = link;
    this.messageIcon = messageIcon;
    this.text = text;
  }

  @NonNull
  public static TripsAdapterEmptyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, so both paths share one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripsAdapterEmptyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripsAdapterEmptyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes in this package, attaching is left to the library, which
    // receives root and attachToRoot unchanged.
    return ViewDataBinding.<TripsAdapterEmptyBannerBinding>inflateInternal(inflater, com.pelratra.android.trips.summaries.R.layout.trips_adapter_empty_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TripsAdapterEmptyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripsAdapterEmptyBannerBinding>inflateInternal(inflater, com.pelratra.android.trips.summaries.R.layout.trips_adapter_empty_banner, null, false, component);
  }

  public static TripsAdapterEmptyBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripsAdapterEmptyBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // This unqualified call resolves to the inherited static bind taking component, view and
    // layout id, not to an overload here, because of its parameter order.
    return (TripsAdapterEmptyBannerBinding)bind(component, view, com.pelratra.android.trips.summaries.R.layout.trips_adapter_empty_banner);
  }
}
