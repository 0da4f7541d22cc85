/*
 * Declares the data-binding view holder for the car map results list header. It exposes four child
 * views (address, agency, offers, pin) and a bindable CarMapListHeader view model. Every factory
 * method resolves to the same layout id. The two-argument inflate and the one-argument bind fill
 * in DataBindingUtil's default component and hand off to the overloads that take an explicit
 * component. Those overloads call ViewDataBinding's inflateInternal or bind and cast the result. A
 * concrete subclass supplies setViewModel, so the stored view model and the refresh of the views
 * stay under that subclass's control.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.car.map.redux.CarMapListHeader;

public abstract class CarMapResultsListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FitTextView address;

  @NonNull
  public final TextView agency;

  @NonNull
  public final TextView offers;

  @NonNull
  public final ImageView pin;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected CarMapListHeader mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the set of observable
   * fields this binding can watch. The four views arrive already located by the caller, and this
   * class keeps them without checking.
   */
  protected CarMapResultsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FitTextView address, TextView agency, TextView offers, ImageView pin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.agency = agency;
    this.offers = offers;
    this.pin = pin;
  }

  public abstract void setViewModel(@Nullable CarMapListHeader viewModel);

  @Nullable
  public CarMapListHeader getViewModel() {
    return mViewModel;
  }

  /**
   * No parent is passed, so the header is inflated unattached and without layout params from a
   * container.
   */
  @NonNull
  public static CarMapResultsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static CarMapResultsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if the data-binding runtime maps this layout id to a subclass of this
    // class. Otherwise the call fails with a ClassCastException.
    return (CarMapResultsListHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.elvavo_cars_map_redux_results_list_header, null, false, component);
  }

  @NonNull
  public static CarMapResultsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the header must pick up layout params from a container. Passing
    // attachToRoot true also adds it to that container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static CarMapResultsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CarMapResultsListHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.elvavo_cars_map_redux_results_list_header, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an already-inflated instance of this header layout. The work is
   * delegated to the component-taking overload.
   */
  @NonNull
  public static CarMapResultsListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static CarMapResultsListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding.bind returns for this layout id being an
    // instance of this class.
    return (CarMapResultsListHeaderBinding)bind(component, view, AppResources.LayoutIds.elvavo_cars_map_redux_results_list_header);
  }
}
