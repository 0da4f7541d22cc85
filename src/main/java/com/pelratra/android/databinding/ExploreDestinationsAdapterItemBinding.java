/*
 * Wraps the explore_destinations_adapter_item layout, exposing its single RecyclerView and a
 * bindable ExploreDestinationsItem. Inflation goes through ViewDataBinding.inflateInternal and
 * binding through ViewDataBinding.bind, each with that layout id and with
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. setViewModel is
 * abstract, and getViewModel reads mViewModel directly.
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

import com.pelratra.android.R;
import com.pelratra.android.explore.viewmodels.ExploreDestinationsItem;

public abstract class ExploreDestinationsAdapterItemBinding extends  ViewDataBinding {
  @NonNull
  public final RecyclerView rvExploreDestinations;

  @Bindable
  protected ExploreDestinationsItem mViewModel;

  /**
   * Stores the RecyclerView found by the caller; the remaining arguments configure the
   * ViewDataBinding base unchanged.
   */
  protected ExploreDestinationsAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvExploreDestinations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExploreDestinations = rvExploreDestinations;
  }

  public abstract void setViewModel(@Nullable ExploreDestinationsItem viewModel);

  @Nullable
  public ExploreDestinationsItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExploreDestinationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreDestinationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ExploreDestinationsAdapterItemBinding>inflateInternal(inflater, R.layout.explore_destinations_adapter_item, parent, attachToParent, component);
  }

  @NonNull
  public static ExploreDestinationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreDestinationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreDestinationsAdapterItemBinding>inflateInternal(inflater, R.layout.explore_destinations_adapter_item, null, false, component);
  }

  /**
   * Only a view inflated from explore_destinations_adapter_item matches the layout id used for
   * this lookup.
   */
  public static ExploreDestinationsAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreDestinationsAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExploreDestinationsAdapterItemBinding)bind(component, view, R.layout.explore_destinations_adapter_item);
  }
}
