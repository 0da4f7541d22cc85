/*
 * Declares the data-binding class for the travelers_fragment layout: seven views handed in by the
 * constructor and a TravelerListViewModel held in mViewModel, with setViewModel left abstract for
 * a subclass. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. They substitute DataBindingUtil.getDefaultComponent
 * when the caller passes no component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.profile.travelers.TravelerListViewModel;

/**
 * Represents the traveler list view.
 */
public abstract class TravelersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmptyStateAddTraveler;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final LoadingLayout loading;

  /**
   * A list of traveler objects.
   */
  @NonNull
  public final RecyclerView rvTravelers;

  /**
   * The empty state description.
   */
  @NonNull
  public final TextView tvEmptyStateDescription;

  /**
   * The empty state title.
   */
  @NonNull
  public final TextView tvEmptyStateTitle;

  /**
   * The list description.
   */
  @NonNull
  public final TextView tvPageDescription;

  /**
   * The ViewModel object that emits updates to the view.
   */
  protected TravelerListViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots. The view arguments
   * are assigned by position, so callers must pass them in this order.
   */
  protected TravelersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmptyStateAddTraveler, ImageView ivEmptyState, LoadingLayout loading,
      RecyclerView rvTravelers, TextView tvEmptyStateDescription, TextView tvEmptyStateTitle,
      TextView tvPageDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmptyStateAddTraveler = btnEmptyStateAddTraveler;
    this.ivEmptyState = ivEmptyState;
    this.loading = loading;
    this.rvTravelers = rvTravelers;
    this.tvEmptyStateDescription = tvEmptyStateDescription;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
    this.tvPageDescription = tvPageDescription;
  }

  public abstract void setViewModel(@Nullable TravelerListViewModel viewModel);

  /**
   * Returns whatever setViewModel stored in mViewModel, and null until a view model is stored.
   */
  @Nullable
  public TravelerListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TravelersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TravelersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return ViewDataBinding.<TravelersBinding>inflateInternal(inflater, AppResources.LayoutIds.travelers_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TravelersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike the overload above, root supplies layout params and attachToRoot decides whether the
    // view is added to it.
    return ViewDataBinding.<TravelersBinding>inflateInternal(inflater, AppResources.LayoutIds.travelers_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TravelersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from travelers_fragment, since the layout id
   * selects which binding class is built.
   */
  @NonNull
  @Deprecated
  public static TravelersBinding bind(@NonNull View view, @Nullable Object component) {
    return (TravelersBinding)bind(component, view, AppResources.LayoutIds.travelers_fragment);
  }
}
