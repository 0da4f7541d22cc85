/*
 * Declares the data-binding base for the upcoming-departures layout. It holds an
 * UpcomingDeparturesViewModel in mViewModel, which subclasses fill through the abstract
 * setViewModel, and it offers static inflate and bind entry points. The overloads without a
 * component argument pass DataBindingUtil's default component and fall through to the deprecated
 * overloads. Those overloads hand the fixed explore_upcoming_departures_layout id to
 * inflateInternal or to bind.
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
import com.pelratra.android.explore.details.UpcomingDeparturesViewModel;

public abstract class BaseExploreDetailsBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel as it is, so it stays null until a subclass stores a view model
   * here.
   */
  protected UpcomingDeparturesViewModel mViewModel;

  protected BaseExploreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each concrete binding decides how storing the view model schedules its views to be rebound.
   */
  public abstract void setViewModel(@Nullable UpcomingDeparturesViewModel viewModel);

  @Nullable
  public UpcomingDeparturesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseExploreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so both one-argument and two-argument calls end in the
    // same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseExploreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates the root detached, leaving the caller to
    // add it to a view hierarchy.
    return ViewDataBinding.<BaseExploreDetailsBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_upcoming_departures_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BaseExploreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent through, so the caller decides whether the inflated root is
    // added to parent.
    return ViewDataBinding.<BaseExploreDetailsBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_upcoming_departures_layout, parent, attachToParent, component);
  }

  @NonNull
  public static BaseExploreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseExploreDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseExploreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, looked up under the same layout id the inflate
    // overloads use, and casts the result to this base type.
    return (BaseExploreDetailsBinding)bind(component, view, AppResources.LayoutIds.explore_upcoming_departures_layout);
  }
}
