/*
 * Gives typed access to the explore_destinations_title_adapter_item layout: three TextViews
 * (country, destinationsCount, seeAll) and one ExploreDestinationsTitleItem variable. The view
 * references are final and set once in the constructor, while the item is set later through the
 * abstract setViewModel and read back with getViewModel. Each public factory without a component
 * argument reads DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.explore_destinations_title_adapter_item and casts the result to this class.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.explore.viewmodels.ExploreDestinationsTitleItem;

public abstract class ExploreDestinationsTitleAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView country;

  @NonNull
  public final TextView destinationsCount;

  @NonNull
  public final TextView seeAll;

  /**
   * Null until setViewModel stores an item; getViewModel gives back exactly this field.
   */
  protected ExploreDestinationsTitleItem mViewModel;

  protected ExploreDestinationsTitleAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView country, TextView destinationsCount, TextView seeAll) {
    // The parent constructor takes the local field count before the three TextView references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.country = country;
    this.destinationsCount = destinationsCount;
    this.seeAll = seeAll;
  }

  /**
   * Abstract here, so how the item reaches the TextViews depends on the concrete subclass.
   */
  public abstract void setViewModel(@Nullable ExploreDestinationsTitleItem viewModel);

  @Nullable
  public ExploreDestinationsTitleItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExploreDestinationsTitleAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component per call, so a later DataBindingUtil.setDefaultComponent changes
    // only later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreDestinationsTitleAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated item carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreDestinationsTitleAdapterItemBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; it wraps the view rather than
    // creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ExploreDestinationsTitleAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because the library maps this layout id to this binding type.
    return (ExploreDestinationsTitleAdapterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_destinations_title_adapter_item, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ExploreDestinationsTitleAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attach false mean the caller must attach the returned root itself.
    return (ExploreDestinationsTitleAdapterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_destinations_title_adapter_item, null, false, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ExploreDestinationsTitleAdapterItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds the existing view tree to this layout's binding.
    return (ExploreDestinationsTitleAdapterItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.explore_destinations_title_adapter_item);
  }
}
