/*
 * Ties the explore_country_destinations_fragment layout to an ExploreCountryDestinationsViewModel
 * and exposes its RecyclerView as a field. The static inflate and bind methods all end in the data
 * binding library, which builds the concrete subclass for this layout. That subclass implements
 * setViewModel and fills mViewModel, which getViewModel reads back.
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
import com.pelratra.android.explore.viewmodels.ExploreCountryDestinationsViewModel;

public abstract class ExploreCountryDestinationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExploreCountryDestinations;

  /**
   * Stays null until setViewModel runs in the subclass, so getViewModel can return null on a fresh
   * binding.
   */
  @Bindable
  protected ExploreCountryDestinationsViewModel mViewModel;

  protected ExploreCountryDestinationsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvExploreCountryDestinations) {
    // The local field count tells the base class how many observable slots the subclass will
    // register listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExploreCountryDestinations = rvExploreCountryDestinations;
  }

  public abstract void setViewModel(@Nullable ExploreCountryDestinationsViewModel viewModel);

  @Nullable
  public ExploreCountryDestinationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExploreCountryDestinationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so any component set through
    // DataBindingUtil applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreCountryDestinationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so a layout whose root view does not match this binding class fails
    // inside the library and not here.
    return ViewDataBinding.<ExploreCountryDestinationsFragmentBinding>inflateInternal(inflater, R.layout.explore_country_destinations_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreCountryDestinationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreCountryDestinationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is returned detached, and layout params that depend
    // on a parent are not applied.
    return ViewDataBinding.<ExploreCountryDestinationsFragmentBinding>inflateInternal(inflater, R.layout.explore_country_destinations_fragment, null, false, component);
  }

  public static ExploreCountryDestinationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreCountryDestinationsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks that the view belongs to this layout, and the cast narrows its general
    // result to this type.
    return (ExploreCountryDestinationsFragmentBinding)bind(component, view, R.layout.explore_country_destinations_fragment);
  }
}
