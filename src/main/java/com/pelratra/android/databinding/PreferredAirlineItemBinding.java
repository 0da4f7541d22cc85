/*
 * Declares the abstract binding for the preferred airline list item. It holds the logo, name,
 * close button and divider views plus the bound PreferredAirlineItem, and offers static inflate
 * and bind factories for the preferred_airline_adapter_item layout. Subclasses implement
 * setViewModel. The factories only route to the data binding runtime with either the default or a
 * given component, then cast the result.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.profile.airlines.PreferredAirlineItem;

public abstract class PreferredAirlineItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView airlineLogo;

  @NonNull
  public final TextView airlineName;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider1;

  /**
   * Stored by the subclass's setViewModel and returned as is by getViewModel; it is null until a
   * model is set.
   */
  protected PreferredAirlineItem mViewModel;

  protected PreferredAirlineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView airlineLogo, TextView airlineName, ImageView closeButton, View divider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airlineLogo = airlineLogo;
    this.airlineName = airlineName;
    this.closeButton = closeButton;
    this.divider1 = divider1;
  }

  public abstract void setViewModel(@Nullable PreferredAirlineItem viewModel);

  @Nullable
  public PreferredAirlineItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PreferredAirlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreferredAirlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PreferredAirlineItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.preferred_airline_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static PreferredAirlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreferredAirlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated with a null root and is not attached.
    return (PreferredAirlineItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.preferred_airline_adapter_item, null, false, component);
  }

  public static PreferredAirlineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferredAirlineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the same layout id that inflate uses, then casts it to this type.
    return (PreferredAirlineItemBinding)bind(component, view, AppResources.LayoutIds.preferred_airline_adapter_item);
  }
}
